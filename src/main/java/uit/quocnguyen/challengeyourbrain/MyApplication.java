/*
 * Declares an Application subclass that adds no state or behaviour.
 */
package uit.quocnguyen.challengeyourbrain;

import android.app.Application;

public class MyApplication extends Application {
}
