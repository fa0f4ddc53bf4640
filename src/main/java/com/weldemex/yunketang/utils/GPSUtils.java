package com.weldemex.yunketang.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/**
 * The device's position from the system's LocationManager: the last known fix at once, then each
 * change, from GPS when it is on, else from the network. Without the location permission, or with
 * no provider on, nothing is reported.
 */
public class GPSUtils {

    private static GPSUtils instance;
    private final Context context;
    private final LocationManager locationManager;
    private LocationListener locationListener;

    private GPSUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context.getApplicationContext());
        }
        return instance;
    }

    /** Reports to the listener until the next call replaces it or removeListener stops it. */
    @SuppressWarnings("MissingPermission")
    public void getLngAndLat(OnLocationResultListener listener) {
        removeListener();
        String provider = provider();
        if (provider == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            listener.onLocationResult(last);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.OnLocationChange(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        locationManager.requestLocationUpdates(provider, 2000, 1, locationListener);
    }

    /** Stops the reports that getLngAndLat started, so the screen that asked is let go. */
    public void removeListener() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    private String provider() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return null;
    }

    public interface OnLocationResultListener {
        void onLocationResult(Location location);

        void OnLocationChange(Location location);
    }
}
