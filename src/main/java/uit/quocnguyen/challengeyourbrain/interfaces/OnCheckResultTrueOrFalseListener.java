/*
 * Single-method callback that hands its implementer one boolean result.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnCheckResultTrueOrFalseListener {
    void onSelected(boolean isTrue);
}
