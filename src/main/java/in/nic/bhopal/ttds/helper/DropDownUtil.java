/*
 * Fills a material dropdown from a list through a one-line ArrayAdapter that shows each item's
 * toString(). clear removes the adapter so no suggestions appear.
 */
package in.nic.bhopal.ttds.helper;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.List;

public class DropDownUtil {

    public static void fillDDL(Context c, MaterialAutoCompleteTextView ddl, List ls) {
        ArrayAdapter adapter = new ArrayAdapter(c,
                android.R.layout.simple_dropdown_item_1line, ls);
        ddl.setAdapter(adapter);

    }

    public static void clear(MaterialAutoCompleteTextView ddl) {
        ddl.setAdapter(null);

    }
}
