/*
 * Serializable Gson mapping of a measurement unit: an Id, a Sign and a Title, with Al and En
 * suffixed variants of each text field. FeatureProductModel embeds it as Measure, so it must stay
 * Serializable for that class to serialize.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeasureModel implements Serializable {

    private static final String keyId = "Id";
    private static final String keySign = "Sign";
    private static final String keySignAl = "SignAl";
    private static final String keySignEn = "SignEn";
    private static final String keyTitle = "Title";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyTitleEn = "TitleEn";

    // Metadata
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("Sign")
    public String Sign;
    @SerializedName("SignAl")
    public String SignAl;
    @SerializedName("SignEn")
    public String SignEn;
    @SerializedName("Title")
    public String Title;
    @SerializedName("TitleAl")
    public String TitleAl;
    @SerializedName("TitleEn")
    public String TitleEn;

}
