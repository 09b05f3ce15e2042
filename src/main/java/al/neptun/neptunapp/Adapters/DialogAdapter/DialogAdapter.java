/*
 * Lists plain strings as rows and passes the tapped string to an IFilterListener. addTextStrings
 * replaces the list and refreshes, and setSelectedObjectListener must be set before any tap.
 */
package al.neptun.neptunapp.Adapters.DialogAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.databinding.ItemCityBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class DialogAdapter extends UniAdapter<ItemCityBinding> {

    private ArrayList<String> textStrings = new ArrayList<>();
    private IFilterListener listener;

    /**
     * Item ids equal positions, so an item's id changes whenever the list is reordered.
     */
    @Override
    public long getItemId(int position){
        return position;
    }

    /**
     * Each position is its own view type, so the RecyclerView never reuses a row created for one
     * position at another.
     */
    @Override
    public int getItemViewType(int position){return position;}

    public void setSelectedObjectListener(IFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemCityBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemCityBinding.inflate(inflater,parent,false);
    }


    @Override
    public void onBindView(ItemCityBinding binding, int position) {
        String text = textStrings.get(position);
        binding.tvCityName.setText(text);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list at tap time, so the string returned is whatever currently sits at
                // that position.
                listener.getNewValue(textStrings.get(position));
            }
        });
    }

    @Override
    public int itemCount() {
        return textStrings.size();
    }

    public void addTextStrings(ArrayList<String> textStrings) {
        this.textStrings = textStrings;
        notifyDataSetChanged();
    }
}
