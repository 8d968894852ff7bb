/*
 * Callback with one no-argument method and no return value.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnFinishTestListener {
    void onFinishTest();
}
