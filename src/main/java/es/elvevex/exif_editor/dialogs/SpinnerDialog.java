/*
 * A confirmation dialog that offers a list of ComboValue options in a spinner and preselects the
 * one whose value matches a given string. The setters store the list and the selection before the
 * dialog is shown. init builds the adapter once the view exists, and getValue reads the spinner's
 * current item while the view is bound.
 */
package es.elvevex.exif_editor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import es.elvevex.exif_editor.R;
import es.elvevex.exif_editor.models.ExifValueProvider.ComboValue;

import java.util.List;

public class SpinnerDialog extends ConfirmationDialog {

    @BindView(R.id.spinner_content) protected AppCompatSpinner mSpinnerContent;

    private List<ComboValue> mValues;

    /**
     * Compared with each option's value field, not with the text the spinner displays.
     */
    private String mSelectedValue;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_spinner_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Window window = getDialog().getWindow();
            // Any failure getting the dialog window is printed and ignored.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
    *
    * Private methods
    *
    */

    private void init() {
        // Without values the spinner stays empty, and getValue then returns null.
        if (mValues != null) {
            ArrayAdapter<ComboValue> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
            mSpinnerContent.setAdapter(arrayAdapter);
            arrayAdapter.addAll(mValues);
            if (mSelectedValue != null) {
                // The loop does not stop at a match, so if several options share the value the
                // last one is selected. With no match, the spinner keeps its first item.
                for (int i = 0; i < arrayAdapter.getCount(); i++) {
                    if (arrayAdapter.getItem(i).value.equals(mSelectedValue)) {
                        mSpinnerContent.setSelection(i);
                    }
                }
            }
        }
        showCheckBox(false);
    }

    /**
    *
    * Getters and Setters
    *
    */

    public void setValues(List<ComboValue> values) {
        mValues = values;
    }

    public void setSelectedValue(String selectedValue) {
        mSelectedValue = selectedValue;
    }

    public ComboValue getValue() {
        return (ComboValue) mSpinnerContent.getSelectedItem();
    }
}
