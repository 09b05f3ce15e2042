/*
 * Binds a product row's views once for both cart adapters. Its empty onClick replaces the
 * library's row click, so tapping a product doesn't expand or collapse its services.
 */
package al.neptun.neptunapp.Adapters.CartAdapter;

import al.neptun.neptunapp.databinding.ItemCartBinding;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class CartItemsHolder extends ParentViewHolder {

    ItemCartBinding binding;

    public CartItemsHolder(View itemView) {
        super(itemView);

        binding = ItemCartBinding.bind(itemView);
    }

    @Override
    public void onClick(View view) {

    }
}
