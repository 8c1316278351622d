package in.nic.bhopal.ttds.helper;

import android.location.Location;

public class LocationUtil {

    /**
     * Distance in metres between two points given in degrees. Note the argument order: both
     * latitudes first, then both longitudes.
     */
    public static double distanceInMetres(double lat1, double lat2, double lon1, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }
}
