/*
 * Parent row holder for the expandable services list; it binds the inflated group title view once
 * so the adapter can show or hide the group name.
 */
package al.neptun.neptunapp.Adapters.ProductServicesAdapter;

import al.neptun.neptunapp.databinding.ItemProductServiceTitleBinding;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

    public class ProductServicesTitleHolder extends ParentViewHolder{
        public ItemProductServiceTitleBinding binding;

        public ProductServicesTitleHolder(View itemView) {
            super(itemView);
            binding = ItemProductServiceTitleBinding.bind(itemView);
        }
    }
