/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {

    LatLng mLatLng;
    String mIconImage;
    Float mIconSize;
    boolean mDraggable;

    public SymbolOptions withLatLng(LatLng latLng) {
        mLatLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        mIconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        mIconSize = iconSize;
        return this;
    }

    public SymbolOptions withDraggable(boolean draggable) {
        mDraggable = draggable;
        return this;
    }
}
