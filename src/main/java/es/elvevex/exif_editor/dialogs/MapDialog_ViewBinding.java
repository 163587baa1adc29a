/*
 * Connects MapDialog to its layout without a base binding, because MapDialog extends
 * DialogFragment directly. The constructor finds the map view and location label, and wires the
 * location container and submit button to their handlers through debouncing listeners. unbind
 * clears both fields and detaches both listeners.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import es.elvevex.exif_editor.R;

public class MapDialog_ViewBinding implements Unbinder {
  private MapDialog target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View containerLocationView;

  private View submitButtonView;

  public MapDialog_ViewBinding(MapDialog target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mLabelLocation = Utils.findRequiredViewAsType(source, R.id.label_location, "field 'mLabelLocation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container_location, "method 'onSearchLocationClick'");
    containerLocationView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens one search dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mLabelLocation = null;

    // Removing the listeners stops these views from keeping the dialog reachable after unbind.
    containerLocationView.setOnClickListener(null);
    containerLocationView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
