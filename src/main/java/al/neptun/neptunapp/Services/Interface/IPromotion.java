/*
 * Retrofit description of the Promotion endpoints for front-page promotions, a single promotion,
 * promotion filters and active promotions. Each returns an unstarted Call.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.ActivePromotionsModel;
import al.neptun.neptunapp.Modules.FilterPromotionModel;
import al.neptun.neptunapp.Modules.Input.BaseSearchModel;
import al.neptun.neptunapp.Modules.Input.FiltersForPromotionsInput;
import al.neptun.neptunapp.Modules.Input.LoadPromotionInput;
import al.neptun.neptunapp.Modules.PromotionModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IPromotion {

    /**
     * Posts no body, so Retrofit sends an empty one.
     */
    @POST("Promotion/LoadFrontPagePromotions")
    Call<ArrayList<PromotionModel>> loadFrontPagePromotions();

    @POST("Promotion/LoadPromotion")
    Call<PromotionModel> loadPromotion(@Body LoadPromotionInput Input);

    @POST("Promotion/GetFiltersForPromotions")
    Call<FilterPromotionModel> getFiltersForPromotions(@Body FiltersForPromotionsInput Input);

    /**
     * Takes the generic BaseSearchModel rather than an input type specific to promotions.
     */
    @POST("Promotion/GetActivePromotions")
    Call<ActivePromotionsModel> getActivePromotions(@Body BaseSearchModel Input);
}
