package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

/**
 * Model used to get the max and min price range of products from an endpoint
 */
public class ProductPriceRange {

    private static final String keyMinPriceValue = "MinPriceValue";
    private static final String keyMaxPriceValue = "MaxPriceValue";

    @SerializedName(keyMinPriceValue)
    public Double MinPriceValue;

    @SerializedName(keyMaxPriceValue)
    public Double MaxPriceValue;

    /**
     * Stores both bounds as given. Either may be null, and min is never checked against max.
     */
    public ProductPriceRange(Double minPriceValue, Double maxPriceValue) {
        this.MinPriceValue = minPriceValue;
        this.MaxPriceValue = maxPriceValue;
    }
}
