/*
 * Gson model of a product category that nests itself twice: SubCategories and
 * CrossSelingCategories both hold further CategoryProductModel objects, so one JSON response can
 * describe a whole tree. Parent arrives as a String, not as an Integer id as in CategoryModel.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryProductModel implements Serializable {

    @SerializedName(keyCrossSelingCategories)
    public ArrayList<CategoryProductModel> CrossSelingCategories;
    @SerializedName(keyDescription)
    public String Description;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyImage)
    public String Image;
    @SerializedName(keyName)
    public String Name;
    @SerializedName(keyParent)
    public String Parent;
    @SerializedName(keySortOrder)
    public Integer SortOrder;
    @SerializedName(keySubCategories)
    public ArrayList<CategoryProductModel> SubCategories;
    @SerializedName(keyUrl)
    public String Url;


    /**
     * Gson matches keys exactly, so this string must stay as written for the list to fill; any
     * other spelling leaves CrossSelingCategories null.
     */
    private static final String keyCrossSelingCategories = "CrossSelingCategories";
    private static final String keyDescription = "Description";
    private static final String keyId = "Id";
    private static final String keyImage = "Image";
    private static final String keyName = "Name";
    private static final String keyParent = "Parent";
    private static final String keySortOrder = "SortOrder";
    private static final String keySubCategories = "SubCategories";
    private static final String keyUrl = "Url";
}
