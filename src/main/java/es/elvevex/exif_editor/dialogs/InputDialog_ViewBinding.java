/*
 * Binds InputDialog's content field after the base binding has done its part. unbind clears that
 * field before the base releases its own.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class InputDialog_ViewBinding extends BaseDialog_ViewBinding {
  private InputDialog target;

  public InputDialog_ViewBinding(InputDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mFieldContent = Utils.findRequiredViewAsType(source, R.id.field_content, "field 'mFieldContent'", EditText.class);
  }

  @Override
  public void unbind() {
    InputDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldContent = null;

    super.unbind();
  }
}
