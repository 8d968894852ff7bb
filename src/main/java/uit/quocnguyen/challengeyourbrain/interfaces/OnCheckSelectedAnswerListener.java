/*
 * Single-method callback that hands its implementer one boolean flag.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnCheckSelectedAnswerListener {
    void onSelected(boolean isPrepared);
}
