/*
 * Builds a named group of features in code rather than from JSON, and presents it to the
 * expandable RecyclerView library as a parent whose children are the features. getChildList
 * returns the list passed to the constructor, not a copy, so later changes to that list show up in
 * the group. Every group starts expanded.
 */
package al.neptun.neptunapp.Modules;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeatureGroupModel implements Serializable, Parent<FeatureModel> {

    public String featureGroupName;
    public ArrayList<FeatureModel> features;

    public FeatureGroupModel(String featureGroupName, ArrayList<FeatureModel> features)
    {
        this.featureGroupName = featureGroupName;
        this.features = features;

    }

    @Override
    public List<FeatureModel> getChildList() {
        return features;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
