package uit.quocnguyen.challengeyourbrain.commons;

import android.view.View;

public class ViewUtils {
    private static final long DELAY_TIME_FOR_CLICK = 1000;

    // Keeps a view from taking a second click until the delay has passed
    public static void onAddDelayTimeForClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, DELAY_TIME_FOR_CLICK);
    }
}
