/*
 * Retrofit description of the NeptunCategories endpoints for the webshop category tree, category
 * details and product listings by category or by promotion. Each posts its input as the body and
 * returns an unstarted Call.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.CategoryDetailsResponse;
import al.neptun.neptunapp.Modules.CategoryModel;
import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;
import al.neptun.neptunapp.Modules.Input.PromoProductsSearchModel;
import al.neptun.neptunapp.Modules.ProductsForCategoryResponse;
import al.neptun.neptunapp.Modules.PromotionProductsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface INeptunCategories {

    @POST("NeptunCategories/GetWebshopCategories")
    Call<CategoryModel> getWebShopCategories();

    /**
     * Shares CategoryProductsSearchModel with getCategoryDetails, so one search object can drive
     * both the product list and the details.
     */
    @POST("NeptunCategories/LoadProductsForCategory")
    Call<ProductsForCategoryResponse> loadProductsForCategory(@Body CategoryProductsSearchModel Input);

    @POST("NeptunCategories/GetCategoryDetails")
    Call<CategoryDetailsResponse> getCategoryDetails(@Body CategoryProductsSearchModel Input);

    /**
     * Returns the same type as loadProductsForCategory, while loadPromotionProducts takes the same
     * input but returns PromotionProductsResponse.
     */
    @POST("NeptunCategories/LoadProductsForPromotion")
    Call<ProductsForCategoryResponse> loadProductsForPromotion(@Body PromoProductsSearchModel Input);

    @POST("NeptunCategories/LoadPromotionProducts")
    Call<PromotionProductsResponse> loadPromotionProducts(@Body PromoProductsSearchModel Input);
}
