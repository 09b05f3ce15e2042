/*
 * Gson target for app configuration flags and values; each key constant names the JSON property
 * that fills the field of the same name. When a key is absent, primitive boolean fields stay false
 * and boxed Boolean and Integer fields stay null. The exceptions are quantityAllowed and
 * maxQuantityAllowed, whose initializers supply defaults.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class AppConfigModel {

    private static final String keyNativeLogin= "nativeLogin";
    private static final String keyFormatPhone= "formatPhone";
    private static final String keyForceLoyalty= "forceLoyalty";
    private static final String keySkipMembershipIfLoyal= "skipMembershipIfLoyal";
    private static final String keyLoyalInfoRegex= "loyalInfoRegex";
    private static final String keyPhonePrefix= "phonePrefix";
    private static final String keyPhoneRegex= "phoneRegex";
    private static final String keyBuy= "buy";
    private static final String keyCoupons= "coupons";
    private static final String keyVouchers= "vouchers";
    private static final String keyPoints= "points";
    private static final String keyProductGroups= "productGroups";
    private static final String keyWishlist= "wishlist";
    private static final String keyAnonymousLoyalty= "anonymousLoyalty";
    private static final String keyFreeShippingLimit= "freeShippingLimit";
    private static final String keyShippingPrice= "shippingPrice";
    private static final String keyWebshopDiscount= "webshopDiscount";
    private static final String keyInjectedServices= "injectedServices";
    private static final String keyWebshopServices= "webshopServices";
    private static final String keyAddToCartPopUp= "addToCartPopUp";
    private static final String keyPreorder= "preorder";
    private static final String keyPreorderPromotion= "preorderPromotion";
    private static final String keyFlixDistributerId= "flixDistributerId";
    private static final String keyFlixLanguage= "flixLanguage";
    private static final String keyFlixWidget= "flixWidget";
    private static final String keyQuantityAllowed= "quantityAllowed";
    private static final String keyMaxQuantityAllowed= "maxQuantityAllowed";
    private static final String keySamsungID= "samsungID";

    @SerializedName(keyNativeLogin) public boolean NativeLogin;
    @SerializedName(keyFormatPhone) public boolean FormatPhone;
    @SerializedName(keyForceLoyalty) public boolean ForceLoyalty;
    @SerializedName(keySkipMembershipIfLoyal) public boolean SkipMembershipIfLoyal;
    /**
     * The pattern arrives as raw text and is not compiled or validated here.
     */
    @SerializedName(keyLoyalInfoRegex) public String LoyalInfoRegex;
    @SerializedName(keyPhonePrefix) public String PhonePrefix;
    @SerializedName(keyPhoneRegex) public String PhoneRegex;
    @SerializedName(keyBuy) public boolean Buy;
    @SerializedName(keyCoupons) public boolean Coupons;
    @SerializedName(keyVouchers) public boolean Vouchers;
    @SerializedName(keyPoints) public boolean Points;
    @SerializedName(keyProductGroups) public boolean ProductGroups;
    @SerializedName(keyWishlist) public boolean Wishlist;
    /**
     * A boxed Boolean can be null, so unboxing it directly would throw a NullPointerException.
     */
    @SerializedName(keyAnonymousLoyalty) public Boolean anonymousLoyalty;
    /**
     * Both shipping values are nullable Integers, null whenever the key is missing.
     */
    @SerializedName(keyFreeShippingLimit) public Integer FreeShippingLimit;
    @SerializedName(keyShippingPrice) public Integer ShippingPrice;
    @SerializedName(keyWebshopDiscount) public boolean WebshopDiscount;
    @SerializedName(keyInjectedServices) public boolean InjectedServices;
    @SerializedName(keyWebshopServices) public boolean WebshopServices;
    @SerializedName(keyAddToCartPopUp) public Boolean addToCartPopUp;
    @SerializedName(keyPreorder) public Boolean preorder;
    /**
     * These Integers are null when absent, so compare them with null checks rather than by
     * unboxing.
     */
    @SerializedName(keyPreorderPromotion) public Integer preorderPromotion;
    @SerializedName(keyFlixDistributerId) public Integer flixDistributerId;
    @SerializedName(keyFlixLanguage) public String flixLanguage;
    @SerializedName(keyFlixWidget) public Boolean flixWidget;
    /**
     * The initializer keeps this false when the key is absent; an explicit JSON null still sets it
     * to null.
     */
    @SerializedName(keyQuantityAllowed) public Boolean quantityAllowed=false;
    /**
     * Defaults to 1 when the key is absent, in the same way as quantityAllowed.
     */
    @SerializedName(keyMaxQuantityAllowed) public Integer maxQuantityAllowed=1;
    @SerializedName(keySamsungID) public Integer samsungID;

}
