/*
 * Drives a two-level expandable list from the expandablerecyclerview library. Each
 * FeatureGroupModel is a header row showing its group name, and each FeatureModel under it is a
 * row with the feature name and its value. Parents and children get their own holders and layouts.
 * The value is shown either as a yes/no image or as text, chosen from PresentationValue.
 */
package al.neptun.neptunapp.Adapters.FeaturesAdapter;

import al.neptun.neptunapp.Modules.FeatureGroupModel;
import al.neptun.neptunapp.Modules.FeatureModel;
import al.neptun.neptunapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;

public class FeaturesAdapter extends ExpandableRecyclerAdapter<FeatureGroupModel,FeatureModel,FeaturesGroupHolder,FeaturesHolder> {

    private Context context;

    public FeaturesAdapter(Context context,@NonNull ArrayList<FeatureGroupModel> parentList) {
        super(parentList);
        this.context = context;
    }

    @NonNull
    @Override
    public FeaturesGroupHolder onCreateParentViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates against viewGroup with attachToRoot false, so the layout params come from the
        // parent while the library attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_feature_group,viewGroup,false);
        return new FeaturesGroupHolder(view);
    }

    @NonNull
    @Override
    public FeaturesHolder onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feature,viewGroup,false);
        return new FeaturesHolder(view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull FeaturesGroupHolder featuresGroupHolder, int position, @NonNull FeatureGroupModel parent) {
        featuresGroupHolder.binding.tvFeaturesGroupName.setText(parent.featureGroupName);
    }

    @Override
    public void onBindChildViewHolder(@NonNull FeaturesHolder featuresHolder, int position, int childPosition, @NonNull FeatureModel child) {
        featuresHolder.binding.tvFeatureName.setText(child.FeatureName);
        // "Y" shows the yes drawable and "N" the no drawable as the image's background, with the
        // text hidden.
        if(child.PresentationValue != null && child.PresentationValue.equals("Y")){
            featuresHolder.binding.tvFeatureValue.setVisibility(View.GONE);
            featuresHolder.binding.ivFeatureValue.setVisibility(View.VISIBLE);
            featuresHolder.binding.ivFeatureValue.setBackground(ContextCompat.getDrawable(context,R.drawable.yes));
        }
        else if(child.PresentationValue != null && child.PresentationValue.equals("N")){
            featuresHolder.binding.tvFeatureValue.setVisibility(View.GONE);
            featuresHolder.binding.ivFeatureValue.setVisibility(View.VISIBLE);
            featuresHolder.binding.ivFeatureValue.setBackground(ContextCompat.getDrawable(context,R.drawable.no));
        }
        else{
            // Any other value, including null, shows as text. Both visibilities are set in every
            // branch because a recycled holder may still show the state of another feature.
            featuresHolder.binding.ivFeatureValue.setVisibility(View.GONE);
            featuresHolder.binding.tvFeatureValue.setVisibility(View.VISIBLE);
            featuresHolder.binding.tvFeatureValue.setText(child.PresentationValue);
        }
    }
}
