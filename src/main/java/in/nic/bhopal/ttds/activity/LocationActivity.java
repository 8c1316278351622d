/*
 * Subclasses read lat, lon and mLastLocation when they save. Listening is tied to the visible
 * lifetime: registered in onResume and removed in onPause, so the fields keep their last values
 * while the screen is in the background.
 */
package in.nic.bhopal.ttds.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Base of the screens that geotag what they save. While the screen is in front it listens to the
 * GPS and network providers and keeps the latest fix in lat, lon, locationAccuacy and
 * mLastLocation; mLastLocation stays null until a fix arrives.
 */
public class LocationActivity extends BaseActivity implements LocationListener {

    /**
     * Updates arrive at most every five seconds, and a distance of zero means any movement counts.
     */
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 0;

    public double lat;
    public double lon;
    public double locationAccuacy;
    public Location mLastLocation;
    private LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without fine location permission nothing is registered, so lat and lon stay 0 and
        // mLastLocation stays null.
        if (locationManager == null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Both enabled providers feed the same fields, so whichever reported last wins.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
                Location last = locationManager.getLastKnownLocation(provider);
                // A cached fix is used only while there is no fix yet. GPS is checked first, so
                // its cached fix takes precedence over the network one.
                if (last != null && mLastLocation == null) {
                    onLocationChanged(last);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        mLastLocation = location;
        lat = location.getLatitude();
        lon = location.getLongitude();
        // The accuracy is the reported radius in metres.
        locationAccuacy = location.getAccuracy();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }
}
