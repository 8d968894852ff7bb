package uit.quocnguyen.challengeyourbrain.databases;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// What the player is shown again after a wrong answer: when, which rule, and the two saved pictures
@Entity
public class ReviewResultItem {
    /**
     * The question's position is the key, so there is one row per position and a second item at
     * that position clashes with the first.
     */
    @PrimaryKey
    public int positionQuestion;
    public String date;
    public String ruleName;
    /**
     * Room makes these two file names NOT NULL columns, so every row must name both saved
     * pictures.
     */
    @NonNull
    public String questionFileName;
    @NonNull
    public String answerFileName;
    public boolean isTrue;

    public ReviewResultItem(int positionQuestion, String date, String ruleName, @NonNull String questionFileName, @NonNull String answerFileName, boolean isTrue) {
        this.positionQuestion = positionQuestion;
        this.date = date;
        this.ruleName = ruleName;
        this.questionFileName = questionFileName;
        this.answerFileName = answerFileName;
        this.isTrue = isTrue;
    }
}
