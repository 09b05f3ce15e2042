/*
 * Gson-mapped batch response that pairs a ConfigModel under "Config" with a ProductModel list
 * under "Items".
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BatchModel {

    private static final String keyConfig = "Config";
    private static final String keyItems = "Items";

    @SerializedName(keyConfig) public ConfigModel Config;
    @SerializedName(keyItems) public ArrayList<ProductModel> Items;
}
