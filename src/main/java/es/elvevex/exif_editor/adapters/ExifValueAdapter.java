/*
 * Shows a list of EXIF tags as two kinds of rows: section headers and editable values. init turns
 * each ExifValue into a ListHeader or a ListItem and adds it to the adapter. getView then inflates
 * the layout that matches the row's view type and lets the item fill it. Every ListItem gets the
 * same ExifInterface, so an edit made from one row changes the tag set that the other rows read.
 */
package es.elvevex.exif_editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import es.elvevex.exif_editor.R;
import es.elvevex.exif_editor.adapters.common.Item;
import es.elvevex.exif_editor.adapters.common.ListHeader;
import es.elvevex.exif_editor.adapters.common.ListItem;
import es.elvevex.exif_editor.adapters.common.RowType;
import es.elvevex.exif_editor.models.ExifValue;
import es.elvevex.exif_editor.models.ExifValueType;

import java.util.List;

public class ExifValueAdapter extends ArrayAdapter<Item> {

    private static class ViewHolder {
        View view;
    }

    private LayoutInflater mInflater;
    /**
     * Passed to every ListItem that init creates, and replaced on each init call.
     */
    private ExifInterface mExifInterface;

    public ExifValueAdapter(Context context) {
        super(context, R.layout.item_exif_value);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // ListItem returns RowType.ITEM's ordinal, 1. Whatever an item returns must stay below
        // getViewTypeCount().
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // 0 and 1 are the ordinals of RowType.HEADER and RowType.ITEM. Each type gets its own
            // layout, so the list only hands a recycled view to a row of the same type.
            switch (type) {
                case 0:
                    convertView = mInflater.inflate(R.layout.item_exif_header, null);
                    holder.view = getItem(position).getView(mInflater, convertView);
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.item_exif_value, null);
                    holder.view = getItem(position).getView(mInflater, convertView);
                    break;
            }
            convertView.setTag(holder);
        } else {
            // A recycled row is bound again to the item now at this position.
            holder = (ViewHolder) convertView.getTag();
            holder.view = getItem(position).getView(mInflater, convertView);
        }
        return convertView;
    }

    /**
     * Appends to the rows the adapter already holds, in list order, so calling it twice duplicates
     * rows. The context must be an AppCompatActivity, because the cast below feeds each ListItem
     * the activity whose support fragment manager shows its dialogs.
     */
    public void init(ExifInterface exifInterface, List<ExifValue> exifValues) {
        this.mExifInterface = exifInterface;
        for (ExifValue value : exifValues) {
            if (value.getType().equals(ExifValueType.HEADER)) {
                add(new ListHeader(value.getName()));
            } else {
                add(new ListItem((AppCompatActivity) getContext(), value, mExifInterface));
            }
        }
    }


}
