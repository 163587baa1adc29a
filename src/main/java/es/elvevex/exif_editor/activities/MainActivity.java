/*
 * Opens the photo named by the launching Intent's Uri as an ExifInterface and hands that same
 * object to an ExifValueAdapter, together with the tag definitions from ExifValueProvider. In this
 * class the file is written only from save. That happens after the menu's save item is chosen and
 * the confirmation dialog is accepted. Open and save failures become MessageDialogs rather than
 * exceptions.
 */
package es.elvevex.exif_editor.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import es.elvevex.exif_editor.R;
import es.elvevex.exif_editor.adapters.ExifValueAdapter;
import es.elvevex.exif_editor.dialogs.ConfirmationDialog;
import es.elvevex.exif_editor.dialogs.MessageDialog;
import es.elvevex.exif_editor.models.ExifValueProvider;

import java.io.IOException;

/**
 * Lists the EXIF tags of the photo the Intent's data Uri names; each row edits its tag, and Save
 * writes them into the file.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Null until onCreate opens the photo, and it stays null when opening fails.
     * onOptionsItemSelected checks it so that Save then falls through to the default handling.
     */
    private ExifInterface mExifInterface;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Uri uri = getIntent().getData();
        try {
            if (uri == null) {
                // A missing Uri goes through the same catch as an unreadable file, so both show
                // error_opening with this text as the detail.
                throw new IOException(getString(R.string.error_no_photo));
            }
            // A file Uri's path is read directly, as ExifInterface can save into it.
            mExifInterface = new ExifInterface(uri.getPath());
        } catch (IOException e) {
            showMessage(getString(R.string.error_opening, e.getMessage()));
            // Returning here leaves the list with no adapter, and the activity shows only the
            // message.
            return;
        }
        ExifValueAdapter adapter = new ExifValueAdapter(this);
        adapter.init(mExifInterface, ExifValueProvider.getExifValues(this));
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The null check keeps Save from offering to write when no photo was opened.
        if (item.getItemId() == R.id.action_save && mExifInterface != null) {
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.setTitle(getString(R.string.save_confirmation));
            // save runs only from the accept listener, so cancelling leaves the file untouched.
            dialog.setOnAcceptClickListener(v -> save());
            dialog.show(getSupportFragmentManager(), "ConfirmationDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
    *
    * Private methods
    *
    */

    private void save() {
        try {
            // Writes the attributes set on the interface back to the path opened in onCreate. A
            // failure, such as the file having been deleted, becomes the error_saving message.
            mExifInterface.saveAttributes();
            showMessage(getString(R.string.saved));
        } catch (IOException e) {
            showMessage(getString(R.string.error_saving, e.getMessage()));
        }
    }

    private void showMessage(String message) {
        // The message is shown as the dialog's title, and the tag passed to show lets the fragment
        // manager find it.
        MessageDialog dialog = new MessageDialog();
        dialog.setTitle(message);
        dialog.show(getSupportFragmentManager(), "MessageDialog");
    }
}
