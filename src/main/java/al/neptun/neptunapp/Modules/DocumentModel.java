/*
 * Gson model of one document record: title, type, amount and loyalty points, plus the loyalty card
 * number and application id it refers to. Unlike DocumentDetailsModel, it is not Serializable.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class DocumentModel {

    @SerializedName(keyAmount)
    public Integer Amount;
    /**
     * Kept as the raw JSON string; nothing here parses it, so formatting or sorting by time must
     * parse it first.
     */
    @SerializedName(keyDateAndTime)
    public String DateAndTime;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyLoyaltyApplicationId)
    public Integer LoyaltyApplicationId;
    @SerializedName(keyLoyaltyCardNum)
    public String LoyaltyCardNum;
    @SerializedName(keyLoyaltyPoints)
    public Integer LoyaltyPoints;
    @SerializedName(keyTitle)
    public String Title;
    @SerializedName(keyType)
    public String Type;


    private static final String keyAmount = "Amount";
    private static final String keyDateAndTime = "DateAndTime";
    private static final String keyId = "Id";
    private static final String keyLoyaltyApplicationId = "LoyaltyApplicationId";
    private static final String keyLoyaltyCardNum = "LoyaltyCardNum";
    private static final String keyLoyaltyPoints = "LoyaltyPoints";
    private static final String keyTitle = "Title";
    private static final String keyType = "Type";
}
