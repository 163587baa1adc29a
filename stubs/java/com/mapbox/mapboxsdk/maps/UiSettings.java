/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.maps;

public class UiSettings {

    /**
     * Does nothing here, unlike Mapbox, where these show or hide the attribution button and the
     * logo on the map.
     */
    public void setAttributionEnabled(boolean enabled) {
    }

    public void setLogoEnabled(boolean enabled) {
    }
}
