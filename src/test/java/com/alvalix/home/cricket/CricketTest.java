package com.alvalix.home.cricket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CricketTest {

    Score score(int runs) {
        return Robolectric.buildActivity(Score.class, new Intent().putExtra("finalScore", runs)).setup().get();
    }

    @Test
    public void gameOpensScoreWithRuns() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        var ball = main.findViewById(R.id.button_ball);
        for (int n = 0; n < 10; n++) {
            ball.performClick();
            ShadowLooper.idleMainLooper(1000);
            ball.performClick();
        }
        ShadowLooper.idleMainLooper(1000);
        assertEquals(10, shadowOf(main).getNextStartedActivity().getIntExtra("finalScore", 0));
    }

    @Test
    public void resultShowsRunsAndStatus() {
        int[] runs = {0, 3, 4, 6, 7, 9, 10};
        String[] status = {"BAD", "BAD", "AVERAGE", "AVERAGE", "GOOD", "GOOD", "EXCELLENT"};
        for (int n = 0; n < 7; n++)
            assertEquals(status[n] + " " + runs[n] + " Runs\n10 Balls Play Again", ShadowView.innerText(score(runs[n]).findViewById(android.R.id.content)));
    }

    @Test
    public void playAgainSpins() {
        Score s = score(0);
        ShadowLooper.idleMainLooper(8000);
        assertEquals(2, shadowOf(s.findViewById(R.id.imageButton_playAgain)).getAnimations().size());
    }

    @Test
    public void playAgainStartsNewGame() {
        Score s = score(0);
        s.findViewById(R.id.imageButton_playAgain).performClick();
        assertEquals(MainActivity.class, shadowOf(shadowOf(s).getNextStartedActivity()).getIntentClass());
        assertTrue(s.isFinishing());
    }
}
