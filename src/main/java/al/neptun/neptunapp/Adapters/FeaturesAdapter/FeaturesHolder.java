/*
 * Holds one feature row, binding its view once at creation so FeaturesAdapter reaches the name
 * text, value text and value image through binding.
 */
package al.neptun.neptunapp.Adapters.FeaturesAdapter;

import al.neptun.neptunapp.databinding.ItemFeatureBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public class FeaturesHolder  extends ChildViewHolder {

    ItemFeatureBinding binding;

    public FeaturesHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemFeatureBinding.bind(itemView);
    }
}
