package in.nic.bhopal.ttds.helper;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

public class SpinnerUtil {

    /**
     * Each item is shown through its toString(). The adapter wraps the list itself, so a
     * position from the spinner's listener indexes the same list.
     */
    public static <T> void fillSpinner(Context context, Spinner spinner, List<T> list) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_dropdown_item, list);
        spinner.setAdapter(adapter);
    }
}
