/*
 * Binds an expandable filter list in which each feature group row shows its title and each feature
 * row shows either a tappable text of chosen values (ValueType "multi_select") or a Yes/No button
 * pair. Every selection lives in the public values list, which binding reads to restore a row and
 * which Yes/No taps rewrite through selectYesNo. For multi-select features the adapter only
 * reports the tapped feature through returnValueListener and never writes values itself. Both
 * listeners must be set before rows are tapped, since the click handlers call them directly.
 */
package al.neptun.neptunapp.Adapters.FeaturesFilterAdapter;

import al.neptun.neptunapp.Listeners.ICategoryFilterListener;
import al.neptun.neptunapp.Listeners.IReturnValueListener;
import al.neptun.neptunapp.Modules.FeatureProductGroupModel;
import al.neptun.neptunapp.Modules.FeatureProductModel;
import al.neptun.neptunapp.Modules.SelectedValueModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;

public class FeaturesFilterAdapter extends ExpandableRecyclerAdapter<FeatureProductGroupModel, FeatureProductModel, FeaturesFilterGroupHolder, FeaturesFilterHolder> {

    /**
     * keyDropdown is the ValueType that picks the text-value row, keyYes and keyNo are the values
     * stored for a Yes/No choice, and keyEmpty stands for no choice.
     */
    private static String keyDropdown = "multi_select", keyYes = "Y", keyNo = "N", keyEmpty = "";
    private Context context;
    private ICategoryFilterListener listener;
    private IReturnValueListener returnValueListener;
    /**
     * Selections across all features, a Yes/No choice as keyYes or keyNo. A row shows only the
     * entries whose FeatureId equals its feature Id.
     */
    public ArrayList<SelectedValueModel> values = new ArrayList<>();

    /**
     * The library adapter builds the parent and child rows from the group list; context is kept
     * only for inflating the row layouts.
     */
    public FeaturesFilterAdapter(Context context, ArrayList<FeatureProductGroupModel> featureProductGroupModels) {
        super(featureProductGroupModels);
        this.context = context;
    }

    /**
     * Hears each Yes/No change as feature Id and value, with keyEmpty when the tapped button ends
     * up unchecked.
     */
    public void setIdListener(ICategoryFilterListener listener) {
        this.listener = listener;
    }
    /**
     * Hears which feature model was tapped when a multi-select row's value text is clicked.
     */
    public void setReturnObject(IReturnValueListener returnValueListener) {
        this.returnValueListener = returnValueListener;
    }

    @Override
    public FeaturesFilterGroupHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feature_group, parentViewGroup, false);
        return new FeaturesFilterGroupHolder(view);
    }

    @Override
    public FeaturesFilterHolder onCreateChildViewHolder(ViewGroup parentViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feature_filter, parentViewGroup, false);
        return new FeaturesFilterHolder(view);
    }

    @Override
    public void onBindParentViewHolder(FeaturesFilterGroupHolder parentViewHolder, int parentPosition, FeatureProductGroupModel featureProductGroup) {
        parentViewHolder.binding.tvFeaturesGroupName.setText(featureProductGroup.Title);
    }

    @Override
    public void onBindChildViewHolder(FeaturesFilterHolder childViewHolder, int parentPosition, int childPosition,
            FeatureProductModel feature) {

        childViewHolder.binding.tvFeatureName.setText(feature.Title);
        // Any ValueType other than keyDropdown gets the Yes/No row.
        if (feature.ValueType.equals(this.keyDropdown)) {
            childViewHolder.binding.tvFeatureValue.setVisibility(View.VISIBLE);
            childViewHolder.binding.llSwitch.setVisibility(View.GONE);
            childViewHolder.binding.tvFeatureValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnValueListener.returnValue(feature);
                }
            });

            // Joins this feature's values with a comma after each, e.g. Red and Blue under this Id
            // build "Red,Blue,", which goes through Util.clearLastCharacter before display.
            String joinValues = "";
            for (SelectedValueModel selectedValue : values) {
                if (feature.Id.equals(selectedValue.FeatureId)) {
                    joinValues += selectedValue.Value + ",";
                }
            }
            if (joinValues != "") {
                childViewHolder.binding.tvFeatureValue.setText(Util.clearLastCharacter(joinValues));
            } else {
                // The row view may have shown another feature's values; this one shows the hint.
                childViewHolder.binding.tvFeatureValue.setText(keyEmpty);
            }

        } else {
            childViewHolder.binding.llSwitch.setVisibility(View.VISIBLE);
            childViewHolder.binding.tvFeatureValue.setVisibility(View.GONE);
            // The row view may have shown another feature's choice; this one shows its own.
            childViewHolder.binding.rbYes.setChecked(isSelected(feature.Id, keyYes));
            childViewHolder.binding.rbNo.setChecked(isSelected(feature.Id, keyNo));

            // If Yes is checked after the tap, No is cleared and keyYes is stored; otherwise
            // keyEmpty removes this feature's choice from values.
            childViewHolder.binding.rbYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = keyEmpty;
                    if (childViewHolder.binding.rbYes.isChecked()) {
                        value = keyYes;
                        childViewHolder.binding.rbNo.setChecked(false);
                    }
                    // The store runs before the listener call, so values already holds the new
                    // choice when the listener runs.
                    selectYesNo(feature.Id, value);
                    listener.returnId(feature.Id, value);
                }
            });
            // Same steps as the Yes handler with the two buttons swapped.
            childViewHolder.binding.rbNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = keyEmpty;
                    if (childViewHolder.binding.rbNo.isChecked()) {
                        value = keyNo;
                        childViewHolder.binding.rbYes.setChecked(false);
                    }
                    selectYesNo(feature.Id, value);
                    listener.returnId(feature.Id, value);
                }
            });
        }
    }

    /**
     * True when values holds an entry for this feature with exactly this value; binding uses it to
     * restore each button of a Yes/No row.
     */
    private boolean isSelected(Integer featureId, String value) {
        for (SelectedValueModel selectedValue : values) {
            if (featureId.equals(selectedValue.FeatureId) && value.equals(selectedValue.Value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps one Yes/No choice per feature in values; keyEmpty leaves none.
     */
    private void selectYesNo(Integer featureId, String value) {
        // Walks backwards so a removal at i does not shift entries not yet visited. Every entry
        // for the feature goes, then at most one is added, e.g. [(5, Y)] with selectYesNo(5, N)
        // becomes [(5, N)].
        for (int i = values.size() - 1; i >= 0; i--) {
            if (featureId.equals(values.get(i).FeatureId)) {
                values.remove(i);
            }
        }
        if (!value.equals(keyEmpty)) {
            SelectedValueModel choice = new SelectedValueModel();
            choice.FeatureId = featureId;
            choice.Value = value;
            values.add(choice);
        }
    }
}
