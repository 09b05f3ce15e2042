/*
 * Holds the category and its starting search input as Gson-mapped fields, and copies itself by
 * writing itself to JSON and reading that back.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * NeptunCategories/GetCategoryDetails response: the category and the search input to start from.
 * clone is a deep copy, so the filter's default survives edits of the input.
 */
public class CategoryDetailsResponse implements Cloneable {

    private static final String keyCategory = "category";
    private static final String keyInput = "input";

    @SerializedName(keyCategory)
    public CategoryDetailsModel category;
    @SerializedName(keyInput)
    public CategoryProductsSearchModel input;

    @Override
    public Object clone() {
        Gson gson = new Gson();
        // The round trip builds new objects for both fields, so the copy shares nothing with this
        // one; fields Gson skips, such as transient ones, come back at their defaults.
        return gson.fromJson(gson.toJson(this), CategoryDetailsResponse.class);
    }
}
