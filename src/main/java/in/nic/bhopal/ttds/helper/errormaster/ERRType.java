/*
 * Maps the numeric error codes in these constants to short labels such as "SE-2", which the
 * download services append to their error messages.
 */
package in.nic.bhopal.ttds.helper.errormaster;

public class ERRType {
    public static final int SE_1 = 1;
    public static final int SE_2 = 2;
    public static final int SE_3 = 3;
    public static final int EO_4 = 4;
    public static final int EX_5 = 5;
    public static final int SE_6 = 6;
    public static final int SE_7 = 7;
    public static final int TCE_8 = 8;

    public static String getErorMessage(int text) {
        switch (text) {
            case SE_1:
                return "SE-1";
            case SE_2:
                return "SE-2";
            case SE_3:
                return "SE-3";
            case EO_4:
                return "EO-4";
            case EX_5:
                return "EX-5";
            case SE_6:
                return "SE-6";
            case SE_7:
                return "SE-7";
            case TCE_8:
                return "TCE-8";
        }
        // Reached for any code without a case, such as 0 or 9, and returns a fixed Hindi try-again
        // message instead of a label.
        return "पुनः प्रयास करें";
    }
}
