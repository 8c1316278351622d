package in.nic.bhopal.ttds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

import in.nic.bhopal.ttds.activity.LocationActivity;
import in.nic.bhopal.ttds.activity.LoginActivity;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.BundleReceiptListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.database.entities.Session;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import tbcstub.TbcServer;

/**
 * Shared set-up for the app's tests: the stand-in web service on a loopback port that
 * AppConstant is pointed at (started once, reloaded from its seed before every test), a fresh
 * database per test, helpers to wait for loopj answers on the main looper, and the screen, list,
 * form, camera and GPS helpers the tests share.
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

    /** The stand-in server, to read what the app last sent it. */
    protected static TbcServer server() {
        return server;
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
     * the login activity once this login answered: the user stored and the screen finishing, or a
     * dialog or toast shown after the tap (ones shown earlier don't count).
     */
    protected static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmpId)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        Toast toastBefore = ShadowToast.getLatestToast();
        Dialog dialogBefore = ShadowDialog.getLatestDialog();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != toastBefore
                || (ShadowDialog.getLatestDialog() != dialogBefore && latestDialogMessage() != null));
        return login;
    }

    /**
     * Opens the home wall for the stored user, waits for its master data download, drops the
     * started intents nobody read (the login screen's start of the home wall), picks the session
     * with the given id in the embedded session list and returns the intent that pick started.
     */
    protected static Intent pickSession(int sessionId) {
        ActivityController<HomeWallActivity> controller = Robolectric.buildActivity(HomeWallActivity.class).setup();
        waitFor(() -> !db().sessionDAO().getAll().isEmpty() && !db().blockDAO().getAll().isEmpty());
        controller = Robolectric.buildActivity(HomeWallActivity.class).setup();
        HomeWallActivity home = controller.get();
        RecyclerView sessions = home.findViewById(R.id.sessionList).findViewById(R.id.recyclerView);
        List<Session> all = db().sessionDAO().getAll();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getSessionID() == sessionId) {
                dropStarted(home);
                row(sessions, i).performClick();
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

    /** Drops the started intents nobody read, so the next one read is new. */
    private static void dropStarted(Activity activity) {
        while (nextStarted(activity) != null) {
            // stale
        }
    }

    /** Clicks like a user, then runs the main looper (ButterKnife ignores a second tap before that). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops unread started intents, taps the view and returns the intent the tap started. */
    protected static Intent startedBy(Activity from, View view) {
        dropStarted(from);
        tap(view);
        return nextStarted(from);
    }

    /** Drops unread started intents, taps the screen's view with this id and returns the intent it started. */
    protected static Intent startedBy(Activity from, int viewId) {
        return startedBy(from, from.findViewById(viewId));
    }

    /** Creates, starts and resumes the screen the intent names, with that intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Checks that the intent names the screen type, then starts that screen with it. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in, picks session 7 and starts the home screen (consignee or teacher) the pick opened. */
    protected static <T extends Activity> T startHome(Class<T> home, String user, String password) {
        login(user, password);
        return Robolectric.buildActivity(home, pickSession(7)).setup().get();
    }

    /** Logs in as the head master, picks session 7 and starts the screen as the host would. */
    protected static <T extends Activity> T startAsHeadMaster(Class<T> screen) {
        login("hm44618", "Hm@44618");
        pickSession(7);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Grants camera and fine location and turns GPS on, as geotagging screens need before they open. */
    protected static void allowCameraAndLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Gives the device a GPS fix at the place (5 m accurate, taken now), then runs the main looper. */
    protected static void gpsFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the tap starts, checked to be type, with camera and location allowed and, if it geotags, a GPS fix. */
    protected static <T extends Activity> T openWithGps(Activity from, View control, Class<T> type) {
        Intent next = startedBy(from, control);
        allowCameraAndLocation();
        T screen = open(type, next);
        if (screen instanceof LocationActivity) {
            gpsFix(21.76, 75.36);
        }
        return screen;
    }

    /** {@link #openWithGps(Activity, View, Class)} for the screen's view with this id. */
    protected static <T extends Activity> T openWithGps(Activity from, int controlId, Class<T> type) {
        return openWithGps(from, from.findViewById(controlId), type);
    }

    /** As consignee brc173: receipts menu, the tile, the button on receipt 101's row; returns that screen, its list loaded. */
    protected static <T extends Activity> T openReceipt101(int tile, int button, Class<T> type) {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        ManageRecieptActivity manage = openWithGps(home, R.id.manage_receipts, ManageRecieptActivity.class);
        BundleReceiptListActivity receipts = openWithGps(manage, tile, BundleReceiptListActivity.class);
        RecyclerView rows = receipts.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (text(row, R.id.receiptID).endsWith("3f0c9a52-7d1e-4b8a-9c41-000000000101")) {
                T list = openWithGps(receipts, row.findViewById(button), type);
                waitFor(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("receipt 101 not listed");
    }

    /** Taps the capture control, answers the camera with a small JPEG where it asked and returns the camera intent. */
    protected static Intent takePhoto(Activity screen, int control) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(screen.findViewById(control));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(out);
        try (FileOutputStream jpeg = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /** The screen's recyclerView, laid out tall enough to bind all its rows. */
    protected static RecyclerView list(Activity screen) {
        return laidOut(screen.findViewById(R.id.recyclerView));
    }

    /** The view of the list's row at the position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list;
    }

    /** The number of rows in the screen's recyclerView, 0 while it has no adapter. */
    protected static int count(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of the TextView with this id inside the view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** All the text the view shows, each TextView's on a line of its own. */
    protected static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Picks the drop-down entry with this label, as a tap on it in the list does. */
    protected static void pick(AutoCompleteTextView field, String label) {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (label.equals(field.getAdapter().getItem(i).toString())) {
                field.setText(label, false);
                field.getOnItemClickListener().onItemClick(null, field, i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Selects the first spinner item after the "Select" placeholder that matches, then runs the main looper. */
    protected static void select(Spinner spinner, Predicate<Object> match) {
        for (int i = 1; i < spinner.getAdapter().getCount(); i++) {
            if (match.test(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no such item");
    }

    /** Taps the screen's date picker and sets the date (month from 0) in the dialog it opens. */
    protected static void pickDate(Activity screen, int year, int month, int day) {
        tap(screen.findViewById(R.id.datepickerReceipt));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
