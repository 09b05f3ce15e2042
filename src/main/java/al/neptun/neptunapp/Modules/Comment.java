/*
 * Gson model of a single comment: author name, text, rating, submission date, the ObjectId it
 * refers to, and a captcha value field.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comment implements Serializable {

    @SerializedName(keyCaptchaUserValue)
    public String CaptchaUserValue;
    @SerializedName(keyCommentContent)
    public String CommentContent;
    /**
     * Kept as the raw string; nothing here parses it into a date.
     */
    @SerializedName(keyDateSubmited)
    public String DateSubmited;
    @SerializedName(keyFullName)
    public String FullName;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyObjectId)
    public Integer ObjectId;
    @SerializedName(keyRaiting)
    public Integer Raiting;


    /**
     * Keys such as DateSubmited and Raiting are matched exactly as written, so their spelling must
     * not change or the fields stay null.
     */
    private static final String keyCaptchaUserValue = "CaptchaUserValue";
    private static final String keyCommentContent = "CommentContent";
    private static final String keyDateSubmited = "DateSubmited";
    private static final String keyFullName = "FullName";
    private static final String keyId = "Id";
    private static final String keyObjectId = "ObjectId";
    private static final String keyRaiting = "Raiting";
}
