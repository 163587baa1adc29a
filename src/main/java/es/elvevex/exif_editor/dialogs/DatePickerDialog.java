/*
 * Lets the user pick a date and a time on two tabs and passes the result to a listener. The caller
 * sets the initial date and the listener before show. onViewCreated binds the views, opens the
 * date tab and loads the date into both pickers. Accept merges the pickers' fields into a Calendar
 * and reports its Date; cancel closes without calling the listener.
 */
package es.elvevex.exif_editor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.elvevex.exif_editor.R;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialog extends DialogFragment {

    @BindView(R.id.button_tab_date) Button mButtonTabDate;
    @BindView(R.id.view_bottom_line_date) View mViewBottomLineDate;
    @BindView(R.id.button_tab_time) Button mButtonTabTime;
    @BindView(R.id.view_bottom_line_time) View mViewBottomLineTime;
    @BindView(R.id.date_picker) DatePicker mDatePicker;
    @BindView(R.id.time_picker) TimePicker mTimePicker;

    /**
     * Read only in onViewCreated and onAcceptClick, so setting it after the view is created does
     * not move the pickers.
     */
    private Date mSelectedDate;

    private DatePickerDialog.OnDateSetListener mOnDateSetListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_date_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Tab 1 shows the date picker and its underline; tab 2 shows the time picker and its
        // underline.
        toggleTab(1);
        mTimePicker.setIs24HourView(true);

        if(mSelectedDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mSelectedDate);

            // Calendar.MONTH and DatePicker both count months from 0, so no offset is needed.
            mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // TimePicker.setHour and setMinute need API level 23 or later.
            mTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setMinute(calendar.get(Calendar.MINUTE));
        }
    }

    private void toggleTab(int tabNum) {
        mViewBottomLineDate.setVisibility(tabNum == 1 ? View.VISIBLE : View.GONE);
        mDatePicker.setVisibility(tabNum == 1 ? View.VISIBLE : View.GONE);
        mViewBottomLineTime.setVisibility(tabNum == 2 ? View.VISIBLE : View.GONE);
        mTimePicker.setVisibility(tabNum == 2 ? View.VISIBLE : View.GONE);
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.mOnDateSetListener = onDateSetListener;
    }

    public void setSelectedDate(Date selectedDate) {
        this.mSelectedDate = selectedDate;
    }

    @OnClick({R.id.button_tab_date, R.id.button_tab_time})
    void onTabClick(View v) {
        // Any id other than the date tab's opens the time tab.
        toggleTab(v.getId() == R.id.button_tab_date ? 1 : 2);
    }

    @OnClick(R.id.button_cancel)
    void onCancelClick() {
        this.getDialog().dismiss();
    }

    @OnClick(R.id.button_accept)
    void onAcceptClick() {
        if(mOnDateSetListener != null) {
            // Fields not set below, such as seconds and milliseconds, keep the values of the
            // selected date, or of the current time when none was set.
            Calendar calendar = Calendar.getInstance();
            if(mSelectedDate != null) {
                calendar.setTime(mSelectedDate);
            }
            // If the selected date had 45 seconds and the user picks 10:20, the result is 10:20:45
            // on the chosen day.
            calendar.set(Calendar.YEAR, mDatePicker.getYear());
            calendar.set(Calendar.MONTH, mDatePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
            calendar.set(Calendar.HOUR_OF_DAY, mTimePicker.getHour());
            calendar.set(Calendar.MINUTE, mTimePicker.getMinute());

            mOnDateSetListener.onDateSet(calendar.getTime());
        }
        // Dismisses whether or not a listener was set.
        this.getDialog().dismiss();
    }

    public interface OnDateSetListener {
        void onDateSet(Date selectedDate);
    }
}
