/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A plain holder here, whereas the SDK's CameraUpdate is an interface.
 */
public class CameraUpdate {

    /** The new camera centre. */
    public final LatLng target;
    /** The new zoom, or null to keep the current one. */
    public final Double zoom;

    CameraUpdate(LatLng target, Double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
