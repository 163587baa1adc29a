/*
 * Checks what MainActivity shows on opening: the sections and values of a tagged photo, and, for a
 * missing or unreadable photo, the error message with no list adapter.
 */
package es.elvevex.exif_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.elvevex.exif_editor.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void opensAPhotoAndListsItsTagsInThreeSections() throws Exception {
        start(photo(true));

        // The count covers every row position, the three section titles as well as the tag rows.
        assertEquals(38, list().getCount());
        row("General");
        row("Advanced");
        row("Professional");
        assertEquals("Acme", field("Make"));
        assertEquals("Ana", field("Artist"));
        assertEquals("2020:05:17 10:30:00", field("Date and time"));
        assertEquals("Rotate 90°", field("Orientation"));
        // The position 40.4168, -3.7038 and altitude 650 set by photo(true), as CoordinateUtils
        // formats them.
        assertEquals("40°25'0.48\"N 3°42'13.68\"W 650.0m", field("Location"));
        // A tag the file lacks shows an empty field.
        assertEquals("", field("Flash"));

        // Scrolled to its end, the recycled rows show and open their own tags.
        list().setSelection(list().getCount() - 1);
        row("Sharpness").performClick();
        assertEquals("Sharpness", text(dialog("SpinnerDialog"), R.id.title_text));
    }

    @Test
    public void reportsAMissingOrUnreadablePhoto() throws Exception {
        // start is called twice in this test, and the second call replaces mActivity and mPhoto.
        start(null);
        assertEquals("The photo could not be opened: No photo was given", text(dialog("MessageDialog"), R.id.title_text));
        assertNull(list().getAdapter());

        start(new File(mFolder.getRoot(), "gone.jpg"));
        // For a path that does not exist, the exception's message, path included, is appended
        // after the colon.
        assertEquals("The photo could not be opened: " + mPhoto.getPath() + " (No such file or directory)",
                text(dialog("MessageDialog"), R.id.title_text));
    }
}
