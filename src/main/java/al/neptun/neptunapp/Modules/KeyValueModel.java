/*
 * Serializable Gson pair of an Integer Key and a String Value, used for nested fields such as an
 * order's Status and an image's ParentProduct.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValueModel implements Serializable{

    private static final String keyKey = "Key";
    private static final String keyValue = "Value";

    // Metadata
    @SerializedName("Key")
    public Integer Key;
    @SerializedName("Value")
    public String Value;

}
