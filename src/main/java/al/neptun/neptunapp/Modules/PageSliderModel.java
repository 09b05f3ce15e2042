/*
 * Gson-mapped slider holding three ItemModel lists, one each under the ItemsAl, ItemsEn and
 * ItemsMk keys. Any absent key leaves its list null, so the caller picks one list and checks it
 * before use.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PageSliderModel {

    private static final String keyItemsAl = "ItemsAl";
    private static final String keyItemsEn = "ItemsEn";
    private static final String keyItemsMk = "ItemsMk";

    // Metadata
    @SerializedName("ItemsAl")
    public ArrayList<ItemModel> ItemsAl;
    @SerializedName("ItemsEn")
    public ArrayList<ItemModel> ItemsEn;
    @SerializedName("ItemsMk")
    public ArrayList<ItemModel> ItemsMk;

}
