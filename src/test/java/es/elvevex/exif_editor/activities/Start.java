/*
 * Runs the app as it would open, draws the activity's screen and every shown DialogFragment into
 * one bitmap, and writes that bitmap as a PNG so the screen can be looked at without a device.
 * NATIVE graphics mode makes Canvas drawing produce real pixels. The tall qualifier gives the list
 * room for all its rows.
 */
package es.elvevex.exif_editor.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, with Robolectric as its host (not one of the tests: run it with
 * -Dtest=Start): opens MainActivity on the photo -Dphoto names and writes its screen to the PNG
 * -Dpng names (screen.png by default), on a screen tall enough for every row. -Dgeocoding=URL points the map search at that geocoding
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2100dp")
public class Start {

    @Test
    public void start() throws Exception {
        String geocoding = System.getProperty("geocoding");
        // Without -Dgeocoding the preferences are left as they are.
        if (geocoding != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("geocoding_base_url", geocoding).putString("mapbox_access_token", "pk.stand-in").commit();
        }
        String photo = System.getProperty("photo");
        // Without -Dphoto the Intent has no data, and the picture shows the no-photo message.
        Intent intent = new Intent(Intent.ACTION_VIEW, photo == null ? null : Uri.fromFile(new File(photo)));
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs queued work, such as the fragment transaction of an error dialog, before anything
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup() has produced.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Dialogs have windows of their own: each is drawn over the screen's centre.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                View dialog = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                // Centres the dialog: on a 720-pixel-wide screen a 600-pixel dialog gets an x
                // offset of (720 - 600) / 2 = 60.
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
        }
        // Defaults to screen.png in the working directory.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "screen.png"))) {
            // PNG is lossless, so compress ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
