/*
 * Gson target for an order list response: a ConfigModel plus the page of OrderModel items, each
 * null if its key is missing.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoadOrdersResponse {

    private static final String keyConfig = "Config";
    private static final String keyItems = "Items";

    // Metadata
    @SerializedName("Config")
    public ConfigModel Config;
    @SerializedName("Items")
    public ArrayList<OrderModel> Items;

}
