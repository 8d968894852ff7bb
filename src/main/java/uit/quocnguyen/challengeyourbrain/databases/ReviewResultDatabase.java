/*
 * Room database holding ReviewResultItem rows in review_result.db, reached through one lazily
 * built instance per process.
 */
package uit.quocnguyen.challengeyourbrain.databases;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ReviewResultItem.class}, version = 1, exportSchema = false)
public abstract class ReviewResultDatabase extends RoomDatabase {
    private static ReviewResultDatabase sInstance;

    public static synchronized ReviewResultDatabase getInstance(Context context) {
        if (sInstance == null) {
            // Built from the application context, so the instance holds no activity. Because
            // getInstance is synchronized, two threads cannot build the database twice.
            sInstance = Room.databaseBuilder(context.getApplicationContext(), ReviewResultDatabase.class, "review_result.db").build();
        }
        return sInstance;
    }

    public abstract ReviewResultItemDao getReviewResultItemDao();
}
