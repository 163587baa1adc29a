/*
 * Full-screen dialog where the user picks a location on a Mapbox map and hands its latitude,
 * longitude and altitude back through a listener. Lifecycle callbacks are forwarded to the
 * MapView, which needs them to run. The map and its style load asynchronously, and only then does
 * configMap set zoom limits, the click listener, the symbol manager and the marker image. A map
 * click or a MapSearchDialog result goes through addMarker, which keeps a single marker and
 * records the selected point. Submit reports that point, if there is one, and closes.
 */
package es.elvevex.exif_editor.dialogs;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import es.elvevex.exif_editor.R;

public class MapDialog extends DialogFragment implements MapboxMap.OnMapClickListener {

    @BindView(R.id.map_view) MapView mMapView;
    @BindView(R.id.label_location) TextView mLabelLocation;

    public interface OnCoordinatesSelectedListener {
        void onCoordinatesSelected(double latitude, double longitude, double altitude);
    }
    
    private MapboxMap mMap;
    private SymbolManager mSymbolManager;
    /**
     * The single marker: it is created on the first selection and moved after that.
     */
    private Symbol mMarker;
    /**
     * Starting coordinates from setDefaultCoordinates; a latitude and longitude of 0,0 count as
     * not set.
     */
    private double mLatitude;
    private double mLongitude;
    private double mAltitude;
    /**
     * Last chosen point, read by onSubmitClick; it stays null until a click, a search result or
     * the defaults pick one.
     */
    private Point mSelectedPoint;
    private OnCoordinatesSelectedListener mOnCoordinatesSelectedListener;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Mapbox is initialised before inflating, because the layout contains a MapView.
        Mapbox.getInstance(getContext(), "YOUR_MAPBOX_ACCESS_TOKEN");
        return inflater.inflate(R.layout.dialog_map, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The MapView must receive onCreate before initMap asks it for the map.
        mMapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The symbol manager only exists once the map style has loaded
        if (mSymbolManager != null) {
            mSymbolManager.onDestroy();
        }
    }

    /**
    *
    * Private methods
    *
    */

    private void initMap() {
        try {
            mMapView.getMapAsync(mapboxMap -> {
                // configMap runs only once the style has loaded, so mMap and mSymbolManager stay
                // null until then.
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> configMap(mapboxMap, style));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configMap(MapboxMap mapboxMap, Style style) {
        mMap = mapboxMap;
        mMap.getUiSettings().setAttributionEnabled(false);
        mMap.getUiSettings().setLogoEnabled(false);
        // Zoom is kept between 4 and 14; both starting zooms used below, 12 and 4, fall inside
        // that range.
        mMap.setMinZoomPreference(4);
        mMap.setMaxZoomPreference(14);
        mMap.addOnMapClickListener(this);
        mSymbolManager = new SymbolManager(mMapView, mMap, style);
        mSymbolManager.setIconAllowOverlap(true);
        mSymbolManager.setTextAllowOverlap(false);
        if (mMap.getStyle() != null) {
            // The icon is registered under "marker" before any symbol in addMarker refers to it by
            // that name.
            mMap.getStyle().addImage("marker", BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_marker));
        }
        // Example: defaults of 40.4, -3.7 and 650 centre the camera there at zoom 12 and place a
        // marker carrying the altitude. Defaults left at zero show a wide view of 0,0 with no
        // marker and nothing selected.
        if (mLatitude != 0 || mLongitude != 0) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude), 12));
            addMarker(Point.fromLngLat(mLongitude, mLatitude, mAltitude));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 4));
        }
    }
    
    private void addMarker(Point point) {
        try {
            // The point is recorded before drawing, so submit still reports it even if drawing
            // fails. Any failure, including a call before configMap has run, ends in a toast
            // rather than a crash.
            mSelectedPoint = point;
            if (mMarker == null) {
                mMarker = mSymbolManager.create(new SymbolOptions().withLatLng(new LatLng(point.latitude(), point.longitude())).withIconImage("marker").withIconSize(1.5f).withDraggable(false));
            } else {
                mMarker.setLatLng(new LatLng(point.latitude(), point.longitude()));
                mSymbolManager.update(mMarker);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(point.latitude(), point.longitude())));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getContext(), getString(R.string.error_refreshing_map), Toast.LENGTH_LONG).show();
        }
    }

    /**
    *
    * Actions
    *
    */

    @OnClick(R.id.container_location)
    void onSearchLocationClick() {
        MapSearchDialog dialog = new MapSearchDialog();
        // A chosen search result updates the location label and moves the marker there.
        dialog.setOnMapSearchSubmittedListener((label, point) -> {
            mLabelLocation.setText(label);
            addMarker(point);
        });
        dialog.show(getFragmentManager(), "MapSearchDialog");
    }

    @OnClick(R.id.button_submit)
    void onSubmitClick() {
        // With no listener or no chosen point, submitting only closes the dialog.
        if (mOnCoordinatesSelectedListener != null && mSelectedPoint != null) {
            mOnCoordinatesSelectedListener.onCoordinatesSelected(mSelectedPoint.latitude(), mSelectedPoint.longitude(), mSelectedPoint.altitude());
        }
        dismiss();
    }

    /**
    *
    * Getters and Setters
    *
    */

    public void setDefaultCoordinates(double latitude, double longitude, double altitude) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAltitude = altitude;
    }

    public void setOnCoordinatesSelectedListener(OnCoordinatesSelectedListener onCoordinatesSelectedListener) {
        mOnCoordinatesSelectedListener = onCoordinatesSelectedListener;
    }

    /**
    *
    * Event handlers
    *
    */

    @Override
    public boolean onMapClick(LatLng point) {
        // Points from a click carry no altitude, unlike the default point. Returning false leaves
        // the click unconsumed for any other listener.
        addMarker(Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        return false;
    }
}
