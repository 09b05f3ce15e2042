/*
 * Gson-mapped service group with an id, a title in three variants and an active flag; the
 * constants supply the JSON keys.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class ServiceGroupModel {

    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyTitleAl = "TitleAl";
    private static final String keyActive = "Active";

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyTitleEn)
    public String TitleEn;

    @SerializedName(keyTitleAl)
    public String TitleAl;

    @SerializedName(keyActive)
    public Boolean Active;
}
