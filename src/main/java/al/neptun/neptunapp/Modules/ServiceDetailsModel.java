/*
 * Describes one service offered with a product, as Gson reads it from JSON: titles and
 * descriptions in three variants each, a price with its type, a group, and flags. The price type
 * comes twice, as the number PriceType and the key-value object PriceTypeEnum, and the group as
 * GroupId and the nested ServiceGroup; nothing here keeps either pair in step.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents a service of a product.
 */
public class ServiceDetailsModel {

    // <editor-fold desc="KEYS">
    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyPrice = "Price";
    private static final String keyPriceType = "PriceType";
    private static final String keyPriceTypeEnum = "PriceTypeEnum";
    private static final String keyGroupId = "GroupId";
    private static final String keyDescription = "Description";
    private static final String keyDescriptionAl = "DescriptionAl";
    private static final String keyDescriptionEn = "DescriptionEn";
    private static final String keyActive = "Active";
    private static final String keyServiceGroup = "ServiceGroup";
    private static final String keyRequired =  "Required";
    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyTitleAl)
    public String TitleAl;

    @SerializedName(keyTitleEn)
    public String TitleEn;

    @SerializedName(keyPrice)
    public Double Price;

    @SerializedName(keyPriceType)
    public Integer PriceType;

    @SerializedName(keyPriceTypeEnum)
    public KeyValueModel PriceTypeEnum;

    @SerializedName(keyGroupId)
    public Integer GroupId;

    @SerializedName(keyDescription)
    public String Description;

    @SerializedName(keyDescriptionAl)
    public String DescriptionAl;

    @SerializedName(keyDescriptionEn)
    public String DescriptionEn;

    @SerializedName(keyActive)
    public Boolean Active;

    @SerializedName(keyServiceGroup)
    public ServiceGroupModel ServiceGroup;

    /**
     * Like Active, this is a Boolean object, so a missing key leaves null, which a caller must
     * handle before unboxing.
     */
    @SerializedName(keyRequired)
    public Boolean Required;
}
