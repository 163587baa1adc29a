/*
 * Base for dialogs that share one layout: a title, an optional checkbox, and accept and cancel
 * buttons. onCreateView inflates that layout. onViewCreated binds its views with ButterKnife and
 * routes clicks and checkbox changes back to this class. onStart stretches the window to full
 * width. Accept and cancel each run the caller's listener, if one is set, and then dismiss;
 * subclasses can override onAcceptClick, onCancelClick and onCheckBoxChanged to add steps.
 */
package es.elvevex.exif_editor.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.elvevex.exif_editor.R;

public class BaseDialog extends DialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These four fields are filled by ButterKnife.bind in onViewCreated and are null before that.
     */
    @BindView(R.id.ok_button) protected Button mButtonAccept;
    @BindView(R.id.cancel_button) protected Button mButtonCancel;
    @BindView(R.id.checkbox) protected CheckBox mCheckBox;
    @BindView(R.id.title_text) TextView mLabelTitle;

    private View.OnClickListener mOnAcceptClickListener;
    private View.OnClickListener mOnCancelClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_base_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Back presses and taps outside the dialog do not close it, so it closes only through the
        // accept or cancel button.
        this.setCancelable(false);

        mCheckBox.setOnCheckedChangeListener(this);
        mButtonAccept.setOnClickListener(this);
        mButtonCancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // Full width and wrapped height let the layout set the dialog's size. The transparent
            // background leaves only the layout's own drawing visible. Any failure here is only
            // logged.
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes straight to the bound view, so it needs onViewCreated to have run first.
     */
    public void setTitle(String text) {
        mLabelTitle.setText(text);
    }

    protected void setCheckBoxMessage(String message) {
        mCheckBox.setText(message);
    }

    protected void setAcceptButtonText(String text) {
        mButtonAccept.setText(text);
    }

    protected void setCancelButtonText(String text) {
        mButtonCancel.setText(text);
    }

    /**
     * GONE, unlike INVISIBLE, also frees the space the button took in the layout.
     */
    protected void showCancelButton(boolean visible) {
        mButtonCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void showCheckBox(boolean visible) {
        mCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnAcceptClickListener(View.OnClickListener onAcceptClickListener) {
        this.mOnAcceptClickListener = onAcceptClickListener;
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.mOnCancelClickListener = onCancelClickListener;
    }

    @Override
    public void onClick(View view) {
        // Only the two buttons register this listener, so any other id is ignored.
        switch(view.getId()) {
            case R.id.ok_button:
                onAcceptClick();
                break;
            case R.id.cancel_button:
                onCancelClick();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.checkbox:
                onCheckBoxChanged(checked);
                break;
        }
    }

    /**
     * Empty hook for subclasses, called with the checkbox's new state.
     */
    protected void onCheckBoxChanged(boolean value) {
    }

    protected void onAcceptClick() {
        // The listener runs before dismiss, so it can still read the dialog's views; ListItem's
        // accept listeners rely on this to read the entered text.
        if(mOnAcceptClickListener != null) {
            mOnAcceptClickListener.onClick(mButtonAccept);
        }
        this.dismiss();
    }

    protected void onCancelClick() {
        if(mOnCancelClickListener != null) {
            mOnCancelClickListener.onClick(mButtonCancel);
        }
        this.dismiss();
    }
}
