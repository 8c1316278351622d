package in.nic.bhopal.ttds.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.LoadPageByUrlActivity;
import in.nic.bhopal.ttds.activity.module.consignee.ConsigneeHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConsigneeMoreDetailFragmentTest extends AppTestSupport {

    @Test
    public void moreSheetListsTheServicesAndOpensOne() {
        login("brc173", "Brc@173");
        ConsigneeHomeActivity home = Robolectric.buildActivity(ConsigneeHomeActivity.class, pickSession(7)).setup().get();
        home.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = null;
        for (Fragment shown : home.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ConsigneeMoreDetailFragment) {
                sheet = shown;
            }
        }
        RecyclerView links = sheet.getView().findViewById(R.id.recyclerView);
        waitFor(() -> links.getAdapter() != null && links.getAdapter().getItemCount() == 2);

        links.measure(0, 0);
        links.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder second = links.findViewHolderForAdapterPosition(1);
        assertEquals("Textbook Corporation", ((TextView) second.itemView.findViewById(R.id.grid_item_label)).getText().toString());
        second.itemView.performClick();
        Intent page = nextStarted(home);
        assertEquals(LoadPageByUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mptbc.mp.gov.in", page.getStringExtra("url"));
    }
}
