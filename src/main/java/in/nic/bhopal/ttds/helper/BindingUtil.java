/*
 * Data binding adapter that lets an int bound to android:text be shown as its decimal string
 * rather than taken as a resource ID.
 */
package in.nic.bhopal.ttds.helper;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class BindingUtil {
    @BindingAdapter("android:text")
    public static void setNumber(TextView view, int value) {
        view.setText(String.valueOf(value));
    }
}
