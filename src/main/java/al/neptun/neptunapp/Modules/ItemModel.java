/*
 * Gson-mapped item with ids, a title, type, url, sort order and a relative image path; getImage
 * prefixes that path with the app-wide base URL.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.NeptunApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemModel implements Serializable {

    private static final String keyCategoryId = "CategoryId";
    private static final String keyId = "Id";
    private static final String keyImage = "Image";
    private static final String keyProductId = "ProductId";
    private static final String keySortOrder = "SortOrder";
    private static final String keyTitle = "Title";
    private static final String keyType = "Type";
    private static final String keyUrl = "Url";

    // Metadata
    @SerializedName("CategoryId")
    public Integer CategoryId;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("Image")
    public String Image;
    @SerializedName("ProductId")
    public Integer ProductId;
    @SerializedName("SortOrder")
    public Integer SortOrder;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Type")
    public String Type;
    @SerializedName("Url")
    public String Url;

    /**
     * Reads NeptunApp.globalEnvironment.globalURL on each call and appends Image unchanged, so a
     * null Image yields the base followed by the text null. Unlike ImageModel, this uses the Image
     * field, not Url.
     */
    public String getImage() {
        return NeptunApp.globalEnvironment.globalURL + Image;
    }
}
