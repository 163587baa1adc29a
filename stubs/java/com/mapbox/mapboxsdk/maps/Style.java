/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /**
     * Nothing is drawn, so the image is not kept.
     */
    public void addImage(String name, Bitmap image) {
    }
}
