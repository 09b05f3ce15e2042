/*
 * Gson-mapped wish list entry: the product plus its creation date, kept as an unparsed string.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class WishListItemModel {

    private static final String keyDateCreated = "DateCreated";
    private static final String keyProduct = "Product";

    @SerializedName(keyDateCreated)
    public String DateCreated;

    @SerializedName(keyProduct)
    public ProductModel Product;
}
