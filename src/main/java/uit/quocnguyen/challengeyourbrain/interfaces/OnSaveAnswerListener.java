/*
 * Single-method callback that passes one selected answer string along.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnSaveAnswerListener {
    void onSavedAnswer(String selectedAnswer);
}
