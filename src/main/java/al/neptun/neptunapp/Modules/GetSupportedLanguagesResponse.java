/*
 * Gson target for a response listing supported languages, each parsed into a LanguageItem; the
 * list is null if the key is absent.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSupportedLanguagesResponse {

    private static final String keySupportedLanguages = "SupportedLanguages";

    // Metadata
    @SerializedName("SupportedLanguages")
    public ArrayList<LanguageItem> SupportedLanguages;

}
