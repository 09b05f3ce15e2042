/*
 * Serializable Gson mapping of one navigation path entry, with an Id, names, a ParentId link, a
 * Sort position and a Url.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NavigationPathModel implements Serializable {

    private static final String keyId = "Id";
    private static final String keyName = "Name";
    private static final String keyNameAl = "NameAl";
    private static final String keyNameEn = "NameEn";
    private static final String keyParentId = "ParentId";
    private static final String keySort = "Sort";
    private static final String keyUrl = "Url";

    // Metadata
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("Name")
    public String Name;
    @SerializedName("NameAl")
    public String NameAl;
    @SerializedName("NameEn")
    public String NameEn;
    /**
     * ParentId and Sort are boxed, so a missing key leaves them null rather than 0.
     */
    @SerializedName("ParentId")
    public Integer ParentId;
    @SerializedName("Sort")
    public Integer Sort;
    @SerializedName("Url")
    public String Url;
}
