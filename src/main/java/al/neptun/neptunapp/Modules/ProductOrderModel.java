/*
 * Carries one order line to or from JSON through Gson, each field bound to the key in its
 * constant: identifiers, name, description, price, quantity and barcode.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a product, which is used to make an order.
 */
public class ProductOrderModel {

    // <editor-fold desc="KEYS">
    private static final String keyId = "Id";
    private static final String keyItemId = "ItemId";
    private static final String keyName = "Name";
    private static final String keyDescription = "Description";
    private static final String keyPrice = "Price";
    private static final String keyQuantity = "Quantity";
    private static final String keyBarcode = "Barcode";
    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyItemId)
    public Integer ItemId;

    @SerializedName(keyName)
    public String Name;

    @SerializedName(keyDescription)
    public String Description;

    @SerializedName(keyPrice)
    public Double Price;

    /**
     * A Double rather than an integer, so a fractional amount passes through unchanged.
     */
    @SerializedName(keyQuantity)
    public Double Quantity;

    @SerializedName(keyBarcode)
    public String Barcode;

}
