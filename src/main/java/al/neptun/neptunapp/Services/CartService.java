/*
 * Exposes seventeen cart, wish-list, coupon, loyalty-card, delivery and order endpoints as static
 * methods built on one pattern. Each method gets a Retrofit instance from ApiClient and creates an
 * ICart proxy with it. It obtains a typed Call for the request and hands the Call to a new
 * HttpUtilities, with an adapter that relays onSuccess and onError unchanged to the caller's
 * IResponseCallback. The class keeps no fields. The only link between methods is shared model
 * types: CheckoutInfoModel is returned by getCheckoutInfo and also accepted by createOrder,
 * checkOrderProductsInShop, connectCoupon and both delivery-method checks.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.CartItemModel;
import al.neptun.neptunapp.Modules.CheckoutInfoModel;
import al.neptun.neptunapp.Modules.CreateOrderDetailsModel;
import al.neptun.neptunapp.Modules.DeliveryGroupWrapper;
import al.neptun.neptunapp.Modules.DeliveryMethodModel;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.AddToWishListModel;
import al.neptun.neptunapp.Modules.Input.ChangeCartItemInput;
import al.neptun.neptunapp.Modules.Input.HappyCardInput;
import al.neptun.neptunapp.Modules.KeyValueModel;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.ICart;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class CartService {
    /**
     * Takes no input and declares an ArrayList of CartItemModel. The caller must cast the Object
     * handed to onSuccess to that list type.
     */
    public static void getCartItems(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<ArrayList<CartItemModel>> call = api.getCartItems();

        // This adapter is the same in every method of the class; it only forwards. A null callback
        // causes a NullPointerException as soon as either branch runs.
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
     * Sends the AddToCartInput as given and expects a Boolean body. A null Boolean result throws
     * NullPointerException if it is unboxed into a primitive.
     */
    public static void addToCart(AddToCartInput addToCartInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.addToCart(addToCartInput);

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
     * Unlike the increment and decrement methods, this one sends a whole CartItemModel and
     * declares a CartItemModel body in return. The caller therefore gets an item object rather
     * than a flag.
     */
    public static void updateCartQuantity(CartItemModel cartItemModel, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<CartItemModel> call = api.updateCartQuantity(cartItemModel);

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
     * Uses the same ChangeCartItemInput type as incrementCartQuantity and decrementCartQuantity,
     * and declares a Boolean body.
     */
    public static void removeCartItem(ChangeCartItemInput model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.removeCartItem(model);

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
     * Takes the same CheckoutInfoModel type that getCheckoutInfo returns, so a fetched instance
     * can be edited and passed back here. The declared result is a CreateOrderDetailsModel.
     */
    public static void createOrder(CheckoutInfoModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<CreateOrderDetailsModel> call = api.createOrder(model);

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
     * Takes no input and returns a single CheckoutInfoModel, which is the model the other checkout
     * methods in this class take as input.
     */
    public static void getCheckoutInfo(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<CheckoutInfoModel> call = api.getCheckoutInfo();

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
     * Sends a CheckoutInfoModel and declares a Boolean body, with the same null-unboxing caution
     * as the other Boolean calls.
     */
    public static void checkOrderProductsInShop(CheckoutInfoModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.checkOrderProductsInShop(model);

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
     * The declared body type is Integer, not a list of items. The caller should cast the result to
     * Integer, and a null value cannot be unboxed into an int.
     */
    public static void getWishListItems(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Integer> call = api.getWishListItems();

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
     * Sends an AddToWishListModel and expects a Boolean body. Nothing here updates a local wish
     * list or a count.
     */
    public static void addToWishList(AddToWishListModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.addToWishList(model);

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
     * Declares okhttp3 ResponseBody, so Retrofit does no conversion. Whatever reaches onSuccess
     * for this call is not a parsed model and has to be interpreted by the caller.
     */
    public static void applyLoyaltyCardToCart(HappyCardInput happyCardInput, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<ResponseBody> call = api.applyLoyaltyCardToCart(happyCardInput);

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
     * Passes a whole CheckoutInfoModel rather than a separate coupon input type, and declares a
     * Boolean body.
     */
    public static void connectCoupon(CheckoutInfoModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.connectCoupon(model);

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
     * Takes no input, so the request identifies no particular coupon. The declared body is
     * Boolean.
     */
    public static void removeCoupon(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.removeCoupon();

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
     * Sends a ChangeCartItemInput and declares only a Boolean body. Callers that need the new
     * quantity must get it another way, for example through getCartItems.
     */
    public static void incrementCartQuantity(ChangeCartItemInput input, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.incrementCartQuantity(input);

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
     * Mirrors incrementCartQuantity, with the same input type and the same Boolean body.
     */
    public static void decrementCartQuantity(ChangeCartItemInput input, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<Boolean> call = api.decrementCartQuantity(input);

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
     * Declares an ArrayList of DeliveryMethodModel, and the result may come back as an empty list.
     * Compare checkDeliveryMethodsAlt, which takes the same input but declares a single wrapper
     * object.
     */
    public static void checkDeliveryMethods(CheckoutInfoModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<ArrayList<DeliveryMethodModel>> call = api.checkDeliveryMethods(model);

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
     * Takes no input and declares an ArrayList of KeyValueModel. The caller casts the Object
     * result to that list type.
     */
    public static void loadShopsForCartItems(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<ArrayList<KeyValueModel>> call = api.loadShopsForCartItems();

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
     * Takes the same CheckoutInfoModel as checkDeliveryMethods but declares one
     * DeliveryGroupWrapper. Casting this result to an ArrayList, as for the other method, would
     * throw ClassCastException.
     */
    public static void checkDeliveryMethodsAlt(CheckoutInfoModel model, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        ICart api = retrofit.create(ICart.class);
        Call<DeliveryGroupWrapper> call = api.checkDeliveryMethodsAlt(model);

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
