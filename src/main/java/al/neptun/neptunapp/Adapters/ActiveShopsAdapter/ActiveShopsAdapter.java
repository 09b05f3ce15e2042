/*
 * Shows a list of key/value pairs as rows that display each Value, and hands the tapped pair to an
 * IFilterListener. Row inflation, binding and counting plug into UniAdapter, which owns the
 * holders. addActiveShops swaps in the whole list and redraws every row. The listener must be set
 * before any row is tapped, because the click handler calls it without checking.
 */
package al.neptun.neptunapp.Adapters.ActiveShopsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.KeyValueModel;
import al.neptun.neptunapp.databinding.ItemActiveShopBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ActiveShopsAdapter extends UniAdapter<ItemActiveShopBinding> {

    private ArrayList<KeyValueModel> activeShops = new ArrayList<>();
    private IFilterListener listener;

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Hides UniAdapter's protected context field. This one holds the constructor argument, while
     * the base field is taken from each parent view.
     */
    private Context context;

    public ActiveShopsAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedObjectListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Each position is its own view type, so a row is never recycled into another position;
     * onCreateViewBinding ignores the type anyway.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ItemActiveShopBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemActiveShopBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindView(ItemActiveShopBinding binding, final int position) {
        final KeyValueModel activeShop = activeShops.get(position);
        binding.tvActiveShopName.setText(activeShop.Value);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final KeyValueModel activeShop = activeShops.get(position);
                listener.getNewValue(activeShop);
            }
        });
    }

    @Override
    public int itemCount() {
        return this.activeShops.size();
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so it isn't read until the
     * redraw below.
     */
    public void addActiveShops(ArrayList<KeyValueModel> activeShops) {
        this.activeShops = activeShops;
        notifyDataSetChanged();
    }
}
