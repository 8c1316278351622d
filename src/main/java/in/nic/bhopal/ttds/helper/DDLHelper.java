/*
 * Integer codes identifying dropdown master lists, held as compile-time constants.
 */
package in.nic.bhopal.ttds.helper;

public class DDLHelper {
    public static final int MSR_Class = 1;
    public static final int MSR_Subject = 2;
    public static final int MSR_Book_Type = 3;
    public static final int MSR_YesNo = 3;
}
