/*
 * Stand-in for the in.nic.bhopal.validation library, which is not served by any registry here:
 * only the members this app calls.
 */
package in.nic.bhopal.validation;

import in.nic.bhopal.validation.validator.EditTextRequiredInputValidator;

public class EditTextUtils {

    /**
     * Runs every validator (so each invalid field shows its error) and tells whether any failed.
     */
    public static boolean isInValid(EditTextRequiredInputValidator... validators) {
        boolean invalid = false;
        for (EditTextRequiredInputValidator validator : validators) {
            if (!validator.isValid()) {
                invalid = true;
            }
        }
        return invalid;
    }
}
