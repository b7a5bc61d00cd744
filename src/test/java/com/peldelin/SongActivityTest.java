/*
 * Runs the same six checks against each of the seven SongActivity classes, starting each one
 * through Robolectric with an intent, as its host app would. The parameter list supplies one class
 * per run; the constructor keeps it, and start() builds, creates and resumes that activity.
 * startWithSong() adds the two extras that most tests need. Each test then reads views by ids from
 * com.peldelin.R, so every app's layout has to use those same ids, or clicks the star or back
 * image and checks the shadow for a started intent or a finish.
 */
package com.peldelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The jobs of each of the seven apps' SongActivity, started as the host starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SongActivityTest {

    /**
     * {0} names each run after its class parameter, so a failure shows which app's SongActivity
     * broke.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> apps() {
        return Arrays.asList(new Object[][] {
                {com.peldelin.aedil.SongActivity.class},
                {com.peldelin.befikre.SongActivity.class},
                {com.peldelin.dharmadurai.SongActivity.class},
                {com.peldelin.kavalai.SongActivity.class},
                {com.peldelin.kotigobba.SongActivity.class},
                {com.peldelin.mnb.SongActivity.class},
                {com.peldelin.ulkuthu.SongActivity.class},
        });
    }

    private final Class<? extends Activity> app;

    public SongActivityTest(Class<? extends Activity> app) {
        this.app = app;
    }

    /**
     * setClass points the intent at this run's class even if it was built without one; setup()
     * drives create, start and resume, so the views exist and their click listeners are bound
     * before any test touches them.
     */
    private Activity start(Intent intent) {
        return Robolectric.buildActivity(app, intent.setClass(RuntimeEnvironment.getApplication(), app))
                .setup().get();
    }

    private Activity startWithSong() {
        return start(new Intent().putExtra("headerSong", "Header").putExtra("songReal", "Line one\nLine two"));
    }

    /**
     * Casting to TextView works for adView too, because the AdView stub extends TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSongFromTheExtras() {
        Activity activity = startWithSong();
        assertEquals("Header", text(activity, R.id.txtHeader));
        assertEquals("Line one\nLine two", text(activity, R.id.txtSong));
    }

    @Test
    public void withoutExtrasBothTextsAreEmpty() {
        // With no extras at all, both views must still read as empty strings.
        Activity activity = start(new Intent());
        assertEquals("", text(activity, R.id.txtHeader));
        assertEquals("", text(activity, R.id.txtSong));
    }

    @Test
    public void asksTheBannerToLoad() {
        // The stub AdView shows "Ad" only once loadAd is called, so this passes only if the
        // activity asks the banner to load.
        assertEquals("Ad", text(startWithSong(), R.id.adView));
    }

    @Test
    public void starOpensTheAppsOwnMarketPage() {
        Activity activity = startWithSong();
        activity.findViewById(R.id.ivStar).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + app.getPackage().getName(), started.getDataString());
    }

    @Test
    public void starWithNoStoreKeepsTheScreen() {
        Activity activity = startWithSong();
        // With activity checking on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, as with a market URI here. The test passes only if the activity
        // catches that and stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ivStar).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backFinishes() {
        Activity activity = startWithSong();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
