/*
 * Gson target for one article. Each key constant gives the JSON property for the matching public
 * field. Alongside the generic Title, Superscription, Intro and Content, the model carries Al and
 * En variants of each. Nothing here chooses between the generic and language-specific variants.
 * All date values stay unparsed Strings. Boxed Boolean and Integer fields are null whenever their
 * key is missing.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleModel {

    /**
     * These keys must match the server's property names exactly, including case.
     */
    private static final String keyID= "Id";
    private static final String keyTitle= "Title";
    private static final String keyContent= "Content";
    private static final String keyCreatedBy= "CreatedBy";
    private static final String keyDatePublished= "DatePublished";
    private static final String keyModifiedBy= "ModifiedBy";
    private static final String keyModifiedOn= "ModifiedOn";
    private static final String keyMasterNode= "MasterNode";
    private static final String keySelectedNavigationNodes= "SelectedNavigationNodes";
    private static final String keyIntro= "Intro";
    private static final String keyImages= "Images";
    private static final String keyWeight= "Weight";
    private static final String keyKeywords= "Keywords";
    private static final String keyPathUrl= "PathUrl";
    private static final String keyUrl= "Url";
    private static final String keyState= "State";
    private static final String keyLanguage= "Language";
    private static final String keyBreakingNews= "BreakingNews";
    private static final String keyVideoNews= "VideoNews";

    private static final String keyVisits= "Visits";
    private static final String keyGroup= "Group";
        private static final String keyRelatedArticles= "RelatedArticles";
    private static final String keyImageGallery= "ImageGallery";
    private static final String keyVisibleForPublic= "VisibleForPublic";

    private static final String keyVisible= "Visible";
    private static final String keyCurrentLanguage= "CurrentLanguage";
    private static final String keySuperscription= "Superscription";
    private static final String keyTitleAl= "TitleAl";
    private static final String keyTitleEn= "TitleEn";
    private static final String keySuperscriptionEn= "SuperscriptionEn";
    private static final String keySuperscriptionAl= "SuperscriptionAl";
    private static final String keyIntroAl= "IntroAl";
    private static final String keyIntroEn= "IntroEn";
    private static final String keyContentAl= "ContentAl";
    private static final String keyContentEn= "ContentEn";

    /**
     * Id is a String here, not a number.
     */
    @SerializedName(keyID) public String Id;
    @SerializedName(keyTitle) public String Title;
    @SerializedName(keyContent) public String Content;
    @SerializedName(keyCreatedBy) public String CreatedBy;
    /**
     * DatePublished and ModifiedOn keep whatever text the server sends; no date parsing happens in
     * this class.
     */
    @SerializedName(keyDatePublished) public String DatePublished;
    @SerializedName(keyModifiedBy) public String ModifiedBy;
    @SerializedName(keyModifiedOn) public String ModifiedOn;
    /**
     * MasterNode and Group use two different key/value types, KeyValueStringModel and
     * KeyValueModel.
     */
    @SerializedName(keyMasterNode) public KeyValueStringModel MasterNode;
    /**
     * SelectedNavigationNodes is mapped as a single String, not a list.
     */
    @SerializedName(keySelectedNavigationNodes) public String SelectedNavigationNodes;
    @SerializedName(keyIntro) public String Intro;
    /**
     * With a wildcard element type, Gson fills these lists with generic values: JSON objects
     * become maps and numbers become Double.
     */
    @SerializedName(keyImages) public ArrayList<?> Images;
    @SerializedName(keyWeight) public Integer Weight;
    @SerializedName(keyKeywords) public ArrayList<?> Keywords;
    @SerializedName(keyPathUrl) public String PathUrl;
    @SerializedName(keyUrl) public String Url;
    @SerializedName(keyState) public String State;
    @SerializedName(keyLanguage) public String Language;
    /**
     * Every flag is a nullable Boolean, so a missing key reads as null rather than false.
     */
    @SerializedName(keyBreakingNews) public Boolean BreakingNews;
    @SerializedName(keyVideoNews) public Boolean VideoNews;

    /**
     * Visits is null when absent, not 0.
     */
    @SerializedName(keyVisits) public Integer Visits;
    @SerializedName(keyGroup) public KeyValueModel Group;
    @SerializedName(keyRelatedArticles) public ArrayList<?> RelatedArticles;
    @SerializedName(keyImageGallery) public Boolean ImageGallery;
    @SerializedName(keyVisibleForPublic) public Boolean VisibleForPublic;
    @SerializedName(keyVisible) public Boolean Visible;
    /**
     * CurrentLanguage is stored as given; this class does not use it to pick among the variant
     * fields.
     */
    @SerializedName(keyCurrentLanguage) public String CurrentLanguage;
    @SerializedName(keySuperscription) public String Superscription;
    /**
     * Language-specific copies of the title, superscription, intro and content follow, with suffix
     * Al or En.
     */
    @SerializedName(keyTitleAl) public String TitleAl;
    @SerializedName(keyTitleEn) public String TitleEn;
    @SerializedName(keySuperscriptionEn) public String SuperscriptionEn;
    @SerializedName(keySuperscriptionAl) public String SuperscriptionAl;
    @SerializedName(keyIntroAl) public String IntroAl;
    @SerializedName(keyIntroEn) public String IntroEn;
    @SerializedName(keyContentAl) public String ContentAl;
    @SerializedName(keyContentEn) public String ContentEn;
}
