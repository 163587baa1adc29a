/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.geometry;

public class LatLng {

    private final double mLatitude;
    private final double mLongitude;

    public LatLng(double latitude, double longitude) {
        // Nothing is checked here, whereas the SDK rejects latitudes beyond ±90.
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
