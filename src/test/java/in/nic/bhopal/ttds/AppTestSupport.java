package in.nic.bhopal.ttds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import in.nic.bhopal.ttds.database.ApplicationDB;
import in.nic.bhopal.ttds.database.entities.LoggedUser;
import in.nic.bhopal.ttds.helper.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import tbcstub.TbcServer;

/**
 * Shared set-up for the app's tests: the stand-in web service on a loopback port that
 * AppConstant is pointed at (started once, reloaded from its seed before every test), a fresh
 * database per test, and helpers to wait for loopj answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    private static TbcServer server;
    private static final int PORT;

    static {
        TbcServer first = TbcServer.start(0);
        PORT = first.port();
        server = first;
        System.setProperty("ttds.server", "http://127.0.0.1:" + PORT);
    }

    @Before
    public void freshServer() {
        server.stop();
        server = TbcServer.start(PORT);
    }

    @After
    public void closeDatabase() throws Exception {
        Field instance = ApplicationDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ApplicationDB db = (ApplicationDB) instance.get(null);
        if (db != null) {
            db.close();
        }
        instance.set(null, null);
        MyApplication.setSession(null);
    }

    protected static ApplicationDB db() {
        return ApplicationDB.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a user as a finished login would, from the same JSON keys the server sends.
     */
    protected static LoggedUser storeUser(String json) {
        LoggedUser user = new Gson().fromJson(json, LoggedUser.class);
        db().loggedUserDAO().delete();
        db().loggedUserDAO().insert(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds, giving the HTTP client's threads time to
     * answer; fails after ten seconds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The message text of the latest dialog shown, or null when none is showing.
     */
    protected static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
