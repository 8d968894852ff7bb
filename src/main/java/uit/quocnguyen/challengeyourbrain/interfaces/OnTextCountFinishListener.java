/*
 * Callback with one no-argument method, signalled when something finishes.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnTextCountFinishListener {
    void onFinish();
}
