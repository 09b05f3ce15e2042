/*
 * Gson model of three Integer settings, ItemsPerPage, MaxSize and TotalItems; any key missing from
 * the JSON leaves its field null.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class ConfigModel {

    @SerializedName(keyItemsPerPage)
    public Integer ItemsPerPage;
    @SerializedName(keyMaxSize)
    public Integer MaxSize;
    @SerializedName(keyTotalItems)
    public Integer TotalItems;


    private static final String keyItemsPerPage = "ItemsPerPage";
    private static final String keyMaxSize = "MaxSize";
    private static final String keyTotalItems = "TotalItems";
}
