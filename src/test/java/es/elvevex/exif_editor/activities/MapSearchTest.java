/*
 * Tests the map's place search end to end against a local GeocodingServer. Before each test the
 * server is started with port 0, and the preferences point geocoding_base_url and the access token
 * at it. After each test the server is stopped. The test checks that typing is debounced, that a
 * result shows its title and subtitle, and that picking a result sets the location that is saved
 * into the photo.
 */
package es.elvevex.exif_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import es.elvevex.exif_editor.R;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.GeocodingServer;

@RunWith(RobolectricTestRunner.class)
public class MapSearchTest extends AppTest {

    private GeocodingServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = new GeocodingServer(0, Paths.get("stubs/places.tsv"));
        // commit() writes synchronously, so the settings are in place before start opens the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("geocoding_base_url", mServer.getBaseUrl()).putString("mapbox_access_token", "pk.test").commit();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    private void waitFor(Duration duration) {
        // idleFor advances Robolectric's clock and runs the tasks that fall due, with no real
        // waiting. Replies from the server still need real time, hence the Thread.sleep calls
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void findsAPlaceByNameAndSubmitsIt() throws Exception {
        start(photo(false));
        row("Location").performClick();
        Fragment map = dialog("MapDialog");
        click(map, R.id.container_location);
        Fragment search = dialog("MapSearchDialog");
        SearchView searchView = search.getView().findViewById(R.id.search_view);
        ListView results = search.getView().findViewById(R.id.list_view);

        // An empty text sends no request, which the client would refuse.
        searchView.setQuery("", false);
        // 600 ms passes the 500 ms pause, so a request for the empty text would have been made by
        // now.
        waitFor(Duration.ofMillis(600));
        // Each letter comes 100 ms after the previous one, well inside the 500 ms pause, so none
        // of these texts may start a search.
        for (String text : new String[] {"M", "Ma", "Mad", "Madr"}) {
            searchView.setQuery(text, false);
            waitFor(Duration.ofMillis(100));
        }
        // Time enough for an answer, had a letter sent a request before the 500 ms pause.
        Thread.sleep(300);
        idle();
        assertEquals(0, results.getCount());
        // 400 more ms makes 500 since "Madr", so only that text is searched.
        waitFor(Duration.ofMillis(400));
        // The reply arrives on another thread over a real socket. The loop waits up to 100 × 50 ms
        // = 5 s of real time, running the looper after each sleep to deliver it.
        for (int i = 0; i < 100 && results.getCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, results.getCount());
        // Asks the adapter directly for the first row's view, so the list need not be laid out.
        View result = results.getAdapter().getView(0, null, results);
        assertEquals("Madrid - Community of Madrid", ((TextView) result.findViewById(R.id.label_title)).getText().toString());
        assertEquals("Spain", ((TextView) result.findViewById(R.id.label_subtitle)).getText().toString());

        // Reaches the list's item click listener as a tap on position 0 would.
        results.performItemClick(null, 0, 0);
        idle();
        assertEquals("Madrid, Community of Madrid, Spain", text(map, R.id.label_location));
        click(map, R.id.button_submit);
        save();
        double[] position = saved().getLatLong();
        assertEquals(40.4168, position[0], 1e-4);
        assertEquals(-3.7038, position[1], 1e-4);
    }
}
