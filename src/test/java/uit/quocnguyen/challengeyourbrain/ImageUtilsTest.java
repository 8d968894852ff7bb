/*
 * Checks that ImageUtils.saveQuestion writes a laid-out view's picture into the directory its
 * ImageSaver is set to, and reports the file name through a callback. It also checks that
 * onDeleteAllImages on a new ImageSaver removes that file.
 */
package uit.quocnguyen.challengeyourbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import uit.quocnguyen.challengeyourbrain.commons.ImageSaver;
import uit.quocnguyen.challengeyourbrain.commons.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    @Test
    public void savesAViewsPictureUnderItsDirectoryAndDeleteAllRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // Laid out at 40 by 30 so the view has a size to render.
        view.layout(0, 0, 40, 30);
        ImageSaver questionSaver = new ImageSaver(context);
        questionSaver.setDirectoryName("question_images");
        // A one-element array, because a lambda cannot assign a local variable.
        String[] saved = new String[1];
        ImageUtils.saveQuestion(2, view, questionSaver, fileName -> saved[0] = fileName);

        File file = new File(questionSaver.getDirectory(), saved[0]);
        assertTrue(file.isFile());
        assertEquals("question_images", file.getParentFile().getName());

        // This saver has no directory name set, yet the file in question_images must still be
        // gone.
        new ImageSaver(context).onDeleteAllImages();
        assertFalse(file.exists());
    }
}
