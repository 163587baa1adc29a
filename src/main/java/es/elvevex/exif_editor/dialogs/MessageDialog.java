/*
 * A BaseDialog that shows a titled message with the cancel button and checkbox hidden. setTitle
 * only stores the title. Each onStart passes it to the base class's setTitle, or passes an empty
 * string when no title was set.
 */
package es.elvevex.exif_editor.dialogs;

import android.os.Bundle;
import android.view.View;

public class MessageDialog extends BaseDialog {

    private String mTitle;

    /**
    *
    * Interface implementation
    *
    */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    /**
    *
    * Private methods
    *
    */

    private void init() {
        super.setTitle(mTitle == null ? "" : mTitle);
        showCancelButton(false);
        showCheckBox(false);
    }

    /**
    *
    * Getters and Setters
    *
    */

    @Override
    public void setTitle(String title) {
        mTitle = title;
    }
}
