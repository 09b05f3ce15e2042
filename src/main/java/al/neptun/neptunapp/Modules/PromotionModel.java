/*
 * Describes one promotion read from JSON: several name variants, image models, an ISSUU link and
 * embed code, and a validity window kept as raw strings. Its single method reads the end of that
 * window to tell whether the promotion still runs.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class represents one single promotion.
 */
public class PromotionModel implements Serializable {

    // <editor-fold desc="KEYS">
    private static final String keyId = "Id";
    private static final String keyPromotionName = "PromotionName";
    private static final String keyCustomPromotionName = "CustomPromotionName";
    private static final String keyCustomPromotionNameAl = "CustomPromotionNameAl";
    private static final String keyCustomPromotionNameEn = "CustomPromotionNameEn";
    private static final String keyPromotionThumbNail = "PromotionThumbNail";
    private static final String keyPromotionBigImage = "PromotionBigImage";
    private static final String keyPromotionEyeCatcher = "PromotionEyeCatcher";
    private static final String keyImages = "Images";
    private static final String keyISSUU_Url = "ISSUU_Url";
    private static final String keyISSUU_EmbedCode = "ISSUU_EmbedCode";
    private static final String keyValidFrom = "ValidFrom";
    private static final String keyValidTo = "ValidTo";
    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyPromotionName)
    public String PromotionName;

    @SerializedName(keyCustomPromotionName)
    public String CustomPromotionName;

    @SerializedName(keyCustomPromotionNameAl)
    public String CustomPromotionNameAl;

    @SerializedName(keyCustomPromotionNameEn)
    public String CustomPromotionNameEn;

    @SerializedName(keyPromotionThumbNail)
    public ImageModel PromotionThumbNail;

    @SerializedName(keyPromotionBigImage)
    public ImageModel PromotionBigImage;

    @SerializedName(keyPromotionEyeCatcher)
    public ImageModel PromotionEyeCatcher;

    @SerializedName(keyImages)
    public ArrayList<ImageModel> Images;

    @SerializedName(keyISSUU_Url)
    public String ISSUU_Url;

    @SerializedName(keyISSUU_EmbedCode)
    public String ISSUU_EmbedCode;

    /**
     * ValidFrom and ValidTo stay unparsed strings; only ValidTo is read, by isPromotionValid.
     */
    @SerializedName(keyValidFrom)
    public String ValidFrom;

    @SerializedName(keyValidTo)
    public String ValidTo;

    /**
     * Counts the promotion as valid unless ValidTo has the /Date(milliseconds)/ form and that
     * moment is not later than the device clock; null or any other format leaves it valid.
     */
    public boolean isPromotionValid(){
        boolean valid = true;

        if (ValidTo != null && ValidTo.startsWith("/Date(")) {
            // Takes the text between the first ( and the first ), so /Date(5000)/ gives 5000; with
            // no ) the end index is -1 and substring throws, and parseLong throws
            // NumberFormatException for text that isn't a plain long, such as 5000+0100.
            String timeAfter = ValidTo.substring(ValidTo.indexOf("(") + 1, ValidTo.indexOf(")"));
            // Strictly greater, so at the exact current millisecond the promotion already counts
            // as expired; the device clock decides, and a wrong system time shifts the result.
            valid = Long.parseLong(timeAfter) > System.currentTimeMillis();
        }

        return valid;
    }
}
