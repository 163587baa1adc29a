/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol {

    private LatLng mLatLng;

    /**
     * Keeps only the position from the options, while a Mapbox symbol also holds its icon and the
     * other properties it was created with.
     */
    Symbol(SymbolOptions options) {
        mLatLng = options.mLatLng;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }
}
