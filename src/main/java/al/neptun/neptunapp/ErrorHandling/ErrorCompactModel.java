/*
 * Gson model for one error entry: JSON "Key" names the field, and JSON "Message" fills the single
 * string held in Messages.
 */
package al.neptun.neptunapp.ErrorHandling;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorCompactModel implements Serializable {
    private static final String keyKey = "Key";
    private static final String keyMessage = "Message";

    @SerializedName(keyKey)
    public String Key;

    @SerializedName(keyMessage)
    public String Messages;

}
