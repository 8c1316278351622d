package in.nic.bhopal.ttds.helper;

import android.widget.EditText;

/**
 * Not android.text.TextUtils; callers that need both must qualify one of them.
 */
public class TextUtils {

    /**
     * The field's text as an int. Blank or non-numeric text gives 0, so callers that need a real
     * entry must validate the field first.
     */
    public static int getValue(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
