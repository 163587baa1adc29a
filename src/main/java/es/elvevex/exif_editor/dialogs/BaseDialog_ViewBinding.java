/*
 * Assigns BaseDialog's four view fields from the inflated layout, and unbind sets them back to
 * null. ButterKnife.bind creates an instance of it for each BaseDialog it binds.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class BaseDialog_ViewBinding implements Unbinder {
	private BaseDialog target;

	public BaseDialog_ViewBinding(BaseDialog target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and the message
		// names the field.
		target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mLabelTitle'", TextView.class);
		target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
		target.mButtonAccept = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'mButtonAccept'", Button.class);
		target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'mButtonCancel'", Button.class);
	}

	@Override
	public void unbind() {
		BaseDialog target = this.target;
		// Clearing target marks the binding as released, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLabelTitle = null;
		target.mCheckBox = null;
		target.mButtonAccept = null;
		target.mButtonCancel = null;
	}
}
