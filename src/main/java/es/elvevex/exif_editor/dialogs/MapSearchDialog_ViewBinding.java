/*
 * Connects MapSearchDialog to its layout by finding the required search view and result list by id
 * and storing them on the dialog. unbind nulls both fields and throws if it is called a second
 * time.
 */
package es.elvevex.exif_editor.dialogs;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.elvevex.exif_editor.R;

public class MapSearchDialog_ViewBinding implements Unbinder {
  private MapSearchDialog target;

  /**
   * Each lookup fails at once if the layout lacks the view or the view has another type.
   */
  public MapSearchDialog_ViewBinding(MapSearchDialog target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    MapSearchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mListView = null;
  }
}
