/*
 * Groups the IWebShopUserProfile requests into static methods: profile, orders, vouchers,
 * documents, password, cities, a Boolean check and register pair, and the wish list. Each builds
 * its Retrofit Call from a proxy created by ApiClient's client and sends it through a new
 * HttpUtilities post. It then hands onSuccess and onError straight to the caller's
 * IResponseCallback without casting, filtering or retrying. The class has no fields, so its
 * methods share no state here and can be called in any order.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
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
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IWebShopUserProfile;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import retrofit2.Call;

public class WebShopUserProfileService {
    /**
     * Takes no input and yields a ProfileModel. This is a different model and interface method
     * from loadFullProfile.
     */
    public static void load(final IResponseCallback callback){
        Call<ProfileModel> call = ApiClient.getClient().create(IWebShopUserProfile.class).load();
        // This anonymous IHttpCallback only relays, and the same shape is repeated in every method
        // of this class. Any change to how results or errors are relayed must be made in each one.
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Sends a LoadOrdersInput and receives a LoadOrdersResponse wrapper rather than a bare list,
     * so the receiver casts the Object to that response type.
     */
    public static void loadOrders(LoadOrdersInput loadOrdersInput, final IResponseCallback callback){
        Call<LoadOrdersResponse> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadOrders(loadOrdersInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Takes no input. The VouchersModel result is relayed as Object, and any failure surfaces only
     * as the CustomError passed to onError.
     */
    public static void loadVouchers(final IResponseCallback callback){
        Call<VouchersModel> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadVouchers();
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Lists DocumentModel entries. Details come from the separate loadDocumentDetails call, which
     * needs its own input.
     */
    public static void loadDocuments(final IResponseCallback callback){
        Call<ArrayList<DocumentModel>> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadDocuments();
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * The result is a list of DocumentDetailsModel for the document chosen by the input. The
     * caller must cast the Object to an ArrayList of that type.
     */
    public static void loadDocumentDetails(LoadDocumentDetailsInput loadDocumentDetailsInput, final IResponseCallback callback){
        Call<ArrayList<DocumentDetailsModel>> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadDocumentDetails(loadDocumentDetailsInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Fetches one OrderDetailsModel for the order named in LoadFullOrderInput. It is separate from
     * the LoadOrdersResponse returned by loadOrders.
     */
    public static void loadFullOrder(LoadFullOrderInput loadFullOrderInput, final IResponseCallback callback){
        Call<OrderDetailsModel> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadFullOrder(loadFullOrderInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Takes no input. The FullProfileModel result goes to onSuccess as Object with no null check
     * here, so the receiver handles whatever HttpUtilities passes.
     */
    public static void loadFullProfile(final IResponseCallback callback){
        Call<FullProfileModel> call = ApiClient.getClient().create(IWebShopUserProfile.class).loadFullProfile();
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Sends a ChangePasswordModelInput and expects a Boolean. This class never inspects that
     * value, so reacting to false is left to the receiver.
     */
    public static void changePassword(ChangePasswordModelInput changePasswordModelInput, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IWebShopUserProfile.class).changePassword(changePasswordModelInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Follows the same Boolean pattern as changePassword, passing the UserProfileModelInput
     * unchanged to the interface method.
     */
    public static void updateProfile(UserProfileModelInput userProfileModelInput, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IWebShopUserProfile.class).updateProfile(userProfileModelInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Sends a RegisterHappyModelInput and expects a Boolean that is relayed unread.
     */
    public static void registerHappy(RegisterHappyModelInput registerHappyModelInput, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IWebShopUserProfile.class).registerHappy(registerHappyModelInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
    /**
     * Uses the same RegisterHappyModelInput type as registerHappy but calls the checkHappy
     * interface method. Both results arrive as a boxed Boolean inside the Object.
     */
    public static void checkHappy(RegisterHappyModelInput registerHappyModelInput, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IWebShopUserProfile.class).checkHappy(registerHappyModelInput);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Takes no input. The CityModel list is relayed as Object exactly as received.
     */
    public static void loadAllCities(final IResponseCallback callback){
        Call<ArrayList<CityModel>> call= ApiClient.getClient().create(IWebShopUserProfile.class).loadAllCities();
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Takes no input and returns the wish list as an ArrayList of WishListItemModel inside the
     * Object given to onSuccess.
     */
    public static void loadWishList(final IResponseCallback callback){
        Call<ArrayList<WishListItemModel>> call= ApiClient.getClient().create(IWebShopUserProfile.class).loadWishList();
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Takes an AddToWishListModel as its request model and expects a Boolean. No local copy of the
     * wish list is kept or updated here, so a list shown from loadWishList is not changed by this
     * call.
     */
    public static void removeFromWishList(AddToWishListModel addToWishListModel, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IWebShopUserProfile.class).removeFromWishList(addToWishListModel);
        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(CustomError error) {
                callback.onError(error);
            }
        });
    }
}
