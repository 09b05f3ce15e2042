/*
 * Shows manufacturers as checkboxes and reports each tap through the listener with the
 * manufacturer's key and name. Check state is kept by key in checkedKeys rather than in the
 * recycled views, and addManufacturers swaps in a new list with nothing checked. setIdListener
 * must be called before any tap, since the click handler calls the listener directly.
 */
package al.neptun.neptunapp.Adapters.ManufacturersAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Modules.KeyValueModel;
import al.neptun.neptunapp.databinding.ItemManufacturerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ManufacturersAdapter extends UniAdapter<ItemManufacturerBinding> {

    private Context context;
    private IReturnIdListener listener;
    private ArrayList<KeyValueModel> manufacturers = new ArrayList<>();
    /**
     * Keys of the checked manufacturers, so a row shows its own check whichever row view it gets.
     */
    private ArrayList<Integer> checkedKeys = new ArrayList<>();

    public ManufacturersAdapter(Context context) {
        this.context = context;
    }

    public void setIdListener(IReturnIdListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemManufacturerBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemManufacturerBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemManufacturerBinding binding, int position) {
        KeyValueModel manufacturer = manufacturers.get(position);
        binding.cbManufacturer.setText(manufacturer.Value);
        binding.cbManufacturer.setChecked(checkedKeys.contains(manufacturer.Key));
        binding.cbManufacturer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyValueModel keyValueModel = manufacturers.get(position);
                // The checkbox has already toggled when the click fires, so isChecked gives the
                // new state: checked adds the key and unchecked drops it. The listener gets the
                // same key and name either way and is not told which way the box went.
                if (binding.cbManufacturer.isChecked()) {
                    checkedKeys.add(keyValueModel.Key);
                } else {
                    checkedKeys.remove(keyValueModel.Key);
                }
                listener.returnId(keyValueModel.Key, keyValueModel.Value);
            }
        });
    }

    /**
     * Replaces the whole list with the caller's own list rather than appending to it, then redraws
     * every row, none checked.
     */
    public void addManufacturers(ArrayList<KeyValueModel> keyValueModels) {
        this.manufacturers = keyValueModels;
        // Checks are dropped with the old list, so a key from earlier data cannot leave a row of
        // the new list checked.
        this.checkedKeys = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    @Override
    public int itemCount() {
        return manufacturers.size();
    }

}
