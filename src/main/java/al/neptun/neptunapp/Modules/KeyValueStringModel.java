/*
 * Gson pair like KeyValueModel but with a String Key, and not Serializable.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class KeyValueStringModel {

    private static final String keyKey = "Key";
    private static final String keyValue = "Value";

    // Metadata
    @SerializedName("Key")
    public String Key;
    @SerializedName("Value")
    public String Value;
}
