/*
 * Holds a feature group's header row, binding its view once at creation so FeaturesAdapter can set
 * the group name through binding on every bind.
 */
package al.neptun.neptunapp.Adapters.FeaturesAdapter;

import al.neptun.neptunapp.databinding.ItemFeatureGroupBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class FeaturesGroupHolder extends ParentViewHolder {

    ItemFeatureGroupBinding binding;

    public FeaturesGroupHolder(@NonNull View itemView) {
        super(itemView);
        binding = ItemFeatureGroupBinding.bind(itemView);
    }
}
