/*
 * Gson model of a city, with Title and its TitleAl and TitleEn variants, an Active flag, an Id and
 * a zip code.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityModel implements Serializable {

    @SerializedName(keyActive)
    public Boolean Active;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyTitle)
    public String Title;
    @SerializedName(keyTitleAl)
    public String TitleAl;
    @SerializedName(keyTitleEn)
    public String TitleEn;
    /**
     * Held as an Integer, so leading zeros are not kept, unlike the String zip codes in
     * CheckoutInfoModel; a missing key leaves null.
     */
    @SerializedName(keyZipCode)
    public Integer ZipCode;

    private static final String keyActive = "Active";
    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyZipCode = "ZipCode";




}
