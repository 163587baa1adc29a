/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public class Mapbox {

    private static Mapbox sInstance;

    private final String mAccessToken;

    private Mapbox(String accessToken) {
        mAccessToken = accessToken;
    }

    /**
     * The one instance, made again when the token changes.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        // The context goes unused in this stub, whereas the SDK keeps the application context.
        if (sInstance == null || !sInstance.mAccessToken.equals(accessToken)) {
            sInstance = new Mapbox(accessToken);
        }
        return sInstance;
    }
}
