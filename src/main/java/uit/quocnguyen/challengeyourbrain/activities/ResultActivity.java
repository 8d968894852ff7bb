/*
 * Shows the number of correct answers that the launching intent carries under the key
 * NUMBER_CORRECT_ANSWER.
 */
package uit.quocnguyen.challengeyourbrain.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import uit.quocnguyen.challengeyourbrain.R;

public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        TextView tvNumberCorrectAnswer = findViewById(R.id.tvNumberCorrectAnswer);
        // A missing extra shows 0. The empty-string concatenation turns the int into text, because
        // setText with a bare int would be read as a resource id.
        tvNumberCorrectAnswer.setText("" + getIntent().getIntExtra("NUMBER_CORRECT_ANSWER", 0));
    }
}
