/*
 * Room data access for review items: insert one, clear the table, or look one up by question
 * position. A lookup that matches no row returns null.
 */
package uit.quocnguyen.challengeyourbrain.databases;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface ReviewResultItemDao {
    @Insert
    void insert(ReviewResultItem reviewResultItem);

    @Query("DELETE FROM ReviewResultItem")
    void deleteAll();

    @Query("SELECT * FROM ReviewResultItem WHERE positionQuestion = :positionQuestion")
    ReviewResultItem getReviewResultItemByPositionQuestion(int positionQuestion);
}
