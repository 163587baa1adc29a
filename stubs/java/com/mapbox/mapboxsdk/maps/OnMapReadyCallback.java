/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
