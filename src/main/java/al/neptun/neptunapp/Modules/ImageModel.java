/*
 * Gson-mapped image record with metadata, flags and a relative url. It adds helpers that turn the
 * nullable flags into plain booleans and that build an absolute image address from the app-wide
 * base URL held in NeptunApp.globalEnvironment. The class has no logic beyond those three methods.
 * The base URL is read on each call, so the result reflects whatever NeptunApp holds at that
 * moment.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.Utilities.NeptunApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageModel implements Serializable {
    private static final String keyAuthor = "Author";
    private static final String keyCaption = "Caption";
    private static final String keyDateTaken = "DateTaken";
    private static final String keyDateUploaded = "DateUploaded";
    private static final String keyDescription = "Description";
    private static final String keyId = "Id";
    private static final String keyIncludeInGallery = "IncludeInGallery";
    private static final String keyIsBigImage = "IsBigImage";
    private static final String keyIsEyeCatcher = "IsEyeCatcher";
    private static final String keyIsThumbNail = "IsThumbNail";
    private static final String keyParentProduct = "ParentProduct";
    private static final String keyRelativePath = "RelativePath";
    private static final String keyResourceImageId = "ResourceImageId";
    /**
     * Three keys (title, url and value) are lower case in the JSON, while the rest are
     * capitalised. The Java fields use capitals throughout, so the annotation is the only thing
     * that links them.
     */
    private static final String keyTitle = "title";
    private static final String keyType = "Type";
    private static final String keyUrl = "url";
    private static final String keyValue = "value";

    // Metadata
    @SerializedName("Author")
    public String Author;
    @SerializedName("Caption")
    public String Caption;
    @SerializedName("DateTaken")
    public String DateTaken;
    @SerializedName("DateUploaded")
    public String DateUploaded;
    @SerializedName("Description")
    public String Description;
    @SerializedName("Id")
    public Integer Id;
    @SerializedName("IncludeInGallery")
    public Boolean IncludeInGallery;
    @SerializedName("IsBigImage")
    public Boolean IsBigImage;
    @SerializedName("IsEyeCatcher")
    public Boolean IsEyeCatcher;
    @SerializedName("IsThumbNail")
    public Boolean IsThumbNail;
    @SerializedName("ParentProduct")
    public KeyValueModel ParentProduct;
    @SerializedName("RelativePath")
    public String RelativePath;
    @SerializedName("ResourceImageId")
    public String ResourceImageId;
    @SerializedName("title")
    public String Title;
    @SerializedName("Type")
    public String Type;
    @SerializedName("url")
    public String Url;
    @SerializedName("value")
    public String Value;

    /**
     * A null IsThumbNail counts as false, so this never throws while unboxing.
     */
    public boolean isThumbnail() {
        if (IsThumbNail != null && IsThumbNail)
            return true;

        return false;
    }

    /**
     * Same null-as-false rule as isThumbnail.
     */
    public boolean isIncludeInGallery() {
        if (IncludeInGallery != null && IncludeInGallery)
            return true;

        return false;
    }

    /**
     * Concatenates with no separator, so Url must fit directly onto the end of globalURL; a null
     * Url becomes the text null.
     */
    public String getImageUrl() {
        return NeptunApp.globalEnvironment.globalURL + Url;
    }
}
