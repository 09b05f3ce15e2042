/*
 * Exposes five notification and news endpoints as static methods: updating recipient settings,
 * registering and unregistering a push-notification recipient, listing notifications, and fetching
 * a news article. Each method gets a Retrofit instance from ApiClient and creates an
 * IExportContentService proxy with it. It obtains a typed Call from the proxy and gives it to a
 * new HttpUtilities, with an adapter that forwards onSuccess and onError unchanged to the caller's
 * IResponseCallback. There are no fields, so the methods share no state and need no particular
 * call order.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.GetNotificationsResponse;
import al.neptun.neptunapp.Modules.Input.GetNewsArticleByUrlInput;
import al.neptun.neptunapp.Modules.Input.ListInputModel;
import al.neptun.neptunapp.Modules.Input.RegisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.Input.UnregisterGooglePushNotificationRecipientInput;
import al.neptun.neptunapp.Modules.Input.UpdateNotificationRecipientSettingsInput;
import al.neptun.neptunapp.Modules.NewsArticleResponse;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IExportContentService;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ExportContentService {
    /**
     * Sends the settings input as given and declares a Boolean body. A null result throws
     * NullPointerException if it is unboxed into a primitive boolean.
     */
    public static void updateNotificationRecipientSettings(UpdateNotificationRecipientSettingsInput updateNotificationRecipientSettingsInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IExportContentService api = retrofit.create(IExportContentService.class);
        Call<Boolean> call = api.updateNotificationRecipientSettings(updateNotificationRecipientSettingsInput);

        // The adapter only relays; it has no mapping, retry or logging of its own. A null callback
        // throws NullPointerException when either branch runs.
        new HttpUtilities().post(call, new IHttpCallback() {

            @Override
            public void onSuccess(final Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Registering and unregistering use separate input types but share the Boolean body type.
     * Nothing here prevents registering the same recipient twice.
     */
    public static void registerGooglePushNotificationRecipient(RegisterGooglePushNotificationRecipientInput registerGooglePushNotificationRecipientInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IExportContentService api = retrofit.create(IExportContentService.class);
        Call<Boolean> call = api.registerGooglePushNotificationRecipient(registerGooglePushNotificationRecipientInput);

        new HttpUtilities().post(call, new IHttpCallback() {

            @Override
            public void onSuccess(final Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Mirrors the register call with its own input type. Any result, whether true, false or an
     * error, goes straight to the caller without changing local state.
     */
    public static void unregisterGooglePushNotificationRecipient(UnregisterGooglePushNotificationRecipientInput unregisterGooglePushNotificationRecipientInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IExportContentService api = retrofit.create(IExportContentService.class);
        Call<Boolean> call = api.unregisterGooglePushNotificationRecipient(unregisterGooglePushNotificationRecipientInput);

        new HttpUtilities().post(call, new IHttpCallback() {

            @Override
            public void onSuccess(final Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The ListInputModel is passed through unchanged, with no defaults filled in here. The
     * declared body is a single GetNotificationsResponse, which the caller casts from Object.
     */
    public static void getNotifications(ListInputModel listInputModel, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IExportContentService api = retrofit.create(IExportContentService.class);
        Call<GetNotificationsResponse> call = api.getNotifications(listInputModel);

        new HttpUtilities().post(call, new IHttpCallback() {

            @Override
            public void onSuccess(final Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Sends a GetNewsArticleByUrlInput and declares a NewsArticleResponse body. The input is not
     * checked here before the call is made.
     */
    public static void getNewsArticleByUrl(GetNewsArticleByUrlInput getNewsArticleByUrlInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IExportContentService api = retrofit.create(IExportContentService.class);
        Call<NewsArticleResponse> call = api.getNewsArticleByUrl(getNewsArticleByUrlInput);

        new HttpUtilities().post(call, new IHttpCallback() {

            @Override
            public void onSuccess(final Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
}
