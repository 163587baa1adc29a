/*
 * Two-button confirmation dialog. Its button texts are stored when set and applied in onStart,
 * once the views exist; when no text was set, the accept and cancel string resources are used.
 */
package es.elvevex.exif_editor.dialogs;

import es.elvevex.exif_editor.R;

public class ConfirmationDialog extends MessageDialog {

    private String mAcceptText;
    private String mCancelText;

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    private void init() {
        // Calls the BaseDialog setters through super, because this class overrides them to only
        // store the text.
        super.setAcceptButtonText(this.mAcceptText == null ? getString(R.string.accept) : this.mAcceptText);
        super.setCancelButtonText(this.mCancelText == null ? getString(R.string.cancel) : this.mCancelText);

        // Re-applied on every onStart: the checkbox is hidden and the cancel button is shown.
        showCheckBox(false);
        showCancelButton(true);
    }

    @Override
    public void setAcceptButtonText(String text) {
        this.mAcceptText = text;
    }

    @Override
    public void setCancelButtonText(String text) {
        this.mCancelText = text;
    }
}
