/*
 * Connects DoubleInputDialog to its layout. The constructor first lets the base binding do its
 * part, then finds the two required EditText fields by id and stores them on the dialog. unbind
 * clears both fields and then defers to the base.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class DoubleInputDialog_ViewBinding extends BaseDialog_ViewBinding {
  private DoubleInputDialog target;

  public DoubleInputDialog_ViewBinding(DoubleInputDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mFieldFirstValue = Utils.findRequiredViewAsType(source, R.id.field_first_value, "field 'mFieldFirstValue'", EditText.class);
    target.mFieldSecondValue = Utils.findRequiredViewAsType(source, R.id.field_second_value, "field 'mFieldSecondValue'", EditText.class);
  }

  @Override
  public void unbind() {
    DoubleInputDialog target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldFirstValue = null;
    target.mFieldSecondValue = null;

    super.unbind();
  }
}
