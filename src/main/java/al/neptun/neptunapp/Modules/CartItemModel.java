/*
 * Gson-mapped cart line that also serves as an expandable-list parent row, with RelatedItems as
 * its children. It is Serializable so it can travel in intents or bundles. getThumbNail turns the
 * stored relative path into a full address using the global base URL.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.NeptunApp;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartItemModel implements Serializable, Parent<CartItemModel> {

    private static final String keyId = "Id";
    private static final String keyItemId = "ItemId";
    private static final String keyDescription = "Description";
    private static final String keyPriceDisclaimer = "PriceDisclaimer";
    private static final String keyRegularPrice = "RegularPrice";
    private static final String keyTitle = "Title";
    private static final String keyUrl = "Url";
    private static final String keyThumbNail = "ThumbNail";
    private static final String keyQuantity = "Quantity";
    private static final String keyType = "Type";
    private static final String keyHappyPrice = "HappyPrice";
    private static final String keyPrice = "Price";
    private static final String keyRelatedItemId = "RelatedItemId";
    private static final String keyDateInserted = "DateInserted";

    /**
     * The boxed id is null when absent, unlike quantity, which falls back to 0.
     */
    @SerializedName(keyId) public Integer id;
    @SerializedName(keyItemId) public String ItemId;
    @SerializedName(keyDescription) public String description;
    @SerializedName(keyPriceDisclaimer) public String priceDisclaimer;
    /**
     * Three price fields are kept separately (regular, happy and current); this class does not
     * compute between them.
     */
    @SerializedName(keyRegularPrice) public double RegularPrice;
    @SerializedName(keyTitle) public String title;
    @SerializedName(keyUrl) public String url;
    @SerializedName(keyThumbNail) public String thumbNail;
    @SerializedName(keyQuantity) public int quantity;
    @SerializedName(keyType) public Integer type;
    @SerializedName(keyHappyPrice) public double HappyPrice;
    @SerializedName(keyPrice) public double price;
    @SerializedName(keyRelatedItemId) public String RelatedItemId;
    @SerializedName(keyDateInserted) public String dateInserted;
    /**
     * This field has no annotation, so Gson matches it by its own name; when the key is missing,
     * it keeps the empty list from the initializer.
     */
    public ArrayList<CartItemModel> RelatedItems = new ArrayList<>();

    /**
     * Concatenates the base URL and the stored path; if thumbNail is null, Java appends the text
     * "null".
     */
    public String getThumbNail() {
        return NeptunApp.globalEnvironment.globalURL + thumbNail;
    }

    @Override
    public List<CartItemModel> getChildList() {
        return RelatedItems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
