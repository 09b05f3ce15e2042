/*
 * Gson-mapped link between a product and a service, with nested service details, a price, and
 * required and selected flags.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    private static final String keyId = "Id";
    private static final String keyProductId = "ProductId";
    private static final String keyServiceId = "ServiceId";
    private static final String keyService = "Service";
    private static final String keyPrice = "Price";
    private static final String keyRequired = "Required";
    private static final String keySelected = "Selected";

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyProductId)
    public Integer ProductId;

    @SerializedName(keyServiceId)
    public Integer ServiceId;

    @SerializedName(keyService)
    public ServiceDetailsModel Service;

    @SerializedName(keyPrice)
    public Integer Price;

    /**
     * Required and Selected are boxed, so either is null when its key is absent;
     * ServicesForProductModel unboxes Required directly.
     */
    @SerializedName(keyRequired)
    public Boolean Required;

    /**
     * Also written on the client by ServicesForProductModel when services are listed or chosen.
     */
    @SerializedName(keySelected)
    public Boolean Selected;
}
