/*
 * Gson model of a category's feature group: an Id, a Title with Al and En variants, and its
 * FeatureModel list. Unlike FeatureGroupModel, which is assembled in code, it is filled from the
 * keys below.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryFeatureGroupsModel implements Serializable {

    @SerializedName(keyFeatures)
    public ArrayList<FeatureModel> Features;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyTitle)
    public String Title;
    @SerializedName(keyTitleAl)
    public String TitleAl;
    @SerializedName(keyTitleEn)
    public String TitleEn;

    private static final String keyFeatures = "Features";
    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";

}
