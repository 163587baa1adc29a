package es.elvevex.exif_editor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import es.elvevex.exif_editor.R;

/**
 * Edits one value stored as two parts joined by a slash, one part in each field.
 */
public class DoubleInputDialog extends ConfirmationDialog {

    @BindView(R.id.field_first_value) protected EditText mFieldFirstValue;
    @BindView(R.id.field_second_value) protected EditText mFieldSecondValue;

    private String mText;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_double_input_layout, container, false);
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
        // With no text set, both fields keep whatever the layout gives them. A set text is split
        // on "/": the first part goes to the first field, the second, if any, to the second.
        if (mText != null) {
            String[] parts = mText.split("/");
            mFieldFirstValue.setText(parts[0]);
            mFieldSecondValue.setText(parts.length > 1 ? parts[1] : "");
        }
        showCheckBox(false);
    }

    /**
    *
    * Getters and Setters
    *
    */

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        // Rejoins the fields with "/" in the form init splits. For example, "3" and "4" give
        // "3/4".
        return mFieldFirstValue.getText().toString().concat("/").concat(mFieldSecondValue.getText().toString());
    }
}
