/*
 * Stand-in for the Mapbox Maps SDK, whose native renderer runs only on devices: it keeps the
 * camera, the style and the symbols, and draws nothing.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

public class SymbolManager {

    private final List<Symbol> mSymbols = new ArrayList<>();

    /**
     * Ignores its arguments, unlike Mapbox, which adds a source and a symbol layer to the style.
     */
    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    /**
     * Dropped here; Mapbox sets these as layout properties of the symbol layer.
     */
    public void setIconAllowOverlap(boolean allowOverlap) {
    }

    public void setTextAllowOverlap(boolean allowOverlap) {
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(options);
        mSymbols.add(symbol);
        return symbol;
    }

    /**
     * Nothing is drawn, so there is nothing to redraw.
     */
    public void update(Symbol symbol) {
    }

    public void onDestroy() {
        mSymbols.clear();
    }
}
