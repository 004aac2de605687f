/*
 * Robolectric tests of PuzzleActivity, a nine-button tile puzzle. setUp registers the sound files,
 * runs the activity through setup and collects its buttons through the ids in bx. labels() reads
 * their texts in index order, and blank() finds the one button with no background. Helpers and the
 * analytics log reader come from StartActivityTest.
 */
package com.garsavo.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * Labels in solved order by button index; the blank button carries the last one, 33.
     */
    private static final List<String> HOME = Arrays.asList("11", "12", "13", "21", "22", "23", "31", "32", "33");

    private ActivityController<PuzzleActivity> controller;
    private PuzzleActivity activity;
    private Button[] buttons = new Button[9];

    @Before
    public void setUp() {
        StartActivityTest.tellHostAboutSounds();
        controller = Robolectric.buildActivity(PuzzleActivity.class).setup();
        activity = controller.get();
        for (int i = 0; i < 9; i++) {
            buttons[i] = activity.findViewById(activity.bx[i]);
        }
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<String>();
        for (Button button : buttons) {
            labels.add(button.getText().toString());
        }
        return labels;
    }

    private int blank() {
        int blank = -1;
        for (int i = 0; i < 9; i++) {
            // A tile without a background picture is the blank; the assertion fails the test if
            // two buttons lack one.
            if (buttons[i].getBackground() == null) {
                assertEquals("one blank only", -1, blank);
                blank = i;
            }
        }
        return blank;
    }

    @Test
    public void newPuzzlePlacesEachLabelOnceWithOneBlankAndLoopsMusicThatPausesAndResumes() {
        List<String> labels = labels();
        // Nine buttons containing all nine distinct HOME labels means each label appears exactly
        // once.
        assertTrue(labels.containsAll(HOME));
        assertEquals("33", labels.get(blank()));
        StartActivityTest.assertMusicLoopsPausesResumesAndIsFreedAtDestroy(controller, activity.mySound);
    }

    @Test
    public void puzzleSendsItsScreenView() {
        assertEquals(Arrays.asList("hit {&tid=UA-00000000-0, &cd=BirdSound: Puzzle, &t=screenview}"),
                StartActivityTest.analyticsLog());
    }

    @Test
    public void tapSwapsTileWithBlankAndCountsAMove() {
        int blank = blank();
        // The button after the blank in index order, wrapping from 8 to 0.
        Button tile = buttons[(blank + 1) % 9];
        String label = tile.getText().toString();
        Drawable picture = tile.getBackground();

        tile.performClick();

        // A tap moves both the label and the very same Drawable onto the blank's button, and the
        // tapped button becomes the blank.
        assertEquals(label, buttons[blank].getText().toString());
        assertSame(picture, buttons[blank].getBackground());
        assertEquals("33", tile.getText().toString());
        assertNull(tile.getBackground());
        assertEquals(1, activity.movesNo());
        assertEquals(1, PuzzleActivity.send());
    }

    @Test
    public void solvedPuzzlePlaysWinSoundShowsInfoAndStartsANewOneAfterTwoSeconds() {
        // Capped at 30 taps, and each tap made while the blank is off index 8 puts one label home.
        // Example: with the blank at 1 and 12 at index 0, tapping 0 moves 12 to index 1 and the
        // blank to 0. The taps can fall anywhere in the grid.
        for (int taps = 0; taps < 30 && !labels().equals(HOME); taps++) {
            int blank = blank();
            // Bring the blank's home tile onto it, or move the blank off its home when it is there.
            int tap = blank != 8 ? labels().indexOf(HOME.get(blank)) : firstMisplaced();
            buttons[tap].performClick();
        }
        assertEquals(HOME, labels());

        // Solving must start the win sound and show the info text at once.
        assertTrue(activity.mp.isPlaying());
        TextView info = activity.findViewById(R.id.textView1);
        assertEquals(activity.getString(R.string.info), info.getText().toString());
        // Idling 1999 ms and then 1 more shows that the new puzzle starts, and this screen
        // finishes, exactly 2000 ms after the win.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PuzzleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private int firstMisplaced() {
        List<String> labels = labels();
        // The loop has no upper bound; it is only called while labels differ from HOME, so some
        // index mismatches before the list ends.
        for (int i = 0; ; i++) {
            if (!labels.get(i).equals(HOME.get(i))) {
                return i;
            }
        }
    }
}
