/*
 * Gson-mapped voucher with dates kept as raw strings, a points count and a value amount.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class LoyalityVoucherModel {

    private static final String keyBestBefore = "BestBefore";
    private static final String keyIsValid = "IsValid";
    private static final String keyIssuedOn = "IssuedOn";
    private static final String keyPoints = "Points";
    private static final String keyValid = "Valid";
    private static final String keyValueInMKD = "ValueInMKD";

    // Metadata
    @SerializedName("BestBefore")
    public String BestBefore;
    /**
     * IsValid is a String while Valid is a Boolean, so the two are read separately and neither is
     * derived from the other here.
     */
    @SerializedName("IsValid")
    public String IsValid;
    @SerializedName("IssuedOn")
    public String IssuedOn;
    @SerializedName("Points")
    public Integer Points;
    @SerializedName("Valid")
    public Boolean Valid;
    @SerializedName("ValueInMKD")
    public Integer ValueInMKD;

}
