package uit.quocnguyen.challengeyourbrain.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import uit.quocnguyen.challengeyourbrain.MainActivity;
import uit.quocnguyen.challengeyourbrain.R;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    // Purchase state: nothing in this app can buy, so it stays false unless a test sets it
    public static boolean isPurchased = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btnStart).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }
}
