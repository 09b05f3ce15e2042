package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Use this class represent a payment method.
 */
public class PaymentMethodModel implements Serializable {

    // <editor-fold desc="KEYS">
    private static final String keyId = "Id";
    /**
     * These JSON names must match the server keys exactly. Gson matches them case-sensitively, so
     * a Java field can be renamed but these strings cannot.
     */
    private static final String keyTitle = "Title";
    private static final String keyTitleSq = "TitleSq";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyType = "Type";
    private static final String keyVisible = "Visible";
    private static final String keyDefaultMethod = "DefaultMethod";
    private static final String keyResponseProcessor = "ResponseProcessor";
    private static final String keyIframe = "Iframe";

    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyTitleSq)
    public String TitleSq;

    @SerializedName(keyTitleEn)
    public String TitleEn;

    @SerializedName(keyType)
    public String Type;

    @SerializedName(keyVisible)
    public Boolean Visible;

    @SerializedName(keyDefaultMethod)
    public Boolean DefaultMethod;

    @SerializedName(keyResponseProcessor)
    public Integer ResponseProcessor;

    @SerializedName(keyIframe)
    public Boolean Iframe;

    /**
     * This field is not mapped to JSON. It stays null after parsing until the app sets it.
     */
    public Boolean isSelected;

    /**
     * Returns Title when the selected language code equals the mk_culture resource, TitleEn when it
     * equals en_culture, and TitleSq for any other code. If getSelected() returns null, reading
     * LanguageCode throws a NullPointerException.
     */
    public String getTitle(Context context){
        String code = AppLanguagesUtil.getInstance().getSelected().LanguageCode;

        boolean isMk = context.getString(R.string.mk_culture).equals(code);
        boolean isEn = context.getString(R.string.en_culture).equals(code);

        return isMk ? Title : isEn ? TitleEn : TitleSq;
    }

}
