/*
 * Gson target for one category's detail JSON. Besides the category's own fields, it carries the
 * products, manufacturers, feature groups and price bounds that come with it. Each field is bound
 * through @SerializedName to a private key constant declared below. Wrapper-typed fields stay null
 * whenever the JSON omits their key.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CategoryDetailsModel {

    /**
     * Declared with a wildcard, so Gson fills it with its generic objects (maps, lists, strings,
     * numbers) rather than CategoryModel instances; the same holds for WebChildren.
     */
    @SerializedName(keyChildren)
    public ArrayList<?> Children;
    @SerializedName(keyDescription)
    public String Description;
    @SerializedName(keyExternalId)
    public Integer ExternalId;
    @SerializedName(keyIcon)
    public String Icon;
    @SerializedName(keyId)
    public Integer Id;
    @SerializedName(keyImage)
    public String Image;
    @SerializedName(keyImagePath)
    public String ImagePath;
    @SerializedName(keyName)
    public String Name;
    @SerializedName(keyNumberOfProducts)
    public Integer NumberOfProducts;
    @SerializedName(keyPageUrl)
    public String PageUrl;
    @SerializedName(keyParentId)
    public Integer ParentId;
    @SerializedName(keySortOrder)
    public Integer SortOrder;
    @SerializedName(keyVisible)
    public Boolean Visible;
    @SerializedName(keyWebChildren)
    public ArrayList<?> WebChildren;
    @SerializedName(keyManufacturers)
    public ArrayList<KeyValueModel> Manufacturers;
    /**
     * MinPrice and MaxPrice are Integer, so a JSON value with a fractional part fails to parse
     * rather than being rounded.
     */
    @SerializedName(keyMinPrice)
    public Integer MinPrice;
    @SerializedName(keyMaxPrice)
    public Integer MaxPrice;

    @SerializedName(keyProducts)
    public ArrayList<ProductModel> Products;

    @SerializedName(keyFeatureGroups)
    public ArrayList<FeatureProductGroupModel> FeatureGroups;

    /**
     * These keys are compile-time constants, which lets the annotations above refer to them
     * although they are declared later; changing a constant's value changes the JSON key its field
     * binds to.
     */
    private static final String keyChildren = "Children";
    private static final String keyDescription = "Description";
    private static final String keyExternalId = "ExternalId";
    private static final String keyIcon = "Icon";
    private static final String keyId = "Id";
    private static final String keyImage = "Image";
    private static final String keyImagePath = "ImagePath";
    private static final String keyName = "Name";
    private static final String keyNumberOfProducts = "NumberOfProducts";
    private static final String keyPageUrl = "PageUrl";
    private static final String keyParentId = "ParentId";
    private static final String keySortOrder = "SortOrder";
    private static final String keyVisible = "Visible";
    private static final String keyWebChildren = "WebChildren";
    private static final String keyManufacturers = "Manufacturers";
    private static final String keyMinPrice = "MinPrice";
    private static final String keyMaxPrice = "MaxPrice";
    private static final String keyFeatureGroups = "FeatureGroups";

    private static final String keyProducts = "Products";


}
