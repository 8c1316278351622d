package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.common.EmptyActivity;
import in.nic.bhopal.ttds.activity.module.MyRolesActivity;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.fragment.filter.BookTypeClassSubjectFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * D19: the teacher's order, setting and book catalogue screens and the empty screen.
 */
public class TeacherOtherScreensTest extends AppTestSupport {

    @Test
    public void settingShowsMyRolesAndDownloadsMissingMasters() {
        TeacherSettingActivity setting = startAsHeadMaster(TeacherSettingActivity.class);
        setting.findViewById(R.id.my_roles).performClick();
        Intent next = nextStarted(setting);
        assertEquals(MyRolesActivity.class.getName(), next.getComponent().getClassName());
        MyRolesActivity roles = Robolectric.buildActivity(MyRolesActivity.class, next).setup().get();
        RecyclerView list = list(roles);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Employees", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.roleName)).getText().toString());

        setting.findViewById(R.id.downloadMaster).performClick();
        assertEquals("Master already downloaded", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        db().titleDAO().delete();
        db().blockDAO().delete();
        setting.findViewById(R.id.downloadMaster).performClick();
        waitFor(() -> "Master data downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(db().titleDAO().getAll().isEmpty());
        assertFalse(db().blockDAO().getAll().isEmpty());
    }

    @Test
    public void bookCatalogueListsTheSessionsTitlesAndFiltersByClass() {
        ViewBooksSchoolActivity books = startAsHeadMaster(ViewBooksSchoolActivity.class);
        RecyclerView list = list(books);
        int all = list.getAdapter().getItemCount();
        assertTrue(all > 2);

        books.findViewById(R.id.header).performClick();
        waitFor(() -> true);
        DialogFragment filter = (DialogFragment) books.getSupportFragmentManager()
                .findFragmentByTag(BookTypeClassSubjectFilterFragment.TAG);
        View sheet = filter.getView();
        AutoCompleteTextView classes = sheet.findViewById(R.id.classes);
        for (int i = 0; i < classes.getAdapter().getCount(); i++) {
            if (((DDL) classes.getAdapter().getItem(i)).getValue() == 7) {
                classes.setText(classes.getAdapter().getItem(i).toString(), false);
                classes.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
        sheet.findViewById(R.id.apply).performClick();
        waitFor(() -> true);
        list = list(books);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[ Class 7 ] " + db().titleDAO().get(701) + " {HM}", rowText(list.findViewHolderForAdapterPosition(0).itemView));
    }

    private static String rowText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(rowText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void orderAndEmptyScreensOpenNothing() {
        TeacherManageOrderActivity orders = startAsHeadMaster(TeacherManageOrderActivity.class);
        orders.findViewById(R.id.report_surplus_books).performClick();
        waitFor(() -> true);
        orders.findViewById(R.id.demand_additional_books).performClick();
        waitFor(() -> true);
        assertNull(nextStarted(orders));
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        assertEquals(empty.setVersion(), ((TextView) empty.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
