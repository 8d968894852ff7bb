/*
 * Lets a caller ask an implementer for a View to highlight.
 */
package uit.quocnguyen.challengeyourbrain.interfaces;

import android.view.View;

public interface OnGetCorrectAnswerViewListener {
    View getCorrectAnswerView();
}
