/*
 * Binds a service row's views once, so both cart adapters can set its name, price and delete
 * action directly.
 */
package al.neptun.neptunapp.Adapters.CartAdapter;

import al.neptun.neptunapp.databinding.ItemCartServiceBinding;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class CartServiceItemsHolder extends ChildViewHolder {

    ItemCartServiceBinding binding;

    public CartServiceItemsHolder(View itemView) {
        super(itemView);

        binding = ItemCartServiceBinding.bind(itemView);
    }
}
