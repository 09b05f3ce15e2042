/*
 * Wraps four product requests behind static methods that all follow one path: build a Retrofit
 * Call from an IProduct proxy created by ApiClient's client, hand it with an anonymous
 * IHttpCallback to a fresh HttpUtilities post, and pass whichever of onSuccess or onError fires on
 * to the caller's IResponseCallback. No fields exist, so the methods share no state and can be
 * called in any order. Results are forwarded as plain Object, so the Call's declared type is the
 * only sign here of which model the receiver must cast to.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.Input.GetProductInput;
import al.neptun.neptunapp.Modules.Input.GetServicesForProductInput;
import al.neptun.neptunapp.Modules.Input.GetShopsForProductInput;
import al.neptun.neptunapp.Modules.Input.PreorderInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ServicesForProductModel;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IProduct;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import retrofit2.Call;

public class ProductService {

    /**
     * Asks for a single ProductModel. The input goes unchanged to IProduct.getProduct. The method
     * returns void, so the callback is the only way the result or error reaches the caller.
     */
    public static void getProduct(GetProductInput getProductInput, final IResponseCallback callback){
        Call<ProductModel> productCall= ApiClient.getClient().create(IProduct.class).getProduct(getProductInput);
        // A new HttpUtilities is created for each request, so nothing is shared between calls at
        // this level.
        new HttpUtilities().post(productCall, new IHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // Forwarded without a cast or check. Here the Object is whatever HttpUtilities
                // produced from the Call<ProductModel>.
                callback.onSuccess(result);
            }

            @Override
            public void onError(CustomError error) {
                // Errors already arrive as CustomError and are passed through unchanged, with no
                // retry or fallback here.
                callback.onError(error);

            }
        });
    }

    /**
     * Fetches a list of ServicesForProductModel for the given input. The receiver gets it as
     * Object and must cast it to an ArrayList of that model.
     */
    public static void getServicesForProduct(GetServicesForProductInput getServicesForProductInput, final IResponseCallback callback){
        Call<ArrayList<ServicesForProductModel>> servicesCall= ApiClient.getClient().create(IProduct.class).getServicesForProduct(getServicesForProductInput);
        new HttpUtilities().post(servicesCall, new IHttpCallback() {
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
     * Sends a PreorderInput and expects a Boolean, which reaches onSuccess boxed inside the
     * Object.
     */
    public static void setProductEnquity(PreorderInput preorderInput, final IResponseCallback callback){
        Call<Boolean> call= ApiClient.getClient().create(IProduct.class).setProductEnquity(preorderInput);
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
     * Lists the ShopModel entries for a product, using the same relay as the other methods. The
     * result type comes from Call<ArrayList<ShopModel>>.
     */
    public static void getShopsForProduct(GetShopsForProductInput inputModel, final IResponseCallback callback){
        Call<ArrayList<ShopModel>> shopsForProductCall= ApiClient.getClient().create(IProduct.class).getShopsForProduct(inputModel);
        new HttpUtilities().post(shopsForProductCall, new IHttpCallback() {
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
