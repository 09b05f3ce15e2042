/*
 * Gson target for a profile response that bundles documents, order counts, the profile, vouchers
 * and a happyCard string.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FullProfileModel {

    /**
     * Unlike most models here, these JSON keys are lower camel case, so the annotations must match
     * that spelling exactly.
     */
    private static final String keyDocuments = "documents";
    private static final String keyHappyCard = "happyCard";
    private static final String keyOrder = "order";
    private static final String keyProfile = "profile";
    private static final String keyVouchers = "vouchers";

    // Metadata
    @SerializedName("documents")
    public ArrayList<DocumentModel> documents;
    @SerializedName("happyCard")
    public String happyCard;
    @SerializedName("order")
    public OrderStatsModel order;
    @SerializedName("profile")
    public ProfileModel profile;
    @SerializedName("vouchers")
    public VouchersModel vouchers;

}
