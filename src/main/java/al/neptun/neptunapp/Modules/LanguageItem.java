/*
 * Gson-mapped supported language with a default flag and a code that getLocale turns into a
 * Locale.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class LanguageItem implements Serializable {

    private static final String keyDefault = "Default";
    private static final String keyLanguageCode = "LanguageCode";

    // Metadata
    @SerializedName("Default")
    public boolean Default;
    @SerializedName("LanguageCode")
    public String LanguageCode;

    /**
     * Splits at the first hyphen, lower-casing the left part and upper-casing the right, so en-us
     * gives Locale(en, US). LanguageCode must be non-null and contain a hyphen, or substring
     * throws.
     */
    public Locale getLocale() {
        String language = LanguageCode.substring(0, LanguageCode.indexOf("-")).toLowerCase();
        String country = LanguageCode.substring(LanguageCode.indexOf("-") + 1).toUpperCase();
        return new Locale(language, country);
    }

}
