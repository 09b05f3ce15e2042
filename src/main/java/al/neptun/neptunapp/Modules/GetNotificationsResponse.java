/*
 * Gson target for one page of scheduled push notifications plus a total count.
 */
package al.neptun.neptunapp.Modules;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * ExportContent/GetNotifications response: one page of notifications and the total count.
 */
public class GetNotificationsResponse {

    private static final String keyNotifications = "Notifications";
    private static final String keyTotal = "Total";

    @SerializedName(keyNotifications)
    public ArrayList<PushNotificationScheduleEntryModel> Notifications;
    @SerializedName(keyTotal)
    public int Total;
}
