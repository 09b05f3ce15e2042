/*
 * Group of product features that Gson fills from JSON and that also serves as a parent row for the
 * expandable RecyclerView library, with its Features list as the child rows.
 */
package al.neptun.neptunapp.Modules;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeatureProductGroupModel implements Serializable, Parent<FeatureProductModel> {

    private static final String keyFeatures = "Features";
    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";

    // Metadata
    @SerializedName("Features")
    public ArrayList<FeatureProductModel> Features;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("Title")
    public String Title;
    @SerializedName("TitleAl")
    public String TitleAl;
    @SerializedName("TitleEn")
    public String TitleEn;

    /**
     * Returns the Features field itself, not a copy, so the caller and this object share one list;
     * it is null when the JSON had no Features key.
     */
    @Override
    public List<FeatureProductModel> getChildList() {
        return this.Features;
    }

    /**
     * Always false, so every group starts collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
