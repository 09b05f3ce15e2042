package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of a product search: the found products and their total count.
 */
public class SearchProductsResponse {

    // <editor-fold desc="KEYS">
    private static final String keyTotal = "total";
    /**
     * These keys are lower-case, unlike the other responses. Gson matching is case-sensitive, so
     * "Total" would not fill total.
     */
    private static final String keyProducts = "products";
    // </editor-fold>

    @SerializedName(keyTotal)
    public Integer total;

    @SerializedName(keyProducts)
    public ArrayList<ProductModel> products;
}
