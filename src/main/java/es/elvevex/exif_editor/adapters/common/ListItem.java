/*
 * Binds one EXIF tag to a list row and edits it on tap. getView writes the tag's name and current
 * value into the row and makes this item the row's click listener; combo tags show their option
 * name and coordinates are shown in degrees. onClick opens an editor dialog chosen by the tag's
 * type and prefilled from the ExifInterface. On accept, the new value goes both to the
 * ExifInterface attribute and to the row's field. The row views are held in fields, so an edit
 * updates whichever view this item was last bound to.
 */
package es.elvevex.exif_editor.adapters.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import es.elvevex.exif_editor.R;
import es.elvevex.exif_editor.dialogs.DatePickerDialog;
import es.elvevex.exif_editor.dialogs.DoubleInputDialog;
import es.elvevex.exif_editor.dialogs.InputDialog;
import es.elvevex.exif_editor.dialogs.MapDialog;
import es.elvevex.exif_editor.dialogs.SpinnerDialog;
import es.elvevex.exif_editor.models.ExifValue;
import es.elvevex.exif_editor.models.ExifValueProvider;
import es.elvevex.exif_editor.models.ExifValueType;
import es.elvevex.utils.coordinate.CoordinateUtils;
import es.elvevex.utils.date.DateUtils;

import java.text.ParseException;

public class ListItem implements Item, View.OnClickListener {

    /**
     * Reassigned on every getView call, so onClick's listeners write to the field that was bound
     * last.
     */
    private TextView mLabel;
    private TextView mField;

    private AppCompatActivity mActivity;
    private ExifValue mValue;
    private ExifInterface mExifInterface;

    public ListItem(AppCompatActivity activity, ExifValue value, ExifInterface exifInterface) {
        this.mActivity = activity;
        this.mValue = value;
        this.mExifInterface = exifInterface;
    }

    @Override
    public int getViewType() {
        return RowType.ITEM.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_exif_value, null);
        }

        // Looked up on each call rather than cached, because another item may have filled this
        // same view before.
        mLabel = convertView.findViewById(R.id.label);
        mField = convertView.findViewById(R.id.field);

        mLabel.setText(mValue.getName());
        // Cleared first, so a recycled row never keeps the previous item's value when this tag has
        // none.
        mField.setText("");

        // Shows the display name of the option whose stored value equals the tag; with no match,
        // the field stays empty.
        if(mValue.getType().equals(ExifValueType.COMBO)) {
            for(ExifValueProvider.ComboValue val : mValue.getValues()) {
                if(val.value.equals(mExifInterface.getAttribute(mValue.getKey()))) {
                    mField.setText(val.name);
                    break;
                }
            }
        } else if(mValue.getType().equals(ExifValueType.COORDINATES)) {
            // getLatLong returns {latitude, longitude}, or null when the position is unavailable.
            // A missing altitude is taken as 0.0.
            if(mExifInterface.getLatLong() != null) {
                mField.setText(CoordinateUtils.getFormattedLocationInDegree(mExifInterface.getLatLong()[0], mExifInterface.getLatLong()[1], mExifInterface.getAltitude(0.0)));
            }
        } else {
            mField.setText(mExifInterface.getAttribute(mValue.getKey()));
        }

        // Replaces any listener left by the item that bound this view earlier, so taps reach the
        // item shown now.
        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Types with no case here, such as HEADER, do nothing on tap. Each tap creates a fresh
        // dialog prefilled with the tag's current value. Its listener sets the attribute on the
        // shared ExifInterface and the shown text together.
        switch (mValue.getType()) {
            case STRING:
                InputDialog inputDialog = new InputDialog();
                inputDialog.setTitle(mValue.getName());
                inputDialog.setText(mExifInterface.getAttribute(mValue.getKey()));
                inputDialog.setOnAcceptClickListener(v -> {
                    mField.setText(inputDialog.getText());
                    mExifInterface.setAttribute(mValue.getKey(), inputDialog.getText());
                });
                inputDialog.show(mActivity.getSupportFragmentManager(), "InputDialog");
                break;
            case PARTIAL:
                DoubleInputDialog doubleInputDialog = new DoubleInputDialog();
                doubleInputDialog.setTitle(mValue.getName());
                doubleInputDialog.setText(mExifInterface.getAttribute(mValue.getKey()));
                doubleInputDialog.setOnAcceptClickListener(v -> {
                    mField.setText(doubleInputDialog.getText());
                    mExifInterface.setAttribute(mValue.getKey(), doubleInputDialog.getText());
                });
                doubleInputDialog.show(mActivity.getSupportFragmentManager(), "DoubleInputDialog");
                break;
            case DATE:
                String dateString = mExifInterface.getAttribute(mValue.getKey());
                DatePickerDialog datePickerDialog = new DatePickerDialog();
                // A null, empty or unreadable tag leaves the picker on its own default date.
                try {
                    if(dateString != null && !dateString.isEmpty()) {
                        // The pattern is the EXIF date-time layout: a four-digit year, month and
                        // day separated by colons, a space, then the time on a 24-hour clock.
                        datePickerDialog.setSelectedDate(DateUtils.parse(dateString, "yyyy:MM:dd HH:mm:ss"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                datePickerDialog.setOnDateSetListener(date -> {
                    // The value is written back with the same pattern used for parsing, so the tag
                    // keeps its layout.
                    String formattedDate = DateUtils.format(date, "yyyy:MM:dd HH:mm:ss");
                    mField.setText(formattedDate);
                    mExifInterface.setAttribute(mValue.getKey(), formattedDate);
                });
                datePickerDialog.show(mActivity.getSupportFragmentManager(), "DatePickerDialog");
                break;
            case COORDINATES:
                double[] coor = mExifInterface.getLatLong();
                MapDialog mapDialog = new MapDialog();
                if(coor != null) {
                    // Prefills the map with the current position, using 0.0 for the altitude when
                    // that tag is absent.
                    mapDialog.setDefaultCoordinates(coor[0], coor[1], mExifInterface.getAltitude(0.0));
                }
                mapDialog.setOnCoordinatesSelectedListener((latitude, longitude, altitude) -> {
                    // The position is read back after it is written, so the row shows what the
                    // ExifInterface holds rather than the raw picked values.
                    mExifInterface.setLatLong(latitude, longitude);
                    mExifInterface.setAltitude(altitude);
                    if(mExifInterface.getLatLong() != null) {
                        mField.setText(CoordinateUtils.getFormattedLocationInDegree(mExifInterface.getLatLong()[0], mExifInterface.getLatLong()[1], mExifInterface.getAltitude(0.0)));
                    }
                });
                mapDialog.show(mActivity.getSupportFragmentManager(), "MapDialog");
                break;
            case COMBO:
                SpinnerDialog spinnerDialog = new SpinnerDialog();
                spinnerDialog.setTitle(mValue.getName());
                // The raw tag value marks the preselected option. On accept, getValue() returns a
                // ComboValue; its name is shown and its value is stored.
                spinnerDialog.setSelectedValue(mExifInterface.getAttribute(mValue.getKey()));
                spinnerDialog.setValues(mValue.getValues());
                spinnerDialog.setOnAcceptClickListener(v -> {
                    mField.setText(spinnerDialog.getValue().name);
                    mExifInterface.setAttribute(mValue.getKey(), spinnerDialog.getValue().value);
                });
                spinnerDialog.show(mActivity.getSupportFragmentManager(), "SpinnerDialog");
                break;
        }
    }
}
