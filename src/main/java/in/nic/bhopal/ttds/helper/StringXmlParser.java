package in.nic.bhopal.ttds.helper;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Unwraps the XML envelope that .asmx services put around a string result, e.g.
 * &lt;string xmlns="http://tempuri.org/"&gt;{"key":...}&lt;/string&gt;.
 */
public class StringXmlParser {

    public StringXmlParser() {
    }

    /**
     * Returns the text directly inside the root element, with XML escapes such as &amp;quot;
     * decoded and surrounding blanks trimmed. Input that does not start with '&lt;' is returned
     * trimmed as it is. Malformed XML throws.
     */
    public String parse(String xml) throws XmlPullParserException, IOException {
        String input = xml.trim();
        if (!input.startsWith("<")) {
            return input;
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(input));
        StringBuilder text = new StringBuilder();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            // depth 1 is inside the root element; text of nested elements is skipped
            if (event == XmlPullParser.TEXT && parser.getDepth() == 1) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        return text.toString().trim();
    }
}
