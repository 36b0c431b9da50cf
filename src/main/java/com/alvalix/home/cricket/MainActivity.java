/*
 * Plays a timed ten-ball game: a Handler loop shows a new ball each second and lets hit() score
 * one run per ball, then hands the run total to Score and finishes.
 */
package com.alvalix.home.cricket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    int balls, runs;
    /**
     * Set for each ball and cleared by the first hit, so extra hits score nothing.
     */
    boolean inPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Button btn_ball = (Button) findViewById(R.id.button_ball);

        // Bowl ten balls, one a second, then show the score
        final Handler h = new Handler();
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Ends the loop after the activity is destroyed.
                if (isDestroyed()) return;
                if (balls < 10) {
                    inPlay = true;
                    btn_ball.setText("Ball " + ++balls);
                    h.postDelayed(this, 1000);
                } else {
                    // Runs one second after ball 10.
                    startActivity(new Intent(MainActivity.this, Score.class).putExtra("finalScore", runs));
                    finish();
                }
            }
        }, 1000);
    }

    public void hit(View view) {
        if (inPlay)
            runs++;
        inPlay = false;
    }
}
