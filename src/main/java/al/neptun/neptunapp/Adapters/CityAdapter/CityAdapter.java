/*
 * Lists cities by title and hands the tapped CityModel to an IFilterListener. addCityModels swaps
 * in the caller's list and redraws every row. setSelectedObjectListener must be called before any
 * tap.
 */
package al.neptun.neptunapp.Adapters.CityAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.CityModel;
import al.neptun.neptunapp.databinding.ItemCityBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class CityAdapter extends UniAdapter<ItemCityBinding> {

    private ArrayList<CityModel> cityModels = new ArrayList<>();
    private IFilterListener listener;

    @Override
    public ItemCityBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return ItemCityBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void onBindView(@Nullable ItemCityBinding binding, int position) {
        CityModel cityModel = cityModels.get(position);
        binding.tvCityName.setText(cityModel.Title);
        // The tap reads the model again at the bound position, so it passes the city currently in
        // that slot.
        binding.getRoot().setOnClickListener(view -> {
            CityModel model = cityModels.get(position);
            listener.getNewValue(model);
        });
    }

    @Override
    public int itemCount() {
        return cityModels.size();
    }

    public void addCityModels(ArrayList<CityModel> cityModels) {
        this.cityModels = cityModels;
        notifyDataSetChanged();
    }

    public void setSelectedObjectListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Returning the position gives every row its own view type, so a row view is only reused for
     * the same position. onCreateViewBinding ignores the type and inflates the same layout each
     * time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The id is just the position, so it names a slot rather than a particular city.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
