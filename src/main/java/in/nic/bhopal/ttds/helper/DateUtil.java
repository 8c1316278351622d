/*
 * Static helpers that format the current time or a millisecond timestamp as strings, convert date
 * strings between patterns, and turn date strings into epoch milliseconds. Each method that
 * formats or parses builds its own SimpleDateFormat, so no formatter is shared between threads.
 * Every pattern uses the device's default time zone and locale. The millisecond helpers return 0
 * when parsing fails, and that cannot be told apart from the epoch itself.
 */
package in.nic.bhopal.ttds.helper;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static final String TAG = DateUtil.class.getSimpleName();
    public static final String Format_dd_mm_yyyy = "dd-MM-yyyy";
    public static final String Format_yyyy_mm_dd = "yyyy-MM-dd";

    public static String getCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(c);

    }

    /**
     * The input is parsed with initFormt and reprinted with endFormat, and a ParseException
     * propagates to the caller. For example, passing Format_dd_mm_yyyy then Format_yyyy_mm_dd
     * reverses the day-month-year order. Fields absent from initFormt print as defaults, such as
     * 00 for hours.
     */
    public static String formatDate(String input, String initFormt, String endFormat) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(initFormt);
        Date date = sdf.parse(input);

        SimpleDateFormat requiredFormat = new SimpleDateFormat(endFormat);
        return requiredFormat.format(date);
    }

    public static String getDateTime(long milliSeconds) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return df.format(new Date(milliSeconds));
    }

    public static String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        return df.format(c);

    }

    public static String getCurrentTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        return df.format(c);

    }

    public static String getNormalCurrentDateTime() {
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return df.format(c);

    }

    /**
     * The current time is formatted and then parsed back through a pattern that stops at seconds,
     * so the result is the current epoch time with its milliseconds dropped. For example, a clock
     * reading of 12:00:05.789 yields the value for 12:00:05.000.
     */
    public static long getDateInMilliSecond() {

        long unixTime = 0;

        try {
            DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            String dateInString = formatter.format(new Date());
            Date date = formatter.parse(dateInString);
            unixTime = date.getTime();

        } catch (ParseException ex) {
            Log.e(TAG, ex.toString());
        }
        return unixTime;

    }

    /**
     * The value is read in the yyyy-MM-dd'T'HH:mm:ss form through StringToDate, and only the day
     * is kept as dd/MM/yyyy, so the time part is dropped.
     */
    public static String convertDateFromServer(String dob) {

        // an unparsable value is returned unchanged
        String convertedDate = dob;
        try {
            SimpleDateFormat parserSDF = new SimpleDateFormat("dd/MM/yyyy");
            convertedDate = parserSDF.format(StringToDate(dob));
        } catch (ParseException e) {
        }

        return convertedDate;
    }

    public static Date StringToDate(String dob) throws ParseException {

        // DateFormat.parse(String) needs only a matching prefix, so trailing text after the
        // seconds, such as a fraction or a zone, is ignored. The time is then read in the local
        // zone.
        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dob);

        System.out.println("Date object value: " + date);

        return date;
    }

    /**
     * The result is local midnight of the given yyyy-MM-dd day, in milliseconds.
     */
    public static long convertDateInMilliSecond(String dob) {

        long unixTime = 0;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(dob);

            unixTime = date.getTime();

        } catch (ParseException ex) {
            Log.e(TAG, ex.toString());
        }
        return unixTime;

    }

    public static long getTimeInMilliSecond() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * This gives the local calendar day of a timestamp. getTime below gives the matching clock
     * part.
     */
    public static String getDate(long milliSeconds) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(milliSeconds));
    }

    public static String getTime(long milliSeconds) {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date(milliSeconds));
    }
}
