package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response holding promotion products together with their config.
 */
public class PromotionProductsResponse {

    // <editor-fold desc="KEYS">
    private static final String keyItems = "Items";
    /**
     * Items and Config arrive in one response. Each is null if its key is missing.
     */
    private static final String keyConfig = "Config";
    // </editor-fold>

    @SerializedName(keyItems)
    public ArrayList<ProductModel> Items;

    @SerializedName(keyConfig)
    public ConfigModel Config;
}
