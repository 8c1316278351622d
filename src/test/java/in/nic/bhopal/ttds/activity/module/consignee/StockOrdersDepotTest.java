/*
 * Checks three consignee screens: book stock at the BRC, orders placed with the TBC, and the depot
 * details. Stock is opened for two consignees, one with stock and one without, and is read after a
 * type and a class are chosen from the screen's drop-downs. Orders are narrowed through
 * BookTypeClassSubjectFilterFragment, opened from the list header. A filter that matches nothing
 * gives a toast and clears the list. The depot details are checked on the first row.
 */
package in.nic.bhopal.ttds.activity.module.consignee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.ManageRecieptActivity;
import in.nic.bhopal.ttds.activity.module.consignee.receipt.stock.BookStockAtBRCActivity;
import in.nic.bhopal.ttds.fragment.filter.BookTypeClassSubjectFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The BRC's book stock, the orders placed with the TBC and the depot details.
 */
public class StockOrdersDepotTest extends AppTestSupport {

    @Test
    public void stockAtBrcShowsTheBlocksTextbookTotals() {
        BookStockAtBRCActivity stock = openStock("brc173", "Brc@173");
        // Textbooks with "All" classes give one summary row for the block.
        chooseTypeAndClass(stock, "पाठ्यपुस्तक", "All");
        RecyclerView list = stock.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // The expected totals are 920 books and 4 damaged bundles.
        assertEquals("920", ((TextView) row(list, 0).findViewById(R.id.target)).getText().toString());
        assertEquals("4", ((TextView) row(list, 0).findViewById(R.id.damageBundleCount)).getText().toString());
    }

    @Test
    public void emptyStockShowsTheNoBooksDialog() {
        // This second consignee has no class 6 stock, so a dialog appears instead of a list and
        // the adapter stays null.
        BookStockAtBRCActivity stock = openStock("brc174", "Brc@174");
        chooseTypeAndClass(stock, "पाठ्यपुस्तक", "कक्षा 6");
        waitFor(() -> latestDialogMessage() != null);
        assertEquals("BRC में कोई पुस्तकें उपलब्ध नहीं", latestDialogMessage());
        assertNull(((RecyclerView) stock.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void ordersAreListedAndFilteredOrToastedWhenNoneMatch() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.viewOrderPlacedWithTBC).performClick();
        ViewOrdersActivity orders = Robolectric.buildActivity(ViewOrdersActivity.class, nextStarted(home)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // With no filter, all seven orders are listed.
        assertEquals(7, list.getAdapter().getItemCount());

        DialogFragment sheet = openOrderFilter(orders);
        pick(sheet.requireView().findViewById(R.id.type), "पाठ्यपुस्तक");
        pick(sheet.requireView().findViewById(R.id.classes), "कक्षा 6");
        sheet.requireView().findViewById(R.id.apply).performClick();
        // The textbook type with class 6 leaves three of the seven orders.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        sheet = openOrderFilter(orders);
        // The other book type chosen in a new sheet matches no order. The screen then toasts
        // noDataFound and removes the adapter instead of showing an empty list.
        pick(sheet.requireView().findViewById(R.id.type), "अभ्यास पुस्तिका");
        sheet.requireView().findViewById(R.id.apply).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(orders.getString(R.string.noDataFound), ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
    }

    @Test
    public void depotDetailsShowTheDepotsAndTheirOfficers() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        home.findViewById(R.id.viewDetailsOfOfficerInCharge).performClick();
        TBCDepotActivity depots = Robolectric.buildActivity(TBCDepotActivity.class, nextStarted(home)).setup().get();
        RecyclerView list = depots.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The district label is "District:- " followed by the district name.
        assertEquals("District:- खरगोन", ((TextView) row(list, 0).findViewById(R.id.depotDistrict)).getText().toString());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.depotInchargeName)).getText().toString().contains("S. K. Sharma"));
        assertTrue(((TextView) row(list, 0).findViewById(R.id.depotMobileNo)).getText().toString().contains("9000000101"));
    }

    /**
     * Opens the stock screen through the receipts menu for the given login. It waits for the type
     * drop-down's adapter so callers can pick from it at once.
     */
    private BookStockAtBRCActivity openStock(String user, String password) {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, user, password);
        home.findViewById(R.id.manage_receipts).performClick();
        ManageRecieptActivity receipts = Robolectric.buildActivity(ManageRecieptActivity.class, nextStarted(home)).setup().get();
        receipts.findViewById(R.id.stockAtBRC).performClick();
        BookStockAtBRCActivity stock = Robolectric.buildActivity(BookStockAtBRCActivity.class, nextStarted(receipts)).setup().get();
        AutoCompleteTextView type = stock.findViewById(R.id.type);
        waitFor(() -> type.getAdapter() != null);
        return stock;
    }

    private static void chooseTypeAndClass(BookStockAtBRCActivity stock, String type, String classLabel) {
        pick(stock.findViewById(R.id.type), type);
        AutoCompleteTextView classes = stock.findViewById(R.id.classes);
        // The class drop-down is picked from only once its adapter holds more than one entry.
        waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 1);
        pick(classes, classLabel);
        stock.findViewById(R.id.btnViewBooks).performClick();
    }

    /**
     * Waits until the sheet is registered under its TAG, so callers get the sheet and not null.
     */
    private static DialogFragment openOrderFilter(ViewOrdersActivity orders) {
        orders.findViewById(R.id.header).performClick();
        waitFor(() -> orders.getSupportFragmentManager().findFragmentByTag(BookTypeClassSubjectFilterFragment.TAG) != null);
        return (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag(BookTypeClassSubjectFilterFragment.TAG);
    }
}
