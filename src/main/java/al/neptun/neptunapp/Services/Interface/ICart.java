/*
 * Retrofit description of the Cart endpoints: cart contents and quantities, checkout info,
 * delivery options, coupons, wish list, loyalty card, shops and order creation. Several checkout
 * calls post the same CheckoutInfoModel that getCheckoutInfo returns, so a caller can fetch it,
 * adjust it and post it to the later steps. Each method returns an unstarted Call.
 */
package al.neptun.neptunapp.Services.Interface;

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

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ICart {

    @POST("Cart/AddToCart")
    Call<Boolean> addToCart(@Body AddToCartInput Input);

    @POST("Cart/GetCartItems")
    Call<ArrayList<CartItemModel>> getCartItems();


    /**
     * Unlike the increment, decrement and remove calls, this posts a whole CartItemModel and gets
     * the updated item back rather than a Boolean.
     */
    @POST("Cart/UpdateCartQuantity")
    Call<CartItemModel> updateCartQuantity(@Body CartItemModel Input);

    @POST("Cart/IncrementCartQuantity")
    Call<Boolean> incrementCartQuantity(@Body ChangeCartItemInput Input);

    @POST("Cart/DecrementCartQuantity")
    Call<Boolean> decrementCartQuantity(@Body ChangeCartItemInput Input);

    @POST("Cart/RemoveCartItem")
    Call<Boolean> removeCartItem(@Body ChangeCartItemInput Input);

    @POST("Cart/GetCheckoutInfo")
    Call<CheckoutInfoModel> getCheckoutInfo();

    @POST("Cart/CheckOrderProductsInShop")
    Call<Boolean> checkOrderProductsInShop(@Body CheckoutInfoModel Input);

    @POST("Cart/CheckDeliveryMethods")
    Call<ArrayList<DeliveryMethodModel>> checkDeliveryMethods(@Body CheckoutInfoModel Input);

    /**
     * Takes the same input as checkDeliveryMethods, but the answer is converted into a single
     * DeliveryGroupWrapper instead of a list.
     */
    @POST("Cart/CheckDeliveryMethodsAlt")
    Call<DeliveryGroupWrapper> checkDeliveryMethodsAlt(@Body CheckoutInfoModel Input);

    @POST("Cart/ConnectCoupon")
    Call<Boolean> connectCoupon(@Body CheckoutInfoModel Input);

    /**
     * No body is posted, so no cart or coupon identifier is sent in the body.
     */
    @POST("Cart/RemoveCoupon")
    Call<Boolean> removeCoupon();

    /**
     * The response is converted to a single Integer, not to item models.
     */
    @POST("Cart/GetWishListItems")
    Call<Integer> getWishListItems();

    @POST("Cart/AddToWishList")
    Call<Boolean> addToWishList(@Body AddToWishListModel Input);

    /**
     * Raw ResponseBody: no converter runs, so the caller reads and closes it.
     */
    @POST("Cart/ApplyLoyaltyCardToCart")
    Call<ResponseBody> applyLoyaltyCardToCart(@Body HappyCardInput Input);

    @POST("Cart/CreateOrder")
    Call<CreateOrderDetailsModel> createOrder(@Body CheckoutInfoModel Input);

    @POST("Cart/LoadShopsForCartItems")
    Call<ArrayList<KeyValueModel>> loadShopsForCartItems();

}
