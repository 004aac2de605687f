/*
 * Robolectric tests of StartActivity, plus static helpers that PuzzleActivityTest reuses. Each
 * test first registers the two sound files and builds the activity. It then checks one concern:
 * click wiring, the puzzle and region buttons, or the share, ad, +1 and API client views against
 * the stub libraries. The rest cover the analytics messages those stubs write to the log and the
 * fallback when the Analytics application is absent.
 */
package com.garsavo.birdsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.facebook.share.widget.ShareButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Expected both as the share link's content URL and, after resume, as the +1 button's URL.
     */
    static final String APP_URL = "https://play.google.com/store/apps/details?id=com.garsavo.birdsounds";

    /** The host's part: Robolectric's MediaPlayer plays only media it was told about. */
    static void tellHostAboutSounds() {
        for (int sound : new int[] {R.raw.musicrainforest1, R.raw.powerup}) {
            // Keyed by the android.resource URI made of package name and numeric raw id, the form
            // Robolectric uses for a player made from a raw resource; MediaInfo gives a 2000 ms
            // duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.garsavo.birdsounds/" + sound),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
    }

    /** A screen's music loops, pauses with the screen, plays again when it resumes and is freed at destroy. */
    static void assertMusicLoopsPausesResumesAndIsFreedAtDestroy(ActivityController<?> controller, MediaPlayer music) {
        assertTrue(music.isLooping());
        assertTrue(music.isPlaying());

        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());
        controller.pause().stop().destroy();
        // END is the state a player reaches after release(), so destroy must free the player, not
        // just stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    /** Analytics messages logged so far. */
    static List<String> analyticsLog() {
        List<String> messages = new ArrayList<String>();
        // The analytics stubs log under this tag: hits begin with hit, and activity reports begin
        // with start or stop. Robolectric clears the log between tests, so only this test's
        // messages come back, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Before
    public void setUp() {
        tellHostAboutSounds();
    }

    @Test
    public void startShowsButtonsAndLoopsMusicThatPausesAndResumes() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();

        for (int id : new int[] {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
                R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.btn_puzzle}) {
            View button = activity.findViewById(id);
            // Every button, region or puzzle, must use the activity itself as its click listener.
            assertSame(activity, shadowOf(button).getOnClickListener());
        }
        assertEquals("Bird Sounds", activity.textname.getText().toString());
        assertMusicLoopsPausesResumesAndIsFreedAtDestroy(controller, activity.mySound);
    }

    @Test
    public void puzzleButtonOpensPuzzleWithoutAnimation() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View puzzle = activity.findViewById(R.id.btn_puzzle);

        puzzle.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), started.getComponent().getClassName());
        // Unlike the region buttons, the puzzle button gets no fade animation.
        assertNull(puzzle.getAnimation());
    }

    @Test
    public void regionButtonsFadeAndOpenRegionScreensShowingTheirNames() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        int[] ids = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
                R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8};
        List<Class<? extends Activity>> regions = Arrays.asList(Arctic.class, AmerNorth.class, Europe.class,
                Asia.class, AmerSouth.class, Africa.class, Australia.class, Antarctica.class);
        int[] names = {R.string.arctic, R.string.amernorth, R.string.europe, R.string.asia,
                R.string.amersouth, R.string.africa, R.string.australia, R.string.antarctica};

        for (int i = 0; i < ids.length; i++) {
            View button = activity.findViewById(ids[i]);
            button.performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(regions.get(i).getName(), started.getComponent().getClassName());
            assertTrue(button.getAnimation() instanceof AlphaAnimation);
            // Builds the region screen from that intent; its title must equal the region's name
            // string, the label the manifest gives it.
            Activity region = Robolectric.buildActivity(regions.get(i), started).setup().get();
            assertEquals(activity.getString(names[i]), region.getTitle().toString());
        }
    }

    @Test
    public void shareLinkPlusOneAdAndApiClientAreWired() {
        // Stops at start, before resume, so the +1 URL can be checked both before and after
        // onResume.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create().start();
        StartActivity activity = controller.get();
        PlusOneButton plusOne = activity.findViewById(R.id.plus_one_button);
        // Private field, read by reflection.
        GoogleApiClient client = ReflectionHelpers.getField(activity, "mGoogleApiClient");

        ShareButton share = activity.findViewById(R.id.share_btn);
        assertEquals(APP_URL, share.getShareContent().getContentUrl().toString());
        AdView ad = activity.findViewById(R.id.adView);
        assertEquals(Arrays.asList("abc"), ad.getAdRequest().getTestDevices());
        assertTrue(client.isConnected());
        // Share content, ad request and client connection are all in place by start; the +1 button
        // gets its URL only at resume.
        assertNull(plusOne.getUrl());

        controller.resume();
        assertEquals(APP_URL, plusOne.getUrl());

        controller.pause().stop();
        assertFalse(client.isConnected());
    }

    @Test
    public void startScreenSendsScreenViewAndSevenEventsAndReportsStartAndStop() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.pause().stop();

        // Expected order: [0] is the screenview, [1..7] are seven Start events sent during setup
        // with no click, and the activity's start and stop reports come last.
        List<String> log = analyticsLog();
        assertEquals("hit {&tid=UA-00000000-0, &cd=BirdSound: Main Screen, &t=screenview}", log.get(0));
        List<String> actions = new ArrayList<String>();
        for (String message : log.subList(1, 8)) {
            assertTrue(message, message.contains("&t=event, &ec=Start"));
            assertTrue(message, message.endsWith("&el=clicked}"));
            // Keeps only the action word: from "&ea=Europe, &el=clicked}" the regex leaves Europe.
            actions.add(message.replaceAll(".*&ea=(\\w+).*", "$1"));
        }
        assertEquals(Arrays.asList("AmerNorth", "Europe", "Asia", "AmerSouth", "Africa", "Australia", "Antarctic"),
                actions);
        // The start report comes after the screenview and the events, so those must be sent before
        // the activity reports its start.
        assertEquals(Arrays.asList("start " + StartActivity.class.getName(), "stop " + StartActivity.class.getName()),
                log.subList(8, log.size()));
    }

    @Test
    @Config(application = Application.class)
    public void withoutTheAnalyticsApplicationAToastShowsAndTheScreenStillStarts() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertTrue(activity.mySound.isPlaying());
    }
}
