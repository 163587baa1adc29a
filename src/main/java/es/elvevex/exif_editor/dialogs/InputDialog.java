/*
 * A confirmation dialog with one text field whose hint, starting text and input type the caller
 * sets before showing it. The setters only store values, and init copies them onto the field once
 * the view exists. getText reads the field directly, so it works only while the view is bound. The
 * keyboard is asked to show when the dialog starts.
 */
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

public class InputDialog extends ConfirmationDialog {

    @BindView(R.id.field_content) protected EditText mFieldContent;

    private String mHint;
    private String mText;
    /**
     * Boxed so that null means no input type was set, and the layout's own type then stays.
     */
    private Integer mInputType;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_input_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any failure getting the dialog window is printed and ignored, which leaves the default
        // keyboard behaviour.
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
        // Each value is applied only if it was set, so unset ones keep what the layout defines.
        if (mHint != null) {
            mFieldContent.setHint(mHint);
        }
        if (mText != null) {
            mFieldContent.setText(mText);
        }
        if (mInputType != null) {
            mFieldContent.setInputType(mInputType);
        }
        showCheckBox(false);
    }

    /**
    *
    * Getters and Setters
    *
    */

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setInputType(int inputType) {
        mInputType = inputType;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mFieldContent.getText().toString();
    }
}
