/*
 * Gson-mapped, Serializable store record. It holds identity, city and address, a stock flag,
 * weekday and Sunday opening hours, contact person, phone, mail and fax, and coordinates as a
 * single string. Key and Value form an extra integer-and-string pair read from the same JSON
 * object.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopModel implements Serializable {
    private static final String keyId = "Id";
    private static final String keyName = "Name";
    private static final String keyCity = "City";
    private static final String keyAddress = "Address";
    private static final String keyHasStock = "HasStock";
    private static final String keyWorkingHours = "WorkingHours";
    private static final String keySundayWorkingHours = "SundayWorkingHours";
    private static final String keyVisible = "Visible";
    private static final String keyContactPerson = "ContactPerson";
    private static final String keyContactPhone = "ContactPhone";
    private static final String keyContactMail = "ContactMail";
    private static final String keyFax = "Fax";
    private static final String keyCoordinates = "Coordinates";
    private static final String keyKey = "Key";
    private static final String keyValue = "Value";


    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyName)
    public String Name;

    @SerializedName(keyCity)
    public String City;

    @SerializedName(keyAddress)
    public String Address;

    /**
     * Boxed, as is Visible, so it is null rather than false when the key is absent.
     */
    @SerializedName(keyHasStock)
    public Boolean HasStock;

    @SerializedName(keyWorkingHours)
    public String WorkingHours;

    @SerializedName(keySundayWorkingHours)
    public String SundayWorkingHours;

    @SerializedName(keyVisible)
    public Boolean Visible;

    @SerializedName(keyContactPerson)
    public String ContactPerson;

    @SerializedName(keyContactPhone)
    public String ContactPhone;

    @SerializedName(keyContactMail)
    public String ContactMail;

    @SerializedName(keyFax)
    public String Fax;

    /**
     * Kept as the raw String from the JSON, not parsed into numbers.
     */
    @SerializedName(keyCoordinates)
    public String Coordinates;

    /**
     * Key and Value map JSON fields of the same names: an integer key paired with a string.
     */
    @SerializedName(keyKey)
    public Integer Key;

    @SerializedName(keyValue)
    public String Value;
}
