/*
 * Binds DatePickerDialog's tabs, underlines and pickers to its fields, and wires the tab, cancel
 * and accept buttons to its click methods. unbind undoes both. The button views are kept in fields
 * so their listeners can be removed later.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
	private DatePickerDialog target;

	private View viewTabDate;
	private View viewTabTime;
	private View viewCancel;
	private View viewAccept;

	public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
		this.target = target;

		View view;
		// Looked up once as a plain View, so the same view can both be cast into the field and get
		// a click listener.
		view = Utils.findRequiredView(source, R.id.button_tab_date, "field 'mButtonTabDate' and method 'onTabClick'");
		target.mButtonTabDate = Utils.castView(view, R.id.button_tab_date, "field 'mButtonTabDate'", Button.class);
		viewTabDate = view;
		// DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap runs the
		// method once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				// Both tabs call onTabClick with the clicked view, and onTabClick picks the tab by
				// that view's id.
				target.onTabClick(clicked);
			}
		});
		target.mViewBottomLineDate = Utils.findRequiredView(source, R.id.view_bottom_line_date, "field 'mViewBottomLineDate'");
		view = Utils.findRequiredView(source, R.id.button_tab_time, "field 'mButtonTabTime' and method 'onTabClick'");
		target.mButtonTabTime = Utils.castView(view, R.id.button_tab_time, "field 'mButtonTabTime'", Button.class);
		viewTabTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onTabClick(clicked);
			}
		});
		target.mViewBottomLineTime = Utils.findRequiredView(source, R.id.view_bottom_line_time, "field 'mViewBottomLineTime'");
		target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
		target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
		// Cancel and accept have no field, only a click method, so the lookup message names just
		// the method.
		view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onCancelClick'");
		viewCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onCancelClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.button_accept, "method 'onAcceptClick'");
		viewAccept = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onAcceptClick();
			}
		});
	}

	@Override
	public void unbind() {
		DatePickerDialog target = this.target;
		// Clearing target marks the binding as released, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mButtonTabDate = null;
		target.mViewBottomLineDate = null;
		target.mButtonTabTime = null;
		target.mViewBottomLineTime = null;
		target.mDatePicker = null;
		target.mTimePicker = null;

		// Listeners are detached so the views no longer refer back to the dialog.
		viewTabDate.setOnClickListener(null);
		viewTabDate = null;
		viewTabTime.setOnClickListener(null);
		viewTabTime = null;
		viewCancel.setOnClickListener(null);
		viewCancel = null;
		viewAccept.setOnClickListener(null);
		viewAccept = null;
	}
}
