/*
 * Full-screen dialog that geocodes an address as the user types and lists the matches. Picking one
 * sends its place name and centre point to the listener and closes the dialog. Each text change
 * cancels the pending search and schedules a new one 500 ms later on a handler, so only the text
 * present after a pause is sent. search builds a geocoding client from the default shared
 * preferences and fills the list adapter when matches arrive. That adapter is shared by the
 * response callback and onItemClick.
 */
package es.elvevex.exif_editor.dialogs;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;

import es.elvevex.exif_editor.R;
import es.elvevex.exif_editor.adapters.MapSearchResultAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapSearchDialog extends DialogFragment implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.list_view) ListView mListView;

    interface OnMapSearchSubmittedListener {
        void onMapSearchSubmitted(String label, Point point);
    }

    /**
     * The handler is created with the dialog, so posted searches run on that thread's looper.
     * mRunnable holds the one pending search so that it can be cancelled.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;
    private OnMapSearchSubmittedListener mOnMapSearchSubmittedListener;
    private MapSearchResultAdapter mAdapter;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_map_search, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        mAdapter = new MapSearchResultAdapter(getContext());
        // The adapter starts empty and only search responses fill it.
        mListView.setAdapter(mAdapter);
        mSearchView.setOnQueryTextListener(this);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; searches start only
        // from text changes.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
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

    /**
    *
    * Getters and Setters
    *
    */

    public void setOnMapSearchSubmittedListener(OnMapSearchSubmittedListener onMapSearchSubmittedListener) {
        mOnMapSearchSubmittedListener = onMapSearchSubmittedListener;
    }
    
    /**
    *
    * Private methods
    *
    */
    
    private void search(String address) {
        // Null or empty text sends no request and leaves the current results on screen.
        if (address != null && !address.isEmpty()) {
            // The settings may point the client at another geocoding server, with its own token.
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
            MapboxGeocoding client = MapboxGeocoding.builder()
                    .baseUrl(settings.getString("geocoding_base_url", Constants.BASE_API_URL))
                    .accessToken(settings.getString("mapbox_access_token", "YOUR_MAPBOX_ACCESS_TOKEN")).query(address).build();
            // The request runs asynchronously, and this callback fills the list when it returns.
            client.enqueueCall(new Callback<GeocodingResponse>() {
                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                    List<CarmenFeature> features = null;
                    if (response.body() != null) {
                        features = response.body().features();
                    }
                    // The list is replaced only when there are matches, so a query with none keeps
                    // the previous results visible.
                    if (features != null && !features.isEmpty()) {
                        mAdapter.clear();
                        mAdapter.addAll(features);
                    }
                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable throwable) {
                    // A failed request is only printed, and the list stays as it was.
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
    *
    * Event handlers
    *
    */

    @Override
    public boolean onQueryTextChange(String newText) {
        // Debounce typing so the search only runs once input pauses
        mHandler.removeCallbacks(mRunnable);
        mRunnable = () -> {
            search(newText);
        };
        // Example: typing "Madr" and then "Madrid" within 500 ms cancels the first search, so only
        // "Madrid" is sent.
        mHandler.postDelayed(mRunnable, 500);
        // Returning true marks the change as handled.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CarmenFeature feature = mAdapter.getItem(position);
        // A missing item or a missing listener still closes the dialog, without reporting
        // anything.
        if (feature != null && mOnMapSearchSubmittedListener != null) {
            mOnMapSearchSubmittedListener.onMapSearchSubmitted(feature.placeName(), feature.center());
        }
        dismiss();
    }

}
