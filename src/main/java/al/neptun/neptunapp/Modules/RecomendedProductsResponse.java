package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * This class represents the response holding the recommended product categories.
 */
public class RecomendedProductsResponse {

    // <editor-fold desc="KEYS">
    private static final String keyCategories = "Categories";
    // </editor-fold>

    @SerializedName(keyCategories)
    public ArrayList<CategoriesModel> categories;
}
