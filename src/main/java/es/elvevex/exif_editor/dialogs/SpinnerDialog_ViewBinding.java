/*
 * Binds SpinnerDialog's spinner on top of what the base binding does. unbind clears the spinner,
 * refuses a second call, and then lets the base release its own views.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class SpinnerDialog_ViewBinding extends BaseDialog_ViewBinding {
  private SpinnerDialog target;

  public SpinnerDialog_ViewBinding(SpinnerDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mSpinnerContent = Utils.findRequiredViewAsType(source, R.id.spinner_content, "field 'mSpinnerContent'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    SpinnerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpinnerContent = null;

    // Runs last, so this class's field is cleared before the base clears its own.
    super.unbind();
  }
}
