/*
 * Child row holder for the expandable services list; it binds the inflated service view once so
 * the adapter can reach its checkbox, texts and background.
 */
package al.neptun.neptunapp.Adapters.ProductServicesAdapter;

import al.neptun.neptunapp.databinding.ItemProductServiceBinding;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

    public class ProductServicesHolder extends ChildViewHolder{
        public ItemProductServiceBinding binding;

        public ProductServicesHolder(View itemView) {
            super(itemView);
            binding = ItemProductServiceBinding.bind(itemView);
        }
    }
