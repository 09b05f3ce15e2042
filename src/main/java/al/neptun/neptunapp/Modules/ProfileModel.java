/*
 * Holds the profile data of a user as Gson maps it to and from JSON, each public field bound to
 * the property named by its key constant.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents the profile data of the logged in user.
 */
public class ProfileModel {

    // <editor-fold desc="KEYS">
    private static final String keyFirstName = "FirstName";
    private static final String keyLastName = "LastName";
    private static final String keyEmail = "Email";
    private static final String keyOtherEmail = "OtherEmail";
    private static final String keyAddress = "Address";
    private static final String keyPlace = "Place";
    private static final String keyZipCode = "ZipCode";
    private static final String keyPhone = "Phone";
    private static final String keyHappyUser = "HappyUser";


    // </editor-fold>

    @SerializedName(keyFirstName)
    public String FirstName;

    @SerializedName(keyLastName)
    public String LastName;

    @SerializedName(keyEmail)
    public String Email;

    @SerializedName(keyOtherEmail)
    public String OtherEmail;

    @SerializedName(keyAddress)
    public String Address;

    @SerializedName(keyPlace)
    public String Place;

    @SerializedName(keyZipCode)
    public String ZipCode;

    @SerializedName(keyPhone)
    public String Phone;

    /**
     * The only field that isn't text; as a Boolean object it is null when the key is absent, so
     * callers must check it before unboxing.
     */
    @SerializedName(keyHappyUser)
    public Boolean HappyUser;

}
