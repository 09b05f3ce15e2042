/*
 * Holds one feature row and exposes its view binding, which FeaturesFilterAdapter reads directly
 * to fill the row.
 */
package al.neptun.neptunapp.Adapters.FeaturesFilterAdapter;

import al.neptun.neptunapp.databinding.ItemFeatureFilterBinding;

import android.view.View;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class FeaturesFilterHolder extends ChildViewHolder {

    ItemFeatureFilterBinding binding;

    public FeaturesFilterHolder(View itemView) {
        super(itemView);
        binding = ItemFeatureFilterBinding.bind(itemView);
    }

}
