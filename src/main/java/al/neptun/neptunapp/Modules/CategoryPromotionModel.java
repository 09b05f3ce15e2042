/*
 * Gson model of a promotion category: an Id, a Name and its NameAl and NameEn variants. Unlike
 * CategoryModel, it is not Serializable.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

public class CategoryPromotionModel {

    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyName)
    public String Name;
    @SerializedName(keyNameAl)
    public String NameAl;
    @SerializedName(keyNameEn)
    public String NameEn;

    private static final String keyId = "Id";
    private static final String keyName = "Name";
    private static final String keyNameAl = "NameAl";
    private static final String keyNameEn = "NameEn";
}
