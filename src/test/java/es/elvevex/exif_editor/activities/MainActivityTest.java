package es.elvevex.exif_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import es.elvevex.exif_editor.dialogs.SpinnerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void opensAPhotoAndListsItsTagsInThreeSections() throws Exception {
        start(photo());

        assertEquals("General", ((android.widget.TextView) row("General").findViewById(es.elvevex.exif_editor.R.id.label)).getText().toString());
        assertEquals("Acme", field("Make"));
        assertEquals("Ana", field("Artist"));
        assertEquals("2020:05:17 10:30:00", field("Date and time"));
        assertEquals("Rotate 90°", field("Orientation"));
        assertEquals("40°25'0.48\"N 3°42'13.68\"W 650.0m", field("Location"));
        row("Advanced");
        row("Professional");
        assertEquals("", field("Sharpness"));
        row("Sharpness").performClick();
        SpinnerDialog dialog = dialog("SpinnerDialog");
        assertNotNull(dialog);
    }
}
