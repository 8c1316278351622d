package in.nic.bhopal.ttds.helper;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

public class StringUtil {

    /**
     * Display text for a server value: null and the literal text "null" (which org.json's
     * optString gives for a JSON null) both become "", anything else is trimmed.
     */
    public static String format(String value) {
        if (value == null || value.trim().equalsIgnoreCase("null")) {
            return "";
        }
        return value.trim();
    }

    /**
     * The whole text underlined, marking it as tappable like a link. A null value shows as "".
     */
    public static SpannableString getUnderlineContent(String value) {
        String text = value == null ? "" : value;
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return content;
    }
}
