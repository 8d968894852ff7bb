// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): a banner is a plain, empty View.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
