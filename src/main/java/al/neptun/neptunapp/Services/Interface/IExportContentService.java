/*
 * Retrofit description of the ExportContent endpoints: fetching a news article by URL, registering
 * and unregistering a device for Google push notifications, updating its notification settings and
 * listing notifications. Retrofit serializes each input object as the request body. Each method
 * returns an unstarted Call.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.GetNotificationsResponse;
import al.neptun.neptunapp.Modules.Input.GetNewsArticleByUrlInput;
import al.neptun.neptunapp.Modules.Input.ListInputModel;
import al.neptun.neptunapp.Modules.Input.RegisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.Input.UnregisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.Input.UpdateNotificationRecipientSettingsInput;
import al.neptun.neptunapp.Modules.NewsArticleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IExportContentService {

    @POST("ExportContent/GetNewsArticleByUrl")
    Call<NewsArticleResponse> getNewsArticleByUrl(@Body GetNewsArticleByUrlInput Input);

    /**
     * Pairs with unregisterGooglePushNotificationRecipient below, and each of the two has its own
     * input type.
     */
    @POST("ExportContent/RegisterGooglePushNotificationRecipient")
    Call<Boolean> registerGooglePushNotificationRecipient(@Body RegisterGooglePushNotificationRecipientInput Input);

    @POST("ExportContent/UnregisterGooglePushNotificationRecipient")
    Call<Boolean> unregisterGooglePushNotificationRecipient(@Body UnregisterGooglePushNotificationRecipientInput Input);

    @POST("ExportContent/UpdateNotificationRecipientSettings")
    Call<Boolean> updateNotificationRecipientSettings(@Body UpdateNotificationRecipientSettingsInput Input);

    /**
     * ListInputModel is posted as the body, and the result comes back as one
     * GetNotificationsResponse.
     */
    @POST("ExportContent/GetNotifications")
    Call<GetNotificationsResponse> getNotifications(@Body ListInputModel Input);

}
