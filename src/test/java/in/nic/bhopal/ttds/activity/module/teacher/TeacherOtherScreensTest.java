/*
 * Checks two head master screens. The setting screen answers a master download with a toast saying
 * the masters are already there. The book catalogue lists more than two titles and narrows to
 * class 7 through its filter sheet. The filter is driven by setting the class field's text and
 * then calling its item click listener by hand. The filtered row is compared as all of its texts
 * joined together.
 */
package in.nic.bhopal.ttds.activity.module.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.database.entities.DDL;
import in.nic.bhopal.ttds.fragment.filter.BookTypeClassSubjectFilterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The teacher's setting and book catalogue screens.
 */
public class TeacherOtherScreensTest extends AppTestSupport {

    @Test
    public void settingSaysMastersAreAlreadyDownloaded() {
        TeacherSettingActivity setting = startAsHeadMaster(TeacherSettingActivity.class);
        // The toast read is the latest one, shown in reply to the download tap.
        setting.findViewById(R.id.downloadMaster).performClick();
        assertEquals("Master already downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookCatalogueListsTheSessionsTitlesAndFiltersByClass() {
        ViewBooksSchoolActivity books = startAsHeadMaster(ViewBooksSchoolActivity.class);
        RecyclerView list = list(books);
        // The total before filtering only has to exceed 2, so that the filtered count of 2 shows
        // the filter took effect.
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
                // The false flag sets the text without opening the dropdown's filtering. Setting
                // text does not fire item clicks, so the listener is called by hand next, with
                // null for the parent and view.
                classes.setText(classes.getAdapter().getItem(i).toString(), false);
                classes.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
        sheet.findViewById(R.id.apply).performClick();
        waitFor(() -> true);
        // The list is fetched again after applying the filter rather than reusing the earlier
        // reference.
        list = list(books);
        assertEquals(2, list.getAdapter().getItemCount());
        // The row reads the class in brackets, then the name stored for title 701, then {HM}. No
        // separators are added, because rowText joins the texts as they are.
        assertEquals("[ Class 7 ] " + db().titleDAO().get(701) + " {HM}", rowText(list.findViewHolderForAdapterPosition(0).itemView));
    }

    /**
     * Joins the text of every TextView under the view, depth first, with nothing between them. A
     * view that is neither a TextView nor a group adds nothing.
     */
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
}
