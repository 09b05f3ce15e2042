/*
 * Holds one product as Gson reads it from JSON, each annotated field filled from the property
 * named by its key constant or literal. Besides plain data it nests other models, such as
 * category, manufacturer, shops, images and features, and lists of further ProductModel objects.
 * Its methods derive view values from those fields: whether instalments apply to the effective
 * price, which images form the gallery, and absolute image URLs built on the global base URL.
 * Because it is Serializable, any nested model that is present must also be serializable for Java
 * serialization to succeed.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.Enums.ImageTypeEnum;
import al.neptun.neptunapp.Utilities.NeptunApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductModel implements Serializable {

    // <editor-fold desc="Keys">
    private static final String keyId = "Id";
    /**
     * Each key string is the JSON property Gson binds to the annotated field, so editing a string
     * changes which response property fills the field; the Java field name itself can change
     * freely.
     */
    private static final String keyLanguage = "Language";
    private static final String keyCategory = "Category";
    private static final String keyTitle = "Title";
    private static final String keyDescription = "Description";
    private static final String keyShortDescription = "ShortDescription";
    private static final String keyRating = "Rating";
    private static final String keyCurrency = "Currency";
    private static final String keyQuantity = "Quantity";
    private static final String keyAvailableWebshop = "AvailableWebshop";
    private static final String keyAvailableOnline = "AvailableOnline";
    private static final String keyRatePrice = "RatePrice";
    private static final String keyRatePriceFormatted = "RatePriceFormatted";
    private static final String keyBarcode = "Barcode";
    private static final String keyCodeNumber = "CodeNumber";
    private static final String keyThumbnail = "Thumbnail";
    private static final String keyPromoImage = "PromoImage";
    private static final String keyWebPromotionImage = "WebPromotionImage";
    private static final String keyVideoLink = "VideoLink";
    private static final String keyUrl = "Url";
    private static final String keyProductFiles = "ProductFiles";
    private static final String keyUpSellingProductsIds = "UpSellingProductsIds";
    private static final String keyWebshopDiscountPrice = "WebshopDiscountPrice";
    private static final String keyWebshopDiscountPriceFormatted = "WebshopDiscountPriceFormatted";
    private static final String keyRecomendedProduct = "RecomendedProduct";
    private static final String keyInWishList = "InWishList";
    private static final String keyColors = "Colors";
    private static final String keyUpSellingProducts = "UpSellingProducts";
    private static final String keyCrossSellingCategories = "CrossSellingCategories";
    private static final String keyManufacturer = "Manufacturer";
    private static final String keyShops = "Shops";
    private static final String keyImages = "Images";
    private static final String keyFeatures = "Features";
    private static final String keyNavigationPath = "NavigationPath";
    private static final String keyRatings = "Ratings";
    private static final String keyCharacteristics = "Characteristics";
    private static final String keyResources = "Resources";
    private static final String keyParent = "Parent";
    private static final String keyHasDiscount = "HasDiscount";
    private static final String keyDiscountPrice = "DiscountPrice";
    private static final String keyDiscountPriceFormatted = "DiscountPriceFormatted";
    private static final String keyDiscountPercent = "DiscountPercent";
    private static final String keyRegularPrice = "RegularPrice";
    private static final String keyRegularPriceFormatted = "RegularPriceFormatted";
    private static final String keyRegularPoints = "RegularPoints";
    private static final String keyDiscountPoints = "DiscountPoints";
    private static final String keyRegularRateName = "RegularRateName";
    private static final String keyDiscountRateName = "DiscountRateName";
    private static final String keyNumberOfRates = "NumberOfRates";
    private static final String keyPromotionId = "PromotionId";
    private static final String keyUserManualRelativePath = "UserManualRelativePath";
    private static final String keyWarranty = "Warranty";
    private static final String keyCategoryFeatureGroups = "CategoryFeatureGroups";
    private static final String keyCommentModel = "CommentModel";
    private static final String keyRegularPriceName = "RegularPriceName";
    private static final String keyDiscountPriceName = "DiscountPriceName";
    private static final String keyRegularPriceType = "RegularPriceType";
    private static final String keyDiscountPriceType = "DiscountPriceType";
    private static final String keyHasProductService = "HasProductService";

    /**
     * Lower bound used by displayInstalments; at zero any non-negative effective price passes, so
     * only a negative price yields false.
     */
    private static final int MIN_SEPARABLE_PRICE = 0;
    // </editor-fold>

    @SerializedName(keyId)
    public Integer Id;

    @SerializedName(keyLanguage)
    public String Language;

    @SerializedName(keyCategory)
    public CategoryProductModel Category;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyDescription)
    public String Description;

    @SerializedName(keyShortDescription)
    public String ShortDescription;

    @SerializedName(keyRating)
    public Float Rating;

    @SerializedName(keyCurrency)
    public String Currency;

    /**
     * When Gson builds the object through the implicit no-argument constructor and the JSON has no
     * Quantity key, this initializer stays in place, so a missing quantity reads as 0 rather than
     * null.
     */
    @SerializedName(keyQuantity)
    public Integer Quantity = 0;

    /**
     * Bound by a literal key with no constant; ProductCode, ModelNumber, Type, Active and Preorder
     * below follow the same pattern.
     */
    @SerializedName("DiscountCondition")
    public Boolean DiscountCondition;

    @SerializedName(keyAvailableWebshop)
    public Boolean AvailableWebshop;

    @SerializedName(keyAvailableOnline)
    public Boolean AvailableOnline;

    /**
     * Numeric prices and their Formatted text counterparts are separate fields filled
     * independently; nothing here derives one from the other.
     */
    @SerializedName(keyRatePrice)
    public Float RatePrice;

    @SerializedName(keyRatePriceFormatted)
    public String RatePriceFormatted;

    /**
     * The literal equals keyRegularPriceType, just as the literals on RegularPrice,
     * DiscountPriceType and DiscountPrice equal their constants, so editing only a constant does
     * not move these four bindings.
     */
    @SerializedName("RegularPriceType")
    public Integer RegularPriceType;

    @SerializedName(keyRegularPriceName)
    public String RegularPriceName;

    /**
     * Read by displayInstalments only when DiscountPrice is null or not positive; it is a boxed
     * Float, and unboxing it there throws NullPointerException if it is null.
     */
    @SerializedName("RegularPrice")
    public Float RegularPrice;

    @SerializedName(keyRegularPriceFormatted)
    public String RegularPriceFormatted;

    @SerializedName("DiscountPriceType")
    public Integer DiscountPriceType;

    @SerializedName(keyDiscountPriceName)
    public String DiscountPriceName;

    /**
     * Takes precedence in displayInstalments only when non-null and above zero; a value of 0 or
     * below counts as no discount.
     */
    @SerializedName("DiscountPrice")
    public Float DiscountPrice;

    @SerializedName(keyDiscountPriceFormatted)
    public String DiscountPriceFormatted;

    @SerializedName(keyBarcode)
    public String Barcode;

    @SerializedName(keyCodeNumber)
    public String CodeNumber;

    @SerializedName("ProductCode")
    public String ProductCode;

    @SerializedName("ModelNumber")
    public String ModelNumber;

    @SerializedName(keyThumbnail)
    public String Thumbnail;

    @SerializedName(keyPromoImage)
    public String PromoImage;

    @SerializedName(keyWebPromotionImage)
    public String WebPromotionImage;

    @SerializedName(keyVideoLink)
    public String VideoLink;

    @SerializedName(keyUrl)
    public String Url;

    @SerializedName(keyProductFiles)
    public ArrayList<String> ProductFiles;

    @SerializedName(keyUpSellingProductsIds)
    public String UpSellingProductsIds;

    @SerializedName(keyWebshopDiscountPrice)
    public Double WebshopDiscountPrice;

    @SerializedName(keyWebshopDiscountPriceFormatted)
    public String WebshopDiscountPriceFormatted;

    @SerializedName(keyRecomendedProduct)
    public Boolean RecomendedProduct;

    @SerializedName(keyInWishList)
    public Boolean InWishList;

    @SerializedName(keyColors)
    public ArrayList<String> Colors;

    /**
     * Same model nested inside itself; Gson fills it as deep as the JSON goes, and serializing a
     * product also writes these products.
     */
    @SerializedName(keyUpSellingProducts)
    public ArrayList<ProductModel> UpSellingProducts;

    @SerializedName(keyCrossSellingCategories)
    public ArrayList<CategoryProductModel> CrossSellingCategories;

    @SerializedName(keyManufacturer)
    public ManufacturerModel Manufacturer;

    @SerializedName(keyShops)
    public ArrayList<ShopModel> Shops;

    /**
     * Source list for getGalleryImages; it is null when the key is absent, which that method
     * treats as having no images.
     */
    @SerializedName(keyImages)
    public ArrayList<ImageModel> Images;

    @SerializedName(keyFeatures)
    public ArrayList<FeatureModel> Features;

    @SerializedName(keyNavigationPath)
    public ArrayList<NavigationPathModel> NavigationPath;

    @SerializedName(keyRatings)
    public ArrayList<String> Ratings;

    @SerializedName(keyCharacteristics)
    public ArrayList<String> Characteristics;

    @SerializedName(keyResources)
    public ArrayList<String> Resources;

    @SerializedName(keyParent)
    public String Parent;

    @SerializedName(keyHasDiscount)
    public Boolean HasDiscount;

    @SerializedName(keyDiscountPercent)
    public Integer DiscountPercent;

    @SerializedName(keyRegularRateName)
    public String RegularRateName;

    @SerializedName(keyDiscountRateName)
    public String DiscountRateName;

    @SerializedName(keyUserManualRelativePath)
    public String UserManualRelativePath;

    @SerializedName(keyWarranty)
    public Integer Warranty;

    @SerializedName(keyRegularPoints)
    public Float RegularPoints;

    @SerializedName(keyDiscountPoints)
    public Float DiscountPoints;

    @SerializedName(keyNumberOfRates)
    public Integer NumberOfRates;

    @SerializedName(keyPromotionId)
    public Integer PromotionId;

    @SerializedName(keyCategoryFeatureGroups)
    public ArrayList<CategoryFeatureGroupsModel> CategoryFeatureGroups;

    @SerializedName("Type")
    public Integer Type;

    @SerializedName("Active")
    public Boolean Active;

    @SerializedName(keyCommentModel)
    public CommentModel commentModel;

    /**
     * A primitive boolean, so when the key is absent it is false rather than null, unlike the
     * Boolean fields around it.
     */
    @SerializedName(keyHasProductService)
    public boolean HasProductService;

    /**
     * Same initializer rule as Quantity: an absent key leaves false.
     */
    @SerializedName("Preorder")
    public Boolean Preorder = false;

    /**
     * Picks the effective price and checks it against MIN_SEPARABLE_PRICE. Example: DiscountPrice
     * 0 with RegularPrice 250 uses 250, which is at least 0, so the result is true; DiscountPrice
     * 199.9 is used directly and also gives true.
     */
    public boolean displayInstalments(){

        // the discount price wins when it is set and positive
        float price = DiscountPrice != null && DiscountPrice > 0 ? DiscountPrice : RegularPrice;

        // The comparison is inclusive, so a price equal to the bound still returns true.
        return price >= MIN_SEPARABLE_PRICE;
    }

    /**
     * Builds a fresh list on each call, so callers may change it without touching Images; order
     * follows Images, and the result is empty, never null, when Images is null or nothing
     * qualifies.
     */
    public ArrayList<ImageModel> getGalleryImages(){

        ArrayList<ImageModel> images = new ArrayList<>();

        if(this.Images != null){

            for (ImageModel model : this.Images) {

                // Video entries are dropped first, even if they are also flagged as thumbnail or
                // gallery images; a null Type does not count as video.
                if(model.Type != null && model.Type.equals(ImageTypeEnum.Video.value)){
                    continue;
                }

                // An image is kept when either flag method returns true; one with neither flag is
                // left out.
                if(model.isThumbnail() || model.isIncludeInGallery()){
                    images.add(model);
                }
            }
        }

        return images;
    }

    /**
     * Joins the global base URL and the relative Thumbnail path by plain concatenation with no
     * separator added, so the stored path must fit directly after the base; the base is read on
     * every call, so a changed environment affects later calls.
     */
    public String getThumbnailUrl(){
        return NeptunApp.globalEnvironment.globalURL + this.Thumbnail;
    }

    /**
     * Same concatenation as getThumbnailUrl, applied to PromoImage.
     */
    public String getPromoUrl() {
        return NeptunApp.globalEnvironment.globalURL + this.PromoImage;
    }

    /**
     * Same concatenation as getThumbnailUrl, applied to WebPromotionImage.
     */
    public String getWebPromoUrl(){
        return NeptunApp.globalEnvironment.globalURL + this.WebPromotionImage;
    }
}
