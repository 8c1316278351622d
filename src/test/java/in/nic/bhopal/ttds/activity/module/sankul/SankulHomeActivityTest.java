/*
 * Drives the sankul hub under two roles and checks where each tile leads. A TBCSankulHead hub
 * hides the dispatch tile and sends receipts to a screen that hides its create and summary parts
 * and is titled Bundle Update. Its receipt menu starts the dispatched item list in update mode and
 * the bundle scanner with page type 2. A TBCConsignee hub shows dispatch and reaches a two-row
 * order list through the orders tile and then the view-orders tile. Each test logs in and picks
 * session 7 before the hub starts.
 */
package in.nic.bhopal.ttds.activity.module.sankul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeOrderActivity;
import in.nic.bhopal.ttds.activity.module.consignee.OrderListActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ScanBundleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The sankul hubs, started by the host with the extras they read, and the consignee's order list
 * reached from the hub's orders tile.
 */
public class SankulHomeActivityTest extends AppTestSupport {

    @Test
    public void sankulHeadSeesOnlyTheTilesOfTheRole() {
        login("jsk011", "Jsk@011");
        pickSession(7);
        // The hub gets the ROLE extra alone. Between the two tests, the expected visibility of the
        // dispatch tile changes with that value and the login.
        SankulHomeActivity hub = start(new Intent(RuntimeEnvironment.getApplication(), SankulHomeActivity.class)
                .putExtra("ROLE", "TBCSankulHead"));
        assertEquals(View.GONE, hub.findViewById(R.id.dispatch).getVisibility());
        Intent receipts = startedBy(hub, R.id.manage_receipts);
        assertEquals(ManageRecieptActivity.class.getName(), receipts.getComponent().getClassName());
        // The intent is started exactly as the hub recorded it, so any extras the hub put on it
        // reach ManageRecieptActivity. The hidden parts and the title are checked on that screen.
        ManageRecieptActivity manage = start(receipts);
        assertEquals(View.GONE, manage.findViewById(R.id.create_receipt).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.bundle_receipt_summary).getVisibility());
        assertEquals("Bundle Update", ((TextView) manage.findViewById(R.id.title)).getText().toString());
        assertEquals(ConsigneeOrderActivity.class.getName(), startedBy(hub, R.id.orders).getComponent().getClassName());

        // The sankul receipt menu is started with no extras, yet its create tile is still expected
        // to be hidden.
        SankulManageRecieptActivity menu = start(new Intent(RuntimeEnvironment.getApplication(), SankulManageRecieptActivity.class));
        assertEquals(View.GONE, menu.findViewById(R.id.create_receipt).getVisibility());
        Intent entry = startedBy(menu, R.id.bundle_entry);
        assertEquals(DispatchedItemListActivity.class.getName(), entry.getComponent().getClassName());
        // The default passed here is false, so the check holds only if the menu itself set
        // IS_UPDATE to true.
        assertTrue(entry.getBooleanExtra("IS_UPDATE", false));
        Intent shortSupply = startedBy(menu, R.id.report_short_supply);
        assertEquals(ScanBundleActivity.class.getName(), shortSupply.getComponent().getClassName());
        assertEquals(2, shortSupply.getIntExtra("PAGE_TYPE", 0));
    }

    @Test
    public void consigneeOpensTheOrdersOfTheBlock() {
        login("brc173", "Brc@173");
        pickSession(7);
        SankulHomeActivity hub = start(new Intent(RuntimeEnvironment.getApplication(), SankulHomeActivity.class)
                .putExtra("ROLE", "TBCConsignee"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.dispatch).getVisibility());
        ConsigneeOrderActivity orders = start(startedBy(hub, R.id.orders));
        OrderListActivity list = start(startedBy(orders, R.id.view_orders));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter is read only once it is attached, because the list fills after the orders
        // load.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row text is matched with contains, so the labels Order Id- and Books Received- must
        // appear exactly as written here, next to their values.
        String first = allText(row(rows, 0));
        assertTrue(first, first.contains("Order Id- ORD/KHR/173/2024-01"));
        assertTrue(first, first.contains("Books Received- 1350"));
        assertTrue(allText(row(rows, 1)).contains("Order Id- ORD/KHR/173/2024-02"));
    }
}
