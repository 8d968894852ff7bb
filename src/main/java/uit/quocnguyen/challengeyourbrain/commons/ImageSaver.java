/*
 * Writes bitmaps as PNG files into a subfolder of the app's private images area, and deletes that
 * subfolder recursively. The subfolder name is instance state set by setDirectoryName. Each later
 * getDirectory, save and delete uses the latest name, so set it before saving.
 */
package uit.quocnguyen.challengeyourbrain.commons;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Keeps the pictures of the game under files/images, one folder per directory name
public class ImageSaver {
    private final File mRootDirectory;
    private String mDirectoryName = "";

    public ImageSaver(Context context) {
        mRootDirectory = new File(context.getFilesDir(), "images");
    }

    public void setDirectoryName(String directoryName) {
        mDirectoryName = directoryName;
    }

    public File getDirectory() {
        return new File(mRootDirectory, mDirectoryName);
    }

    public void save(String fileName, Bitmap bitmap) throws IOException {
        File directory = getDirectory();
        // Creates any missing folders on the first save, and reports a failure to create them as
        // an IOException.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // try-with-resources closes the stream even when compress or the write throws.
        try (FileOutputStream outputStream = new FileOutputStream(new File(directory, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
    }

    // Without a directory name every picture of the game is deleted
    public void onDeleteAllImages() {
        delete(getDirectory());
    }

    /**
     * Deletes depth first: children go before their folder, since a non-empty folder cannot be
     * deleted. listFiles returns null for a plain file or a missing path, which ends the
     * recursion. Results of delete are ignored.
     */
    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
