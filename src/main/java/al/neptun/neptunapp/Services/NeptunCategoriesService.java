/*
 * Exposes five category and promotion endpoints as static methods: the category tree, products for
 * a category, products for a promotion, promotion products, and category details. Each method gets
 * a Retrofit instance from ApiClient and creates an INeptunCategories proxy with it. It obtains a
 * typed Call and passes it to a new HttpUtilities, with an adapter that forwards onSuccess and
 * onError unchanged to the caller's IResponseCallback. The class keeps no state between calls.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.CategoryDetailsResponse;
import al.neptun.neptunapp.Modules.CategoryModel;
import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;
import al.neptun.neptunapp.Modules.Input.PromoProductsSearchModel;
import al.neptun.neptunapp.Modules.ProductsForCategoryResponse;
import al.neptun.neptunapp.Modules.PromotionProductsResponse;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.INeptunCategories;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import retrofit2.Call;
import retrofit2.Retrofit;

public class NeptunCategoriesService {
    /**
     * Takes no input and declares a single CategoryModel, not a list. The caller casts the Object
     * result to that type.
     */
    public static void getWebShopCategories(final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        INeptunCategories api = retrofit.create(INeptunCategories.class);
        Call<CategoryModel> call = api.getWebShopCategories();

        // This forwarding adapter is the same in all five methods. A null callback throws
        // NullPointerException when either branch runs.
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
     * Passes the search model unchanged and declares a ProductsForCategoryResponse.
     * loadProductsForPromotion declares the same response type, so a result handler can be shared
     * between the two.
     */
    public static void loadProductsForCategory(CategoryProductsSearchModel categoryProductsSearch, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        INeptunCategories api = retrofit.create(INeptunCategories.class);
        Call<ProductsForCategoryResponse> call = api.loadProductsForCategory(categoryProductsSearch);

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
     * Takes a PromoProductsSearchModel but declares ProductsForCategoryResponse as its body. A
     * caller casting the result to PromotionProductsResponse would get ClassCastException.
     */
    public static void loadProductsForPromotion(PromoProductsSearchModel promoProductsSearch, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        INeptunCategories api = retrofit.create(INeptunCategories.class);
        Call<ProductsForCategoryResponse> call = api.loadProductsForPromotion(promoProductsSearch);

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
     * Takes the same input type as loadProductsForPromotion but declares
     * PromotionProductsResponse. The two promotion calls therefore return different shapes and
     * cannot be swapped.
     */
    public static void loadPromotionProducts(PromoProductsSearchModel promoProductsSearch, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        INeptunCategories api = retrofit.create(INeptunCategories.class);
        Call<PromotionProductsResponse> call = api.loadPromotionProducts(promoProductsSearch);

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
     * Reuses CategoryProductsSearchModel, the same input type that loadProductsForCategory takes,
     * and declares a CategoryDetailsResponse body.
     */
    public static void getCategoryDetails(CategoryProductsSearchModel input, final IResponseCallback callback) {
        Retrofit retrofit = ApiClient.getClient();
        INeptunCategories api = retrofit.create(INeptunCategories.class);
        Call<CategoryDetailsResponse> call = api.getCategoryDetails(input);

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
