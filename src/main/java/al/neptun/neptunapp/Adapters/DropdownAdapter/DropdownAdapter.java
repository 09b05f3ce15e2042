/*
 * Feeds an AdapterView from a list of SelectedValueModel and shows each Value as text. The text is
 * coloured base_orange when some MultiSelectFeatureFilter in the selected list has an equal
 * FilterValue, and colorPrimary otherwise. Both lists come only from the constructor.
 */
package al.neptun.neptunapp.Adapters.DropdownAdapter;

import al.neptun.neptunapp.Modules.MultiSelectFeatureFilter;
import al.neptun.neptunapp.Modules.SelectedValueModel;
import al.neptun.neptunapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

public class DropdownAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<SelectedValueModel> values;
    ArrayList<MultiSelectFeatureFilter> selected = new ArrayList<>();
    /**
     * Scratch flag reused by every getView call; it is reset before each row's scan, so it carries
     * no state between rows.
     */
    boolean isSelected = false;

    public DropdownAdapter(Context context, ArrayList<SelectedValueModel> values, ArrayList<MultiSelectFeatureFilter> selected) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.values = values;
        this.selected = selected;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view gets a ViewHolder stored as its tag, while a recycled one returns it, so
        // findViewById runs only once per view.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.layout_value, null);
            holder = new ViewHolder();
            holder.tvValue = convertView.findViewById(R.id.tvValue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvValue.setText(values.get(position).Value);
        // With a null selected list the colour is left as is, so a recycled view keeps the colour
        // of the row it last showed.
        if (selected != null) {
            isSelected = false;
            // Scans the whole list even after a match; Objects.equals lets two null values count
            // as a match.
            for (MultiSelectFeatureFilter f:selected) {
                if (Objects.equals(f.FilterValue, values.get(position).Value)) {
                    isSelected = true;
                }
            }
            if (isSelected) {
                holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.base_orange));
            } else {
                holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
        return convertView;
    }

    @Override
    public int getCount() {
        if (values != null) {
            return values.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        TextView tvValue;
    }


}
