/*
 * Gson-mapped order summary, used for each entry of LoadOrdersResponse.Items. It matches
 * OrderDetailsModel without the Details list and the Unauthorized flag, and keeps Amount as an
 * Integer rather than a Double.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class OrderModel {

    private static final String keyAmount = "Amount";
    private static final String keyDateCreated = "DateCreated";
    private static final String keyId = "Id";
    private static final String keyNumberOfProducts = "NumberOfProducts";
    private static final String keyPaymentId = "PaymentId";
    private static final String keyStatus = "Status";

    // Metadata
    @SerializedName("Amount")
    public Integer Amount;
    @SerializedName("DateCreated")
    public String DateCreated;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("NumberOfProducts")
    public Integer NumberOfProducts;
    @SerializedName("PaymentId")
    public String PaymentId;
    /**
     * Status is a KeyValueModel: an Integer key with its text value.
     */
    @SerializedName("Status")
    public KeyValueModel Status;

}
