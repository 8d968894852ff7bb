// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): an ad, with nothing in it.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
