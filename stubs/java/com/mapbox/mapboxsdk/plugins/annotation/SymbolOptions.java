/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {

    LatLng mLatLng;

    public SymbolOptions withLatLng(LatLng latLng) {
        mLatLng = latLng;
        return this;
    }

    /**
     * Nothing is drawn, so the icon, its size and whether it can be dragged are not kept.
     */
    public SymbolOptions withIconImage(String iconImage) {
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        return this;
    }

    public SymbolOptions withDraggable(boolean draggable) {
        return this;
    }
}
