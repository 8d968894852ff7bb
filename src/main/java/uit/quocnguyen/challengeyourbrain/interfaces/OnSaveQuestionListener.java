/*
 * Single-method callback that passes one question string to its implementer.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

public interface OnSaveQuestionListener {
    void onSavedQuestion(String question);
}
