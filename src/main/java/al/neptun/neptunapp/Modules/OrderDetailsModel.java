/*
 * Gson-mapped order detail: amount, creation date, status, payment id, product count, a flag named
 * Unauthorized and the list of ordered products. Amount is a Double here but an Integer in
 * OrderModel, so values cannot move between the two without conversion.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderDetailsModel {

    private static final String keyAmount = "Amount";
    private static final String keyDateCreated = "DateCreated";
    private static final String keyDetails = "Details";
    private static final String keyId = "Id";
    private static final String keyNumberOfProducts = "NumberOfProducts";
    private static final String keyPaymentId = "PaymentId";
    private static final String keyStatus = "Status";
    private static final String keyUnauthorized = "Unauthorized";

    // Metadata
    @SerializedName("Amount")
    public Double Amount;
    @SerializedName("DateCreated")
    public String DateCreated;
    /**
     * Details is null if the key is missing and empty if the JSON array is empty; callers need to
     * handle both.
     */
    @SerializedName("Details")
    public ArrayList<ProductOrderModel> Details;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("NumberOfProducts")
    public Integer NumberOfProducts;
    @SerializedName("PaymentId")
    public String PaymentId;
    @SerializedName("Status")
    public KeyValueModel Status;
    @SerializedName("Unauthorized")
    public Boolean Unauthorized;

}
