/*
 * Checks the rating prompt that back on the home wall raises, driven by the "Rated" flag in the
 * app's shared preferences. Declining finishes the wall and leaves the flag false. Accepting opens
 * the store page and sets the flag. Once the flag is set, back finishes the wall without a dialog.
 */
package in.nic.bhopal.ttds.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.activity.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RateAppTest extends AppTestSupport {

    @Test
    public void backOnTheHomeWallAsksForARating() {
        login("brc173", "Brc@173");
        pickSession(7);
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(BaseActivity.PREFERENCES, Context.MODE_PRIVATE);

        HomeWallActivity cancelled = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        cancelled.onBackPressed();
        assertEquals("Rate the app at Google Play Store", latestDialogMessage());
        // Declining finishes the wall but leaves Rated false, so the next wall still asks.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertTrue(cancelled.isFinishing());
        assertFalse(preferences.getBoolean("Rated", false));

        // A new wall reads the same preferences, and since Rated is still false it prompts again.
        HomeWallActivity rated = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        rated.onBackPressed();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Intent store = nextStarted(rated);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=in.nic.bhopal.ttds", store.getDataString());
        assertTrue(preferences.getBoolean("Rated", false));
        // Opening the store leaves the wall open; only the later back press finishes it.
        assertFalse(rated.isFinishing());

        // once rated, back leaves without asking
        rated.onBackPressed();
        assertTrue(rated.isFinishing());
        assertNull(latestDialogMessage());
    }
}
