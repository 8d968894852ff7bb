/*
 * Callback with one no-argument, no-result method for a click.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnShareItClickListener {
    void onShareIt();
}
