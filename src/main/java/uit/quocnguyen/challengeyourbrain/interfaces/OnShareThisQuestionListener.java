/*
 * Single-method callback that hands its implementer one View to act on.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

import android.view.View;

public interface OnShareThisQuestionListener {
    void onShareThisQuestion(View view);
}
