/*
 * Lists shops by name and address, and in checkout mode also shows whether each shop has stock and
 * reports a tapped shop to the listener. The mode is fixed by the constructor flag; the shop list
 * arrives through addShops, which keeps the given list and redraws every row.
 */
package al.neptun.neptunapp.Adapters.ShopAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.databinding.ItemShopBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ShopAdapter extends UniAdapter<ItemShopBinding> {
    private Context context;
    private ArrayList<ShopModel> shops;
    private Boolean isCheckout = false;
    private IFilterListener listener;

    public ShopAdapter(Context context, Boolean isCheckout) {
        this.context = context;
        this.isCheckout = isCheckout;
    }

    public void setSelectedObjectListener(IFilterListener listener){
        this.listener = listener;
    }

    @Override
    public ItemShopBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemShopBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindView(ItemShopBinding binding, final int position) {
        ShopModel shop = shops.get(position);
        // Outside checkout mode the stock labels keep their layout visibility and rows get no
        // click handler.
        if(isCheckout){
            if(shop.HasStock){
                binding.tvShopYes.setVisibility(View.VISIBLE);
                binding.tvShopNo.setVisibility(View.GONE);
            }else {
                binding.tvShopYes.setVisibility(View.GONE);
                binding.tvShopNo.setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(view -> {
                // The shop is looked up from the current list when tapped.
                ShopModel shopModel = shops.get(position);
                listener.getNewValue(shopModel);
            });
        }
        binding.tvShopName.setText(shop.Name);
        // The address line joins the two fields with a comma, e.g. Address "A" and City "B" give
        // "A, B".
        binding.tvShopAddress.setText(shop.Address+", "+shop.City);
    }

    @Override
    public int itemCount() {
        return shops.size();
    }

    public void addShops(ArrayList<ShopModel> shops){
        this.shops = shops;
        notifyDataSetChanged();
    }
}
