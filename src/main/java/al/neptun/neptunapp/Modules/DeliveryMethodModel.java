/*
 * One delivery option as read from JSON, with its price, titles and flags.
 * CheckoutInfoModel.getDeliveryMethods keeps only the entries whose Visible is true.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeliveryMethodModel implements Serializable {

    /**
     * DefaultMethod and Visible are primitives, so a missing key reads false, which also hides the
     * method from getDeliveryMethods.
     */
    @SerializedName(keyDefaultMethod)
    public boolean DefaultMethod;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyPrice)
    public Float Price;
    @SerializedName(keyTitle)
    public String Title;
    @SerializedName(keyTitleEn)
    public String TitleEn;
    @SerializedName(keyTitleSq)
    public String TitleSq;
    @SerializedName(keyType)
    public String Type;
    @SerializedName(keyVisible)
    public boolean Visible;

    public static final String keyDefaultMethod = "DefaultMethod";
    public static final String keyId = "Id";
    public static final String keyPrice = "Price";
    public static final String keyTitle = "Title";
    public static final String keyTitleEn = "TitleEn";
    public static final String keyTitleSq = "TitleSq";
    public static final String keyType = "Type";
    public static final String keyVisible = "Visible";


    /**
     * Has no key constant. As a Boolean it stays null until code sets it, so any test on it must
     * handle null before unboxing.
     */
    public Boolean isSelected;
}
