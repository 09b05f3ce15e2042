/*
 * Retrofit description of the WebShopUserProfile endpoints for the profile, cities, orders,
 * password, loyalty registration, vouchers, wish list and documents. The methods without a @Body
 * parameter post an empty body, so they identify nothing in the body. Each returns an unstarted
 * Call.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.CityModel;
import al.neptun.neptunapp.Modules.DocumentDetailsModel;
import al.neptun.neptunapp.Modules.DocumentModel;
import al.neptun.neptunapp.Modules.FullProfileModel;
import al.neptun.neptunapp.Modules.Input.AddToWishListModel;
import al.neptun.neptunapp.Modules.Input.ChangePasswordModelInput;
import al.neptun.neptunapp.Modules.Input.LoadDocumentDetailsInput;
import al.neptun.neptunapp.Modules.Input.LoadFullOrderInput;
import al.neptun.neptunapp.Modules.Input.LoadOrdersInput;
import al.neptun.neptunapp.Modules.Input.RegisterHappyModelInput;
import al.neptun.neptunapp.Modules.Input.UserProfileModelInput;
import al.neptun.neptunapp.Modules.LoadOrdersResponse;
import al.neptun.neptunapp.Modules.OrderDetailsModel;
import al.neptun.neptunapp.Modules.ProfileModel;
import al.neptun.neptunapp.Modules.VouchersModel;
import al.neptun.neptunapp.Modules.WishListItemModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IWebShopUserProfile {

    /**
     * Returns ProfileModel, while loadFullProfile below returns FullProfileModel from a separate
     * endpoint.
     */
    @POST("WebShopUserProfile/Load")
    Call<ProfileModel> load();

    @POST("WebShopUserProfile/LoadAllCities")
    Call<ArrayList<CityModel>> loadAllCities();

    /**
     * Orders come back wrapped in LoadOrdersResponse, and loadFullOrder fetches one order's
     * OrderDetailsModel using LoadFullOrderInput.
     */
    @POST("WebShopUserProfile/LoadOrders")
    Call<LoadOrdersResponse> loadOrders(@Body LoadOrdersInput Input);

    @POST("WebShopUserProfile/LoadFullOrder")
    Call<OrderDetailsModel> loadFullOrder(@Body LoadFullOrderInput Input);

    @POST("WebShopUserProfile/ChangePassword")
    Call<Boolean> changePassword(@Body ChangePasswordModelInput Input);

    @POST("WebShopUserProfile/UpdateProfile")
    Call<Boolean> updateProfile(@Body UserProfileModelInput Input);

    /**
     * checkHappy and registerHappy post the same RegisterHappyModelInput, so one filled object can
     * be checked first and then registered.
     */
    @POST("WebShopUserProfile/CheckHappy")
    Call<Boolean> checkHappy(@Body RegisterHappyModelInput Input);

    @POST("WebShopUserProfile/RegisterHappy")
    Call<Boolean> registerHappy(@Body RegisterHappyModelInput Input);

    @POST("WebShopUserProfile/LoadFullProfile")
    Call<FullProfileModel> loadFullProfile();

    @POST("WebShopUserProfile/LoadVouchers")
    Call<VouchersModel> loadVouchers();

    @POST("WebShopUserProfile/LoadWishList")
    Call<ArrayList<WishListItemModel>> loadWishList();

    /**
     * Uses the AddToWishListModel input type that ICart.addToWishList also posts.
     */
    @POST("WebShopUserProfile/RemoveFromWishList")
    Call<Boolean> removeFromWishList(@Body AddToWishListModel Input);

    @POST("WebShopUserProfile/LoadDocuments")
    Call<ArrayList<DocumentModel>> loadDocuments();

    /**
     * The Java name is loadDocumentDetails while the path keeps LoadDocumentDetials, so renaming
     * the method leaves the request unchanged but editing the path string does not.
     */
    @POST("WebShopUserProfile/LoadDocumentDetials")
    Call<ArrayList<DocumentDetailsModel>> loadDocumentDetails(@Body LoadDocumentDetailsInput Input);

}
