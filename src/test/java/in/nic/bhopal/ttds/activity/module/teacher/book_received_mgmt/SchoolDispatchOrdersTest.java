package in.nic.bhopal.ttds.activity.module.teacher.book_received_mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * D1-D3: the head master's dispatch orders, the books of one order and receiving it at school.
 */
public class SchoolDispatchOrdersTest extends AppTestSupport {

    @Test
    public void ordersListOffersReceivingOnlyForAnOrderAwaitingIt() {
        SchoolDispatchOrdersActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        SchoolDispatchOrderDetailActivity pending = openDetail(orders, 0);
        assertEquals(View.VISIBLE, pending.findViewById(R.id.enterReceiving).getVisibility());
        SchoolDispatchOrderDetailActivity received = openDetail(orders, 1);
        assertEquals(View.GONE, received.findViewById(R.id.enterReceiving).getVisibility());
    }

    @Test
    public void bookListShowsTheOrdersBooks() {
        SchoolDispatchOrderDetailActivity detail = openDetail(openOrders(), 0);
        detail.findViewById(R.id.viewBookList).performClick();
        ViewSchoolDispatchOrderActivity books = open(ViewSchoolDispatchOrderActivity.class, nextStarted(detail));
        RecyclerView list = books.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("5", text(row(list, 1), R.id.noOfBookOrders));
    }

    @Test
    public void receivingAwayFromSchoolAfterConfirmationRaisesTheStock() throws Exception {
        SchoolDispatchOrdersActivity orders = openOrders();
        SchoolDispatchOrderDetailActivity detail = openDetail(orders, 0);
        AcceptDisptachOrderActivity accept = openAccept(detail, 21.80, 75.40);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        ((EditText) row(list, 1).findViewById(R.id.noOfReceivedBookOrders)).setText("4");
        takePhoto(accept);

        accept.findViewById(R.id.btnSave).performClick();
        assertTrue(latestDialogMessage().contains(String.valueOf(accept.getDistanceInKM())));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        assertEquals(1, db().bookOrderDetailDAO().getAll().size());

        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), null);
        assertTrue(orders.isFinishing());

        SchoolDispatchOrderDetailActivity after = openDetail(openOrders(), 1);
        assertEquals(View.GONE, after.findViewById(R.id.enterReceiving).getVisibility());
        ViewBooksReceivedActivity receivedBooks = Robolectric.buildActivity(ViewBooksReceivedActivity.class).setup().get();
        RecyclerView received = receivedBooks.findViewById(R.id.recyclerView);
        waitFor(() -> received.getAdapter() != null);
        assertEquals(5, received.getAdapter().getItemCount());
        assertEquals("4", text(row(received, 1), R.id.noOfBooksReceived));
    }

    @Test
    public void receivedCountAboveDispatchedOrZeroIsRefused() throws Exception {
        AcceptDisptachOrderActivity accept = openAccept(openDetail(openOrders(), 0), 21.7601636, 75.3593368);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        EditText first = row(list, 0).findViewById(R.id.noOfReceivedBookOrders);
        first.setText("3");
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.textAlert).getVisibility());
        assertEquals("", first.getText().toString());
        first.setText("2");
        EditText second = row(list, 1).findViewById(R.id.noOfReceivedBookOrders);
        second.setText("0");
        assertEquals("", second.getText().toString());
        takePhoto(accept);

        accept.findViewById(R.id.btnSave).performClick();
        waitFor(() -> true);
        assertTrue(latestDialogMessage().contains("शून्य(0)"));
        assertFalse(accept.isFinishing());
        assertTrue(db().bookOrderDetailDAO().getAll().isEmpty());
    }

    private SchoolDispatchOrdersActivity openOrders() {
        login("hm44618", "Hm@44618");
        TeacherHomeActivity home = open(TeacherHomeActivity.class, pickSession(7));
        waitFor(() -> db().schoolDAO().getCount(30451, 7) > 0);
        home.findViewById(R.id.manage_books_receipts).performClick();
        ManageBookReceiptActivity manage = open(ManageBookReceiptActivity.class, nextStarted(home));
        manage.findViewById(R.id.schoolDispatchOrders).performClick();
        SchoolDispatchOrdersActivity orders = open(SchoolDispatchOrdersActivity.class, nextStarted(manage));
        waitFor(() -> ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter() != null);
        return orders;
    }

    private SchoolDispatchOrderDetailActivity openDetail(SchoolDispatchOrdersActivity orders, int position) {
        row(orders.findViewById(R.id.recyclerView), position).findViewById(R.id.cardView).performClick();
        Intent intent = shadowOf(orders).peekNextStartedActivityForResult().intent;
        return open(SchoolDispatchOrderDetailActivity.class, intent);
    }

    /** Opens receiving with location permission granted and the device at the given place. */
    private AcceptDisptachOrderActivity openAccept(SchoolDispatchOrderDetailActivity detail, double lat, double lon) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        detail.findViewById(R.id.enterReceiving).performClick();
        AcceptDisptachOrderActivity accept = open(AcceptDisptachOrderActivity.class,
                shadowOf(detail).peekNextStartedActivityForResult().intent);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        shadowOf(lm).simulateLocation(here);
        RecyclerView list = accept.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && accept.lat == lat);
        return accept;
    }

    /** Answers the camera intent with a small JPEG written where the app asked for it. */
    private void takePhoto(Activity activity) throws Exception {
        activity.findViewById(R.id.btnCapturePhoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream jpeg = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
