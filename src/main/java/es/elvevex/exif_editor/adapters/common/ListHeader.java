/*
 * A section title row that edits nothing: it reports the HEADER row type so that the list recycles
 * header views only with other headers, and it puts the name given at construction into the label
 * of item_exif_header.
 */
package es.elvevex.exif_editor.adapters.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import es.elvevex.exif_editor.R;

/**
 * Section title row: shows the section's name and opens nothing.
 */
public class ListHeader implements Item {

    private String mName;

    public ListHeader(String name) {
        this.mName = name;
    }

    @Override
    public int getViewType() {
        return RowType.HEADER.ordinal();
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_exif_header, null);
        }
        ((TextView) convertView.findViewById(R.id.label)).setText(mName);
        return convertView;
    }
}
