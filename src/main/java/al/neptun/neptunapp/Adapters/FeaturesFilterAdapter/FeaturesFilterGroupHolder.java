/*
 * Holds a feature group's header row and turns its arrow to follow the group's expanded state.
 */
package al.neptun.neptunapp.Adapters.FeaturesFilterAdapter;

import al.neptun.neptunapp.databinding.ItemFeatureGroupBinding;

import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class FeaturesFilterGroupHolder extends ParentViewHolder {

   /**
    * Read directly by FeaturesFilterAdapter to set the group title.
    */
   ItemFeatureGroupBinding binding;

    public FeaturesFilterGroupHolder(View itemView) {
        super(itemView);
        binding = ItemFeatureGroupBinding.bind(itemView);
    }

    @Override
    protected void expandView() {
        // Once the library has expanded the group, the arrow turns to 180 degrees over 150 ms at a
        // steady rate; collapseView turns it back to 0.
        super.expandView();
        binding.ivHeaderArrow.animate().rotation(180).setDuration(150).setInterpolator(new LinearInterpolator()).start(); // rotate the arrow
    }

    @Override
    protected void collapseView() {
        super.collapseView();
        binding.ivHeaderArrow.animate().rotation(0).setDuration(150).setInterpolator(new LinearInterpolator()).start(); // rotate the arrow

    }
}
