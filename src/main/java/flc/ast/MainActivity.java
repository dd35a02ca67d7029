/*
 * Shows the transfer fragment in the home container and opens the memo screen or the punch records
 * screen from two text entries.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.activity.MemoActivity;
import flc.ast.activity.PunchRecordsActivity;
import flc.ast.fragment.TransferFragment;

/**
 * Home page: the transfer tools, with entries to the memo book and the punch tracker.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // only on first creation keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_home, new TransferFragment()).commit();
        }
        findViewById(R.id.tv_home_memo).setOnClickListener(v -> startActivity(new Intent(this, MemoActivity.class)));
        findViewById(R.id.tv_home_punch).setOnClickListener(v -> startActivity(new Intent(this, PunchRecordsActivity.class)));
    }
}
