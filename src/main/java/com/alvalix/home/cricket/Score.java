/*
 * Shows the result of a ten-ball round. It reads the score passed in the starting intent, writes
 * it as runs over ten balls, and picks a rating word and a matching face image for it. A handler
 * then rotates the play-again button on a repeating timer, which keeps running until onDestroy
 * clears the handler's queue. Tapping play again opens MainActivity and closes this screen.
 */
package com.alvalix.home.cricket;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Score extends AppCompatActivity {

    /**
     * Shared by the repeating rotation task and onDestroy, so the same queue that holds the task
     * can be emptied.
     */
    final Handler h = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        final TextView txt_score = (TextView) findViewById(R.id.textView_score);
        final TextView txt_playAgain = (TextView) findViewById(R.id.textView_playAgain);
        final ImageButton imgbtn_playAgain = (ImageButton) findViewById(R.id.imageButton_playAgain);

        // Fallback image for any score with no matching case below, such as a negative value or
        // one above ten.
        int smilie_resource = R.drawable.zero;

        final Animation animRotate = AnimationUtils.loadAnimation(Score.this, R.anim.rotate);

        Intent i = getIntent();
        // A missing extra counts as zero runs, which gives BAD and the zero face.
        int finalScore = i.getIntExtra("finalScore", 0);
        txt_score.setText(finalScore + " Runs\n10 Balls");
        TextView txt_status = (TextView) findViewById(R.id.textview_status);
        ImageView img_smilie = (ImageView) findViewById(R.id.imageview_smilie);
        // Scores fall into bands: 0–3 BAD, 4–6 AVERAGE, 7–9 GOOD, 10 EXCELLENT. For example, 5
        // sets AVERAGE and the five image. A negative score still shows BAD with the fallback
        // image, and above ten no status text is set.
        if (finalScore <= 3) {
            txt_status.setText("BAD");
            if (finalScore == 0)
                smilie_resource = R.drawable.zero;


            if (finalScore == 1)
                smilie_resource = R.drawable.one;


            if (finalScore == 2)
                smilie_resource = R.drawable.two;


            if (finalScore == 3)
                smilie_resource = R.drawable.three;

        } else if (finalScore >= 4 && finalScore <= 6) {
            txt_status.setText("AVERAGE");
            if (finalScore == 4)
               smilie_resource = R.drawable.four;


            if (finalScore == 5)
                smilie_resource = R.drawable.five;


            if (finalScore == 6)
                smilie_resource = R.drawable.six;

        } else if (finalScore >= 7 && finalScore <= 9) {
            txt_status.setText("GOOD");
            if (finalScore == 7)
                smilie_resource = R.drawable.seven;


            if (finalScore == 8)
                smilie_resource = R.drawable.eight;


            if (finalScore == 9)
                smilie_resource = R.drawable.nine;


        } else if (finalScore == 10) {
            txt_status.setText("EXCELLENT");
             smilie_resource = R.drawable.ten;

        }

        img_smilie.setImageResource(smilie_resource);

        // Rotate the play-again button after 5 seconds, then every 3 seconds
        Runnable runPlay = new Runnable() {

            @Override
            public void run() {

                imgbtn_playAgain.startAnimation(animRotate);
                // Reposting itself makes the task repeat every 3000 ms after the first 5000 ms
                // delay.
                h.postDelayed(this, 3000);
            }
        };

        h.postDelayed(runPlay, 5000);

        Typeface tfs = Typeface.createFromAsset(getAssets(), "GraffitiPaintBrush.ttf");
        txt_status.setTypeface(tfs);
        txt_playAgain.setTypeface(tfs);

        Typeface tfs2 = Typeface.createFromAsset(getAssets(), "express.ttf");
        txt_score.setTypeface(tfs2);


    }


    public void playAgain(View view) {

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // Finishing this activity keeps it from staying under the new main screen in the back
        // stack.
        finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending callback, which ends the rotation loop.
        h.removeCallbacksAndMessages(null);
        Runtime.getRuntime().gc();
    }
}
