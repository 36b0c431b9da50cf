/*
 * Robolectric tests for the game and score screens: the game loop runs on the main looper's fake
 * clock, and results are read from shadows of views and started intents.
 */
package com.alvalix.home.cricket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CricketTest {

    @Test
    public void gameOpensScoreWithRuns() {
        // After recreate() the first instance is destroyed, so its loop stops and only one Score
        // start is expected.
        var main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        var ball = main.findViewById(R.id.button_ball);
        // Eleven rounds of click, one-second tick, click: only the click right after a new ball
        // scores, so runs total ten.
        for (int n = 0; n <= 10; n++) {
            ball.performClick();
            ShadowLooper.idleMainLooper(1000);
            ball.performClick();
        }
        assertEquals(10, shadowOf(main).getNextStartedActivity().getIntExtra("finalScore", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void resultShowsRunsAndStatus() {
        // Each entry is the expected status word and the run count passed in.
        for (String s : "BAD 3,AVERAGE 4,AVERAGE 6,GOOD 7,GOOD 9,EXCELLENT 10".split(","))
            assertEquals(s + " Runs\n10 Balls Play Again", ShadowView.innerText(Robolectric.buildActivity(Score.class, new Intent().putExtra("finalScore", Integer.parseInt(s.split(" ")[1]))).create().get().findViewById(android.R.id.content)));
    }

    @Test
    public void playAgainSpins() {
        var c = Robolectric.buildActivity(Score.class).setup();
        ShadowLooper.idleMainLooper(8000);
        c.destroy();
        ShadowLooper.idleMainLooper(3000);
        assertEquals(2, shadowOf(c.get().findViewById(R.id.imageButton_playAgain)).getAnimations().size());
    }

    @Test
    public void playAgainStartsNewGame() {
        var s = Robolectric.setupActivity(Score.class);
        s.findViewById(R.id.imageButton_playAgain).performClick();
        assertEquals(MainActivity.class, shadowOf(shadowOf(s).getNextStartedActivity()).getIntentClass());
        assertTrue(s.isFinishing());
    }
}
