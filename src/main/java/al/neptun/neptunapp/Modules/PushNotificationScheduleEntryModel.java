/*
 * Holds one push notification entry, as listed by the server, and adapts it for the app's
 * notification handling. setImageByType picks a drawable from the numeric Type, and
 * mapToNotificationModel copies the fields a PushNotificationModel needs.
 */
package al.neptun.neptunapp.Modules;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Enums.PushNotificationTypeEnum;

import com.google.gson.annotations.SerializedName;

public class PushNotificationScheduleEntryModel {

    // <editor-fold desc="Keys">
    private static final String keyDateCreated = "DateCreated";
    private static final String keyDateSent = "DateSent";
    private static final String keyId = "Id";
    private static final String keyTitle = "Title";
    private static final String keyObjectId = "ObjectId";
    private static final String keyDescription = "Description";
    private static final String keyType = "Type";
    private static final String keyProcessed = "Processed";
    private static final String keyUsername = "Username";
    // </editor-fold>

    // <editor-fold desc="Network">
    @SerializedName(keyDateCreated)
    public String DateCreated;

    @SerializedName(keyDateSent)
    public String DateSent;

    @SerializedName(keyId)
    public String Id;

    @SerializedName(keyTitle)
    public String Title;

    @SerializedName(keyObjectId)
    public String ObjectId;

    @SerializedName(keyDescription)
    public String Description;

    @SerializedName(keyType)
    public int Type;

    @SerializedName(keyProcessed)
    public boolean Processed;

    @SerializedName(keyUsername)
    public String Username;
    // </editor-fold>

    public int getParameter() {
        // Parses ObjectId as an int; a null or non-numeric ObjectId makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(this.ObjectId);
    }

    /**
     * Drawable resource id set only by setImageByType; until that runs it stays 0.
     */
    public int imageType;

    public void setImageByType() {

        // Voucher gets its own icon, while Promotion and every other type share the promotion
        // icon, so this branch gives the same result as the fallback.
        if (this.Type == PushNotificationTypeEnum.Promotion.value) {
            this.imageType = R.drawable.notification_promotion;
        } else if (this.Type == PushNotificationTypeEnum.Voucher.value) {
            this.imageType = R.drawable.notification_voucher;
        } else {
            this.imageType = R.drawable.notification_promotion;
        }
    }

    /**
     * Copies four fields; id and sound keep their defaults, 0 and null, and ObjectId becomes the
     * parameter string that PushNotificationModel.getParameter later parses.
     */
    public PushNotificationModel mapToNotificationModel() {

        PushNotificationModel model = new PushNotificationModel();
        model.notificationType = this.Type;
        model.parameter = this.ObjectId;
        model.message = this.Description;
        model.title = this.Title;

        return model;
    }
}
