/*
 * Stand-in for the in.nic.bhopal.validation library, which is not served by any registry here:
 * only the members this app calls.
 */
package in.nic.bhopal.validation.validator;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Requires the field to hold some non-blank text; a blank field gets an error.
 */
public class EditTextRequiredInputValidator {

    private final EditText editText;

    public EditTextRequiredInputValidator(EditText editText) {
        this.editText = editText;
    }

    public boolean isValid() {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError("Required");
            return false;
        }
        editText.setError(null);
        return true;
    }
}
