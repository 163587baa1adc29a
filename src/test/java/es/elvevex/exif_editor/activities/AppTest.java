/*
 * Base for the Robolectric tests. Each test writes a small JPEG to a temporary folder and starts
 * MainActivity on it with an ACTION_VIEW Intent. It then drives the UI as a user would, finding
 * rows by label and dialogs by tag. Fragment transactions such as DialogFragment.show run later on
 * the main looper, so each helper that acts calls idle() before anything is looked up. mPhoto,
 * mController and mActivity hold the state of the last start call and are read by the other
 * helpers, so start must come first.
 */
package es.elvevex.exif_editor.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import es.elvevex.exif_editor.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity on a JPEG of its own and finds rows and dialogs as a user sees them.
 */
public abstract class AppTest {

    /**
     * JUnit creates the folder before each test and deletes it afterwards, so no photo outlives
     * its test.
     */
    @Rule public TemporaryFolder mFolder = new TemporaryFolder();

    protected File mPhoto;
    protected ActivityController<MainActivity> mController;
    protected MainActivity mActivity;

    /**
     * A JPEG; a tagged one holds Make, Artist, DateTime, Orientation, ExposureTime, FocalLength
     * and a GPS position.
     */
    protected File photo(boolean tagged) throws IOException {
        File file = mFolder.newFile();
        // ImageIO writes a blank 16×16 image as a valid JPEG with no EXIF segment, which is
        // exactly what an untagged photo needs.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (tagged) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
            exif.setAttribute(ExifInterface.TAG_ARTIST, "Ana");
            exif.setAttribute(ExifInterface.TAG_DATETIME, "2020:05:17 10:30:00");
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
            exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.01");
            exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "50/1");
            exif.setLatLong(40.4168, -3.7038);
            exif.setAltitude(650);
            // saveAttributes rewrites the file with these tags. The location tests compare against
            // the position 40.4168, -3.7038 and the altitude 650.
            exif.saveAttributes();
        }
        return file;
    }

    protected MainActivity start(File file) {
        mPhoto = file;
        // A null file gives an Intent with no data, which MainActivity reports as no photo being
        // given.
        Intent intent = new Intent(Intent.ACTION_VIEW, file == null ? null : Uri.fromFile(file));
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // menu and list exist on return.
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mActivity = mController.get();
        idle();
        return mActivity;
    }

    /**
     * The user leaves the app for a moment and comes back to it.
     */
    protected void leaveAndReturn() {
        // Runs the lifecycle steps Android uses when the app goes to the background and back, so a
        // test can check that an open dialog still works afterwards.
        mController.pause().stop().restart().start().resume();
        idle();
    }

    protected void idle() {
        // Runs every task queued on the main looper, without advancing the clock past what is
        // already due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected ListView list() {
        return mActivity.findViewById(R.id.list_view);
    }

    /**
     * Scrolls the list until the row labelled so is on screen, and gives that row's view.
     */
    protected View row(String label) {
        // A ListView creates views only for rows on screen. So each position is selected and the
        // list is measured and laid out at 480×800 before its children are searched. Section
        // titles also carry R.id.label, so they are found the same way.
        ListView list = list();
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            for (int child = 0; child < list.getChildCount(); child++) {
                View row = list.getChildAt(child);
                if (((TextView) row.findViewById(R.id.label)).getText().toString().equals(label)) {
                    return row;
                }
            }
        }
        // No row at any position carries that text.
        throw new AssertionError("no row " + label);
    }

    protected String field(String label) {
        return ((TextView) row(label).findViewById(R.id.field)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T dialog(String tag) {
        idle();
        return (T) mActivity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected void click(Fragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        idle();
    }

    protected String text(Fragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /**
     * Save, then accept the confirmation: gives the message the app shows.
     */
    protected String save() {
        // clickMenuItem delivers the item to onOptionsItemSelected as a tap would. The
        // confirmation must then be accepted before anything is written.
        shadowOf(mActivity).clickMenuItem(R.id.action_save);
        click(dialog("ConfirmationDialog"), R.id.ok_button);
        return text(dialog("MessageDialog"), R.id.title_text);
    }

    /**
     * Reads the file anew, so the values are what saveAttributes wrote rather than what the
     * activity holds in memory.
     */
    protected ExifInterface saved() throws IOException {
        return new ExifInterface(mPhoto.getPath());
    }
}
