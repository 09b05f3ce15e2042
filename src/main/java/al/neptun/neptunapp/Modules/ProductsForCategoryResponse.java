package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

/**
 * Response holding a batch of category products and their price bounds.
 */
public class ProductsForCategoryResponse {

    // <editor-fold desc="KEYS">
    private static final String keyBatch = "Batch";
    private static final String keyMinPrice = "MinPrice";
    private static final String keyMaxPrice = "MaxPrice";

    // </editor-fold>

    @SerializedName(keyBatch)
    public BatchModel Batch;

    /**
     * These bounds are Integer, while product prices are Float. Each stays null when its key is
     * absent from the response.
     */
    @SerializedName(keyMinPrice)
    public Integer MinPrice;

    @SerializedName(keyMaxPrice)
    public Integer MaxPrice;

}
