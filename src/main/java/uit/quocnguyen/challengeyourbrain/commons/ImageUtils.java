/*
 * Snapshots a view into a PNG named after its kind and position, such as question_3.png. It saves
 * the PNG through an ImageSaver and passes the file name, or null on failure, to the listener
 * before returning.
 */
package uit.quocnguyen.challengeyourbrain.commons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.IOException;

import uit.quocnguyen.challengeyourbrain.interfaces.OnSaveAnswerListener;
import uit.quocnguyen.challengeyourbrain.interfaces.OnSaveQuestionListener;

public class ImageUtils {

    public static void saveQuestion(int position, View view, ImageSaver imageSaver, OnSaveQuestionListener listener) {
        listener.onSavedQuestion(save("question_" + position + ".png", view, imageSaver));
    }

    public static void saveAnswer(int position, View view, ImageSaver imageSaver, OnSaveAnswerListener listener) {
        listener.onSavedAnswer(save("answer_" + position + ".png", view, imageSaver));
    }

    // A picture of the view saved through the ImageSaver; the file name, or null when it could not be saved
    private static String save(String fileName, View view, ImageSaver imageSaver) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try {
            imageSaver.save(fileName, bitmap);
            return fileName;
        } catch (IOException e) {
            return null;
        } finally {
            // Recycled in finally, after compress has written it, so the bitmap memory is released
            // on both success and failure.
            bitmap.recycle();
        }
    }
}
