/*
 * Drives the head master's catalogue path on Robolectric, from the teacher home through choosing
 * students, a book type and a class, down to the list of book titles. Each screen is built from
 * the intent that the previous screen started, so the chain holds only if every tap launches the
 * next screen. The private helpers read a RecyclerView's rows as plain text by walking each row's
 * views. tapRow uses that text to find a row and click it.
 */
package in.nic.bhopal.ttds.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.R;
import in.nic.bhopal.ttds.activity.module.teacher.TeacherHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CatalogueTest extends AppTestSupport {

    @Test
    public void headMasterBrowsesStudentTextbooksOfClassSix() {
        TeacherHomeActivity home = startHome(TeacherHomeActivity.class, "hm44618", "Hm@44618");
        // Waits until the school table holds rows for these keys, so the screens opened below do
        // not load empty data.
        waitFor(() -> db().schoolDAO().getCount(30451, 7) > 0);
        home.findViewById(R.id.viewbooksSchool).performClick();

        SelectBeneficiaryActivity select = Robolectric.buildActivity(SelectBeneficiaryActivity.class, nextStarted(home)).setup().get();
        select.findViewById(R.id.student).performClick();
        Intent types = nextStarted(select);
        // The student choice must carry Recipient_Type 1 forward, because the type list is built
        // from this intent.
        assertEquals(1, types.getIntExtra("Recipient_Type", 0));

        BookTypeListActivity typeList = Robolectric.buildActivity(BookTypeListActivity.class, types).setup().get();
        tapRow(typeList, "पाठ्यपुस्तक");
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class, nextStarted(typeList)).setup().get();
        tapRow(classes, "कक्षा 6");

        ViewBookTitlesActivity titles = Robolectric.buildActivity(ViewBookTitlesActivity.class, nextStarted(classes)).setup().get();
        // The rows are joined with newlines so that a failed assertion prints the whole list.
        String shown = String.join("\n", rows(titles.findViewById(R.id.recyclerView)));
        assertTrue(shown, shown.contains("भाषा भारती 6") && shown.contains("गणित 6") && shown.contains("अंग्रेज़ी 6"));
        // A class 1 title in this list would mean the class choice was not applied.
        assertFalse(shown, shown.contains("भाषा भारती 1"));
        assertEquals("कक्षा - कक्षा 6", ((TextView) titles.findViewById(R.id.className)).getText().toString());
    }

    /**
     * Waits for the screen's list to arrive, taps the row reading text and returns all rows.
     */
    private static List<String> tapRow(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        List<String> shown = rows(list);
        // indexOf compares whole trimmed row texts, so text must equal a row's full text rather
        // than part of it, and the first equal row is the one tapped.
        int position = shown.indexOf(text);
        assertTrue(text + " not in " + shown, position >= 0);
        row(list, position).performClick();
        return shown;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Every adapter position is read through row. The text is trimmed because text adds a
        // space after each child.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(text(row(list, i)).trim());
        }
        return shown;
    }

    /**
     * Reads a view's text depth-first. A TextView gives its own text, a ViewGroup gives its
     * children's texts each followed by one space, and any other view gives nothing. For example,
     * a layout holding TextViews "a" and "b" gives "a b ", which rows trims to "a b".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return all.toString();
    }
}
