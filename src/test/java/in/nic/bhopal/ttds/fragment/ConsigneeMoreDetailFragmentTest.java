/*
 * Opens the consignee home as the block 173 consignee, shows the more sheet, and checks that its
 * second link opens LoadPageByUrlActivity with that service's URL.
 */
package in.nic.bhopal.ttds.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LoadPageByUrlActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;

import org.junit.Test;

public class ConsigneeMoreDetailFragmentTest extends AppTestSupport {

    @Test
    public void moreSheetListsTheServicesAndOpensOne() {
        ConsigneeHomeActivity home = startHome(ConsigneeHomeActivity.class, "brc173", "Brc@173");
        tap(home.findViewById(R.id.more));
        Fragment sheet = null;
        // If no ConsigneeMoreDetailFragment is among the shown fragments, sheet stays null and the
        // next line fails.
        for (Fragment shown : home.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ConsigneeMoreDetailFragment) {
                sheet = shown;
            }
        }
        RecyclerView links = sheet.getView().findViewById(R.id.recyclerView);
        // Waits for the links to load, exactly two of them.
        waitFor(() -> links.getAdapter() != null && links.getAdapter().getItemCount() == 2);

        View second = row(links, 1);
        assertEquals("Textbook Corporation", ((TextView) second.findViewById(R.id.grid_item_label)).getText().toString());
        second.performClick();
        Intent page = nextStarted(home);
        assertEquals(LoadPageByUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mptbc.mp.gov.in", page.getStringExtra("url"));
    }
}
