/*
 * Retrofit description of the WebApi endpoints for languages, front-page sliders and recommended
 * products, login, registration, password reset, app configuration and product search. Every
 * method is a POST whose path Retrofit resolves against its base URL. Each returns an unstarted
 * Call that the caller must execute or enqueue, and a Call can run only once.
 */
package al.neptun.neptunapp.Services.Interface;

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

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IAuthenticationService {

    @POST("WebApi/GetSupportedLanguages")
    Call<GetSupportedLanguagesResponse> getSupportedLanguages();

    @POST("WebApi/ChangeLanguage")
    Call<Boolean> changeLanguage(@Body ChangeLanguageInput input);

    @POST("WebApi/GetFrontPageSliders")
    Call<ArrayList<FrontPageSlidersResponse>> getFrontPageSliders();

    @POST("WebApi/GetRecomendedProductsConfiguration")
    Call<ArrayList<RecomendedProductsResponse>> getRecomendedProductsConfiguration();

    /**
     * Returns the raw ResponseBody with no conversion, so the caller parses it and must close it.
     */
    @POST("WebApi/Login")
    Call<ResponseBody> login(@Body LoginModeInput Input);

    @POST("WebApi/Register")
    Call<Boolean> register(@Body RegisterModelInput Input);

    @POST("WebApi/ResetPassword")
    Call<Boolean> resetPassword(@Body ResetPasswordModelInput Input);

    @POST("webapi/AppConfiguration")
    Call<AppConfigModel> appConfiguration();

    @POST("WebApi/SearchProducts")
    Call<SearchProductsResponse> searchProducts(@Body AdminProductSearchModelInput Input);

}
