package es.elvevex.exif_editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import es.elvevex.exif_editor.R;
import es.elvevex.utils.coordinate.CoordinateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTagsTest extends AppTest {

    private Fragment open(String label, String tag) {
        row(label).performClick();
        return dialog(tag);
    }

    private void type(Fragment dialog, int id, String text) {
        ((EditText) dialog.getView().findViewById(id)).setText(text);
    }

    @Test
    public void textTagTakesTheTextOnAcceptAndNothingOnCancel() throws Exception {
        start(photo(true));

        Fragment dialog = open("Make", "InputDialog");
        assertEquals("Acme", text(dialog, R.id.field_content));
        type(dialog, R.id.field_content, "Canon");
        leaveAndReturn();
        click(dialog, R.id.ok_button);
        dialog = open("Artist", "InputDialog");
        type(dialog, R.id.field_content, "Bea");
        click(dialog, R.id.cancel_button);

        assertEquals("Canon", field("Make"));
        assertEquals("Ana", field("Artist"));
        save();
        assertEquals("Canon", saved().getAttribute(ExifInterface.TAG_MAKE));
        assertEquals("Ana", saved().getAttribute(ExifInterface.TAG_ARTIST));
    }

    @Test
    public void fractionTagTakesBothPartsAndExposureTimeItsDecimal() throws Exception {
        start(photo(true));

        Fragment dialog = open("Focal length", "DoubleInputDialog");
        assertEquals("50", text(dialog, R.id.field_first_value));
        type(dialog, R.id.field_first_value, "35");
        type(dialog, R.id.field_second_value, "2");
        leaveAndReturn();
        click(dialog, R.id.ok_button);
        // The reader gives ExposureTime as a decimal, and takes only a decimal.
        dialog = open("Exposure time", "InputDialog");
        assertEquals("0.01", text(dialog, R.id.field_content));
        type(dialog, R.id.field_content, "0.005");
        click(dialog, R.id.ok_button);

        assertEquals("35/2", field("Focal length"));
        save();
        assertEquals("35/2", saved().getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
        assertEquals("0.005", saved().getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
    }

    @Test
    public void fractionTagStoredEmptyOpensWithEmptyFields() throws Exception {
        // X resolution is in the file with no value: a rational tag with a count of 0.
        File file = photo(false);
        byte[] jpeg = Files.readAllBytes(file.toPath());
        ByteBuffer exif = ByteBuffer.allocate(36);
        exif.putShort((short) 0xFFE1).putShort((short) 34).put("Exif\0\0MM\0*\0\0\0\u0008".getBytes())
                .putShort((short) 1).putShort((short) 0x011A).putShort((short) 5).putInt(0).putInt(0).putInt(0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg, 0, 2);
            out.write(exif.array());
            out.write(jpeg, 2, jpeg.length - 2);
        }
        start(file);

        Fragment dialog = open("X resolution", "DoubleInputDialog");
        assertEquals("", text(dialog, R.id.field_first_value));
        assertEquals("", text(dialog, R.id.field_second_value));
        type(dialog, R.id.field_first_value, "300");
        type(dialog, R.id.field_second_value, "1");
        click(dialog, R.id.ok_button);

        save();
        assertEquals("300/1", saved().getAttribute(ExifInterface.TAG_X_RESOLUTION));
    }

    @Test
    public void dateTagTakesTheDateAndTimeOfBothTabs() throws Exception {
        start(photo(true));

        Fragment dialog = open("Date and time", "DatePickerDialog");
        DatePicker datePicker = dialog.getView().findViewById(R.id.date_picker);
        assertEquals(2020, datePicker.getYear());
        datePicker.updateDate(2021, 0, 2);
        click(dialog, R.id.button_tab_time);
        assertEquals(View.GONE, datePicker.getVisibility());
        TimePicker timePicker = dialog.getView().findViewById(R.id.time_picker);
        assertEquals(10, (int) timePicker.getHour());
        timePicker.setHour(13);
        timePicker.setMinute(45);
        click(dialog, R.id.button_accept);

        assertTrue(field("Date and time").startsWith("2021:01:02 13:45:"));
        save();
        assertTrue(saved().getAttribute(ExifInterface.TAG_DATETIME).matches("2021:01:02 13:45:\\d\\d"));
    }

    @Test
    public void emptyDateOpensOnThePickersOwnDate() throws Exception {
        start(photo(false));

        Fragment dialog = open("Date and time", "DatePickerDialog");
        DatePicker datePicker = dialog.getView().findViewById(R.id.date_picker);
        assertEquals(new DatePicker(mActivity).getYear(), datePicker.getYear());
        click(dialog, R.id.button_cancel);
        assertNull(dialog("DatePickerDialog"));
        assertEquals("", field("Date and time"));
    }

    @Test
    public void optionTagShowsTheNameAndStoresTheNumber() throws Exception {
        start(photo(true));

        Fragment dialog = open("Orientation", "SpinnerDialog");
        Spinner spinner = dialog.getView().findViewById(R.id.spinner_content);
        assertEquals("Rotate 90°", spinner.getSelectedItem().toString());
        spinner.setSelection(4);
        click(dialog, R.id.ok_button);

        assertEquals("Rotate 180°", field("Orientation"));
        save();
        assertEquals("3", saved().getAttribute(ExifInterface.TAG_ORIENTATION));
    }

    @Test
    public void mapTapSetsThePositionOnSubmit() throws Exception {
        start(photo(true));

        Fragment dialog = open("Location", "MapDialog");
        View map = dialog.getView().findViewById(R.id.map_view);
        float x = map.getWidth() / 2f + 100;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        click(dialog, R.id.button_submit);

        save();
        double[] position = saved().getLatLong();
        assertEquals(40.4168, position[0], 1e-4);
        assertTrue(position[1] > -3.7038 + 1e-3);
        assertEquals(field("Location"), CoordinateUtils.getFormattedLocationInDegree(position[0], position[1], saved().getAltitude(0)));
    }

    @Test
    public void mapSubmitWithNoPointOnlyCloses() throws Exception {
        start(photo(false));

        click(open("Location", "MapDialog"), R.id.button_submit);

        assertNull(dialog("MapDialog"));
        assertEquals("", field("Location"));
        save();
        assertNull(saved().getLatLong());
    }

    @Test
    public void saveReportsItsOutcomeOrError() throws Exception {
        start(photo(true));
        assertEquals("The changes have been saved", save());

        assertTrue(mPhoto.delete());
        assertTrue(save().startsWith("The changes could not be saved: "));
    }
}
