/*
 * Holds checkout state as exchanged in JSON: buyer and delivery addresses, contact data,
 * agreements, cart items, and the delivery and payment options on offer. Gson maps each camelCase
 * or PascalCase field to its PascalCase key through the constants below. getDeliveryMethods is the
 * read path for delivery choices: it filters DeliveryMethods down to the visible entries, so code
 * going through it sees only those.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckoutInfoModel implements Serializable {

    @SerializedName(keyAddress)
    public String address;
    /**
     * Primitive, so a missing Authenticated key leaves false rather than null. The same holds for
     * differentDelivery, and deliveryType defaults to 0.
     */
    @SerializedName(keyAuthenticated)
    public boolean authenticated;
    @SerializedName(keyBirthYear)
    public Integer BirthYear;
    @SerializedName(keyComment)
    public String comment;
    @SerializedName(keyConfirmUserSsoEmail)
    public String ConfirmUserSsoEmail;
    @SerializedName(keyConfirmUserSsoPassword)
    public String ConfirmUserSsoPassword;
    @SerializedName(keyCountry)
    public String country;
    /**
     * Bound to the key CouponCode, not Coupon, so the Java name and the JSON key differ here.
     */
    @SerializedName(keyCoupon)
    public String Coupon;
    /**
     * Read as a String rather than a number, so any arithmetic on it needs an explicit parse
     * first.
     */
    @SerializedName(keyCouponPrice)
    public String CouponPrice;
    @SerializedName(keyDeliveryAddress)
    public String deliveryAddress;
    @SerializedName(keyDeliveryCountry)
    public String deliveryCountry;
    /**
     * DeliveryGroups and DeliveryMethods are two separate lists read from the JSON; nothing in
     * this class keeps them in step with each other.
     */
    @SerializedName(keyDeliveryGroups)
    public ArrayList<DeliveryGroupModel> DeliveryGroups;
    @SerializedName(keyDeliveryMethods)
    public ArrayList<DeliveryMethodModel> DeliveryMethods;
    @SerializedName(keyDeliveryPlace)
    public String deliveryPlace;
    @SerializedName(keyDeliveryRegion)
    public String deliveryRegion;
    @SerializedName(keyDeliveryType)
    public int deliveryType;
    @SerializedName(keyDeliveryZipCode)
    public String deliveryZipCode;
    /**
     * When differentDelivery is false, the delivery fields may stay unset; nothing here copies the
     * main address into them.
     */
    @SerializedName(keyDifferentDelivery)
    public boolean differentDelivery;
    @SerializedName(keyEmail)
    public String email;
    @SerializedName(keyFirstName)
    public String firstName;
    @SerializedName(keyGender)
    public Integer Gender;
    @SerializedName(keyHappyCardAgreement)
    public Boolean HappyCardAgreement;
    @SerializedName(keyHappyCardIncluded)
    public Boolean HappyCardIncluded;
    @SerializedName(keyHappyCardOnly)
    public Boolean HappyCardOnly;
    @SerializedName(keyItems)
    public ArrayList<CartItemModel> items;
    @SerializedName(keyLastName)
    public String lastName;
    @SerializedName(keyLoyaltyCardNumber)
    public String LoyaltyCardNumber;
    @SerializedName(keyMarketingAgreement)
    public Boolean MarketingAgreement;
    @SerializedName(keyMobilePhone)
    public String MobilePhone;
    @SerializedName(keyPaymentMethodId)
    public Integer PaymentMethodId;
    @SerializedName(keyPaymentMethods)
    public ArrayList<PaymentMethodModel> PaymentMethods;
    @SerializedName(keyPersonalDataAgreement)
    public Boolean PersonalDataAgreement;
    @SerializedName(keyPhone)
    public String phone;
    @SerializedName(keyPlace)
    public String place;
    @SerializedName(keyRegion)
    public String region;
    @SerializedName(keyShippingText)
    public String ShippingText;
    @SerializedName(keyShopId)
    public Integer shopId;
    /**
     * Integer, unlike the Float DeliveryMethodModel.Price, so a fractional shipping price in the
     * JSON does not parse into this field.
     */
    @SerializedName(keyShippingPrice)
    public Integer ShippingPrice;

    @SerializedName(keyUserSsoEmail)
    public String UserSsoEmail;
    @SerializedName(keyUserSsoPassword)
    public String UserSsoPassword;
    @SerializedName(keyZipCode)
    public String zipCode;

    private static final String keyAddress = "Address";
    private static final String keyAuthenticated = "Authenticated";
    private static final String keyBirthYear = "BirthYear";
    private static final String keyComment = "Comment";
    private static final String keyConfirmUserSsoEmail = "ConfirmUserSsoEmail";
    private static final String keyConfirmUserSsoPassword = "ConfirmUserSsoPassword";
    private static final String keyCountry = "Country";
    private static final String keyCoupon = "CouponCode";
    private static final String keyCouponPrice = "CouponPrice";
    private static final String keyDeliveryAddress = "DeliveryAddress";
    private static final String keyDeliveryCountry = "DeliveryCountry";
    private static final String keyDeliveryGroups = "DeliveryGroups";
    private static final String keyDeliveryMethods = "DeliveryMethods";
    private static final String keyDeliveryPlace = "DeliveryPlace";
    private static final String keyDeliveryRegion = "DeliveryRegion";
    private static final String keyDeliveryType = "DeliveryType";
    private static final String keyDeliveryZipCode = "DeliveryZipCode";
    private static final String keyDifferentDelivery = "DifferentDelivery";
    private static final String keyEmail = "Email";
    private static final String keyFirstName = "FirstName";
    private static final String keyGender = "Gender";
    private static final String keyHappyCardAgreement = "HappyCardAgreement";
    private static final String keyHappyCardIncluded = "HappyCardIncluded";
    private static final String keyHappyCardOnly = "HappyCardOnly";
    private static final String keyItems = "Items";
    private static final String keyLastName = "LastName";
    private static final String keyLoyaltyCardNumber = "LoyaltyCardNumber";
    private static final String keyMarketingAgreement = "MarketingAgreement";
    private static final String keyMobilePhone = "MobilePhone";
    private static final String keyPaymentMethodId = "PaymentMethodId";
    private static final String keyPaymentMethods = "PaymentMethods";
    private static final String keyPersonalDataAgreement = "PersonalDataAgreement";
    private static final String keyPhone = "Phone";
    private static final String keyPlace = "Place";
    private static final String keyRegion = "Region";
    private static final String keyShippingPrice = "ShippingPrice";
    private static final String keyShippingText = "ShippingText";
    private static final String keyShopId = "ShopId";
    private static final String keyUserSsoEmail = "UserSsoEmail";
    private static final String keyUserSsoPassword = "UserSsoPassword";
    private static final String keyZipCode = "ZipCode";

    /**
     * Returns a new list holding, in their original order, only the methods whose Visible flag is
     * true. A null DeliveryMethods yields an empty list, never null. Example: A (visible), B
     * (hidden), C (visible) gives [A, C]. The list is fresh on each call, so adding or removing
     * entries does not touch DeliveryMethods, but the method objects themselves are shared.
     */
    public ArrayList<DeliveryMethodModel> getDeliveryMethods(){
        ArrayList<DeliveryMethodModel> delMethods = new ArrayList<>();
        if(this.DeliveryMethods != null) {
            for (DeliveryMethodModel method : this.DeliveryMethods) {
                // Visible is a primitive boolean, so a method whose JSON omitted the key reads
                // false and is dropped. A null element in the list would throw here.
                if (method.Visible)
                    delMethods.add(method);
            }
        }
        return delMethods;
    }
}
