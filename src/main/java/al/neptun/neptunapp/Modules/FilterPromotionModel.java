/*
 * Carries the manufacturers and categories offered for promotion filtering, mapped by Gson, and
 * copies itself through a JSON round trip.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Promotion/GetFiltersForPromotions response. clone is a deep copy, kept as the filter's default.
 */
public class FilterPromotionModel implements Cloneable {

    private static final String keyManufacturers = "Manufacturers";
    private static final String keyCategories = "Categories";

    @SerializedName(keyManufacturers)
    public ArrayList<KeyValueModel> Manufacturers;
    @SerializedName(keyCategories)
    public ArrayList<CategoryPromotionModel> Categories;

    @Override
    public Object clone() {
        Gson gson = new Gson();
        // Lists and elements are rebuilt, so edits to the copy leave this object intact;
        // super.clone is not used, so no CloneNotSupportedException can arise.
        return gson.fromJson(gson.toJson(this), FilterPromotionModel.class);
    }
}
