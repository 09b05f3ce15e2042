/*
 * Wraps nine Retrofit endpoint calls as static methods that all follow one pattern: login,
 * registration, password reset, language listing and changing, front-page sliders, product search,
 * recommended-product configuration and app configuration. Each method gets a Retrofit instance
 * from ApiClient and builds an IAuthenticationService proxy with it. It asks that proxy for a
 * typed Call and passes the Call to a new HttpUtilities, along with an adapter that forwards
 * onSuccess and onError unchanged to the caller's IResponseCallback. The class has no fields, so
 * these methods share no state here and can be called in any order.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.AppConfigModel;
import al.neptun.neptunapp.Modules.ChangeLanguageInput;
import al.neptun.neptunapp.Modules.FrontPageSlidersResponse;
import al.neptun.neptunapp.Modules.GetSupportedLanguagesResponse;
import al.neptun.neptunapp.Modules.Input.AdminProductSearchModelInput;
import al.neptun.neptunapp.Modules.Input.LoginModeInput;
import al.neptun.neptunapp.Modules.Input.RegisterModelInput;
import al.neptun.neptunapp.Modules.Input.ResetPasswordModelInput;
import al.neptun.neptunapp.Modules.RecomendedProductsResponse;
import al.neptun.neptunapp.Modules.SearchProductsResponse;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IAuthenticationService;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AuthenticationService {
    /**
     * The Call is declared with okhttp3 ResponseBody, which tells Retrofit to skip body
     * conversion. Whatever HttpUtilities hands to onSuccess for this call is therefore not a
     * parsed model object, and the caller has to interpret it.
     */
    public static void login(LoginModeInput loginModeInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<ResponseBody> call = api.login(loginModeInput);

        // The anonymous IHttpCallback adds no logic of its own; it only adapts the helper's
        // callback type to the caller's. If callback is null, whichever branch runs throws
        // NullPointerException.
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
     * Takes no input. The declared body type is a list of slider entries, but onSuccess passes the
     * caller a plain Object, so the caller must cast it to match
     * ArrayList<FrontPageSlidersResponse>.
     */
    public static void getFrontPageSliders(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<ArrayList<FrontPageSlidersResponse>> call = api.getFrontPageSliders();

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
     * The search model is passed to the proxy exactly as given; nothing here validates it or fills
     * in defaults. The declared result is one SearchProductsResponse, not a list.
     */
    public static void searchProducts(AdminProductSearchModelInput adminProductSearchModel, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<SearchProductsResponse> call = api.searchProducts(adminProductSearchModel);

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
     * Takes no input and declares an ArrayList of RecomendedProductsResponse as the body type. The
     * caller casts the Object result to match that type.
     */
    public static void getRecomendedProductsConfiguration(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<ArrayList<RecomendedProductsResponse>> call = api.getRecomendedProductsConfiguration();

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
     * The declared body is Boolean. If the Object passed to onSuccess is null, casting it and
     * unboxing it into a primitive boolean throws NullPointerException, so callers should check
     * for null first.
     */
    public static void register(RegisterModelInput registerModel, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<Boolean> call = api.register(registerModel);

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
     * Has the same Boolean body and the same unboxing caution as register. Only the input type and
     * the proxy method differ.
     */
    public static void resetPassword(ResetPasswordModelInput resetPasswordModel, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<Boolean> call = api.resetPassword(resetPasswordModel);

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
     * Unlike the slider and recommendation calls, this one declares a single
     * GetSupportedLanguagesResponse rather than a list.
     */
    public static void getSupportedLanguages(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<GetSupportedLanguagesResponse> call = api.getSupportedLanguages();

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
     * Sends the ChangeLanguageInput unchanged and expects a Boolean body. Nothing local, such as a
     * stored language, is updated here, whatever the outcome.
     */
    public static void changeLanguage(ChangeLanguageInput changeLanguageInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<Boolean> call = api.changeLanguage(changeLanguageInput);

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
     * Takes no input and declares an AppConfigModel body. Like every method in this class, it
     * builds a new proxy and a new HttpUtilities on each call instead of caching them.
     */
    public static void appConfiguration(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        IAuthenticationService api = retrofit.create(IAuthenticationService.class);
        Call<AppConfigModel> call = api.appConfiguration();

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
