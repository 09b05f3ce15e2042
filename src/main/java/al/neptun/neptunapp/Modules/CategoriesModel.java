/*
 * Serializable, Gson-mapped category that carries titles and descriptions in a default form plus
 * Sq, En and Mk variants. getImage resolves the stored image path against the global base URL.
 * getInputForRecommendedProducts turns the category into a product search request.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;
import al.neptun.neptunapp.Utilities.Enums.CategorySortEnum;
import al.neptun.neptunapp.Utilities.NeptunApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoriesModel implements Serializable {

    private static final String keyId = "Id";
    private static final String keyDescription = "Description";
    private static final String keyTitle = "Title";
    private static final String keyDescriptionSq = "DescriptionSq";
    private static final String keyTitleSq = "TitleSq";
    private static final String keyDescriptionEn = "DescriptionEn";
    private static final String keyTitleEn = "TitleEn";
    private static final String keyDescriptionMk = "DescriptionMk";
    private static final String keyTitleMk = "TitleMk";
    private static final String keyImage = "Image";
    private static final String keyNumberOfProducts = "NumberOfProducts";
    private static final String keySortOrder = "SortOrder";

    /**
     * Id and NumberOfProducts are boxed Integers and are null when their keys are missing.
     */
    @SerializedName(keyId) public Integer Id;
    @SerializedName(keyDescription) public String Description;
    @SerializedName(keyTitle) public String Title;
    @SerializedName(keyDescriptionSq) public String DescriptionSq;
    @SerializedName(keyTitleSq) public String TitleSq;
    @SerializedName(keyDescriptionEn) public String DescriptionEn;
    @SerializedName(keyTitleEn) public String TitleEn;
    @SerializedName(keyDescriptionMk) public String DescriptionMk;
    @SerializedName(keyTitleMk) public String TitleMk;
    @SerializedName(keyImage) public String Image;
    @SerializedName(keyNumberOfProducts) public Integer NumberOfProducts;
    @SerializedName(keySortOrder) public Integer SortOrder;

    /**
     * Simple concatenation; a null Image produces the base URL followed by the text "null".
     */
    public String getImage() {
        return NeptunApp.globalEnvironment.globalURL+Image;
    }

    /**
     * Passes Id, the Default sort value and NumberOfProducts, with true and 1 in fixed positions
     * and null in the rest. The meaning of each position is defined by
     * CategoryProductsSearchModel's constructor.
     */
    public CategoryProductsSearchModel getInputForRecommendedProducts(){
        return new CategoryProductsSearchModel(Id, CategorySortEnum.Default.value,null,true,null,null,null,NumberOfProducts,1,null);
    }
}
