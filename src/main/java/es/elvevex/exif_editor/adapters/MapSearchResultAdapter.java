/*
 * Shows geocoding search results, one CarmenFeature per two-line row, by splitting the feature's
 * place name at ", ". The last segment becomes the subtitle. The segments before it, joined with "
 * - ", become the title.
 */
package es.elvevex.exif_editor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import es.elvevex.exif_editor.R;
import es.elvevex.utils.string.StringUtils;

import java.util.Arrays;
import java.util.List;

public class MapSearchResultAdapter extends ArrayAdapter<CarmenFeature> {

    private class ViewHolder {
        TextView title;
        TextView subtitle;
    }

    public MapSearchResultAdapter(Context context) {
        super(context, R.layout.item_map_search_list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only new rows inflate the layout and look up their text views. Recycled rows reuse the
        // holder stored in their tag.
        if(convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_map_search_list, parent, false);

            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.label_title);
            holder.subtitle = convertView.findViewById(R.id.label_subtitle);

            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();

        CarmenFeature item = getItem(position);
        if(item != null) {
            holder.title.setText(getTitle(item));
            holder.subtitle.setText(getSubtitle(item));
        }

        return convertView;
    }

    private String getTitle(CarmenFeature feature) {
        // A place name "Main St, Springfield, USA" splits into three parts, and the first two give
        // the title "Main St - Springfield". A name with no comma leaves no parts before the last
        // one, and an empty joined string is shown as N/A.
        List<String> featureNames = Arrays.asList(feature.placeName().split(", "));
        String title = StringUtils.concat(" - ", featureNames.subList(0, featureNames.size()-1).toArray(new String[]{}));
        return title.isEmpty() ? "N/A" : title;
    }

    private String getSubtitle(CarmenFeature feature) {
        List<String> featureNames = Arrays.asList(feature.placeName().split(", "));
        // For the example above, this gives "USA".
        return !featureNames.isEmpty() ? featureNames.get(featureNames.size() - 1) : "N/A";
    }
}
