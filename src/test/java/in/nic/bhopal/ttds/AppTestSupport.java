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

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.database.entities.Session;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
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
        // Runs what clicks left queued (ButterKnife re-enables its click listeners there).
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Logs in through the login screen against the stand-in server, as a user would, and returns
     * the login activity once its next screen was started (or a dialog/toast answered).
     */
    protected static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmpId)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> login.isFinishing() || latestDialogMessage() != null
                || ShadowToast.getLatestToast() != null);
        return login;
    }

    /**
     * Opens the home wall for the stored user, waits for its master data download, picks the
     * session with the given id in the embedded session list and returns the started intent.
     */
    protected static Intent pickSession(int sessionId) {
        ActivityController<HomeWallActivity> controller = Robolectric.buildActivity(HomeWallActivity.class).setup();
        waitFor(() -> !db().sessionDAO().getAll().isEmpty() && !db().blockDAO().getAll().isEmpty());
        controller = Robolectric.buildActivity(HomeWallActivity.class).setup();
        HomeWallActivity home = controller.get();
        RecyclerView sessions = home.findViewById(R.id.sessionList).findViewById(R.id.recyclerView);
        sessions.measure(0, 0);
        sessions.layout(0, 0, 1000, 2000);
        List<Session> all = db().sessionDAO().getAll();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getSessionID() == sessionId) {
                sessions.findViewHolderForAdapterPosition(i).itemView.performClick();
                return nextStarted(home);
            }
        }
        throw new AssertionError("no session " + sessionId);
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
