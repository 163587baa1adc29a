/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final UiSettings mUiSettings = new UiSettings();
    private final List<OnMapClickListener> mOnMapClickListeners = new ArrayList<>();
    private Style mStyle;
    private LatLng mTarget = new LatLng(0, 0);
    private double mZoom;
    private double mMinZoom = 0;
    private double mMaxZoom = 22;

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * The uri is never loaded here: the callback runs at once with an empty Style, whereas the SDK
     * calls back after loading.
     */
    public void setStyle(String uri, Style.OnStyleLoaded onStyleLoaded) {
        mStyle = new Style();
        onStyleLoaded.onStyleLoaded(mStyle);
    }

    public Style getStyle() {
        return mStyle;
    }

    public void setMinZoomPreference(double minZoom) {
        mMinZoom = minZoom;
        mZoom = Math.max(mZoom, minZoom);
    }

    public void setMaxZoomPreference(double maxZoom) {
        mMaxZoom = maxZoom;
        mZoom = Math.min(mZoom, maxZoom);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListeners.add(listener);
    }

    public void moveCamera(CameraUpdate update) {
        mTarget = update.target;
        if (update.zoom != null) {
            mZoom = Math.min(Math.max(update.zoom, mMinZoom), mMaxZoom);
        }
    }

    /**
     * Moves at once: there is no animation to run.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * A tap at (x, y) on a map of width by height pixels: the point under it, with the camera's
     * target at the centre and 512 pixels for the world's 360 degrees at zoom 0.
     */
    void onTap(float x, float y, int width, int height) {
        // This stub scales latitude and longitude by the same degrees per pixel, whereas the SDK
        // maps with Web Mercator.
        double degreesPerPixel = 360 / (512 * Math.pow(2, mZoom));
        double latitude = Math.max(-90, Math.min(90, mTarget.getLatitude() - (y - height / 2f) * degreesPerPixel));
        double longitude = mTarget.getLongitude() + (x - width / 2f) * degreesPerPixel;
        LatLng point = new LatLng(latitude, (longitude + 540) % 360 - 180);
        for (OnMapClickListener listener : new ArrayList<>(mOnMapClickListeners)) {
            if (listener.onMapClick(point)) {
                break;
            }
        }
    }
}
