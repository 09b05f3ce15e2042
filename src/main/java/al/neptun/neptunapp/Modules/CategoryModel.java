/*
 * Gson model of one node in a category tree; Children nests further CategoryModel nodes to any
 * depth. It is Serializable, so a node and its whole subtree can be written with Java
 * serialization.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.NeptunApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryModel implements Serializable {

    @SerializedName(keyChildren)
    public ArrayList<CategoryModel> Children;
    @SerializedName(keyDescription)
    public String Description;
    @SerializedName(keyExternalId)
    public Integer ExternalId;
    @SerializedName(keyIcon)
    public String Icon;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyImagePath)
    public String ImagePath;
    @SerializedName(keyName)
    public String Name;
    @SerializedName(keyParentId)
    public Integer ParentId;
    @SerializedName(keySortOrder)
    public Integer SortOrder;


    private static final String keyChildren = "Children";
    private static final String keyDescription = "Description";
    private static final String keyExternalId = "ExternalId";
    private static final String keyIcon = "Icon";
    private static final String keyId = "Id";
    private static final String keyImagePath = "ImagePath";
    private static final String keyName = "Name";
    private static final String keyParentId = "ParentId";
    private static final String keySortOrder = "SortOrder";

    /**
     * Prefixes the shared global base URL to Icon as stored, with no separator added; e.g. a base
     * ending in a slash plus img/a.png gives the base followed by img/a.png. If Icon is null,
     * string concatenation yields the base followed by the text null. The Icon field itself is
     * left unchanged.
     */
    public String getIcon() {
        return NeptunApp.globalEnvironment.globalURL + this.Icon;
    }
}
