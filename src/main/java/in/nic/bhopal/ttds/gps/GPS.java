package in.nic.bhopal.ttds.gps;

public class GPS {
    /**
     * Shared across calls, which is why convert is synchronized; concurrent callers would
     * otherwise mix their output.
     */
    private static StringBuilder sb = new StringBuilder(20);

    /**
     * Returns the absolute value of a latitude or longitude coordinate as rational degrees, minutes and seconds
     * in the form "degrees/1,minutes/1,seconds*1000/1000,".
     * <p/>
     * The seconds value is kept to a thousandth of a second by expressing it over a denominator of 1000.
     * <p/>
     * Conversion back to decimal format: degree + minutes/60 + seconds/3600 = decimal format
     * where:
     * 60 = number of minutes in a degree
     * 3600 = number of seconds in a degree
     */
    public static synchronized String convert(double coord) {
        double val = Math.abs(coord);
        int degree = (int) val;
        // Casts truncate, so each part is floored. Example: 10.5078125 gives 10 degrees, then
        // 30.46875 minutes floored to 30, then 28.125 seconds, so "10/1,30/1,28125/1000,".
        val = val * 60.0d - degree * 60.0d;
        int param = (int) val;
        int sec = (int) ((val * 60.0d - param * 60.0d) * 1000.0d);

        sb.setLength(0);
        sb.append(degree).append("/1").append(",");
        sb.append(param).append("/1").append(",");
        sb.append(sec).append("/1000").append(",");
        return sb.toString();
    }

    /**
     * Returns the Latitude Ref value. A "S" indicates a south latitude, and "N" indicates a north latitude.
     */
    public static String latitudeRef(double coord) {
        // Zero, negative zero and NaN all give "N".
        return coord < 0.0d ? "S" : "N";
    }

    /**
     * Returns the Longitude Ref value. A "W" indicates a west longitude, and "E" indicates a east longitude.
     */
    public static String longitudeRef(double coord) {
        return coord < 0.0d ? "W" : "E";
    }
}
