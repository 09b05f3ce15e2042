/*
 * Gson model that maps JSON "Code" to the int Code and JSON "Message" to the string Messages.
 */
package al.neptun.neptunapp.ErrorHandling;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotifyMeModel implements Serializable {
    private static final String keyCode = "Code";
    private static final String keyMessage = "Message";

    @SerializedName(keyCode)
    public int Code;

    @SerializedName(keyMessage)
    public String Messages;


}
