/*
 * A list row reports its view type ordinal and fills either a new view or a recycled one.
 */
package es.elvevex.exif_editor.adapters.common;

import android.view.LayoutInflater;
import android.view.View;

public interface Item {

	int getViewType(); View getView(LayoutInflater inflater, View convertView);

}
