/*
 * Exposes four promotion requests as static methods built on one relay. Each gets its Call from an
 * IPromotion proxy made by ApiClient's client and sends it through a new HttpUtilities post. The
 * resulting Object or CustomError goes straight to the caller's IResponseCallback. Nothing is
 * cached or shared between methods, so they need no call order.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.ActivePromotionsModel;
import al.neptun.neptunapp.Modules.FilterPromotionModel;
import al.neptun.neptunapp.Modules.Input.BaseSearchModel;
import al.neptun.neptunapp.Modules.Input.FiltersForPromotionsInput;
import al.neptun.neptunapp.Modules.Input.LoadPromotionInput;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IPromotion;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import retrofit2.Call;

public class PromotionService {

    /**
     * Takes the general BaseSearchModel rather than its own input type, and the
     * ActivePromotionsModel result reaches the callback as Object. The callback parameter is not
     * declared final, which still compiles because the anonymous class only reads it and it is
     * never reassigned.
     */
    public static void getActivePromotions(BaseSearchModel baseSearchModel, IResponseCallback callback){
        Call<ActivePromotionsModel> call = ApiClient.getClient().create(IPromotion.class).getActivePromotions(baseSearchModel);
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
     * Takes no input, so the request built by IPromotion.loadFrontPagePromotions carries nothing
     * from the caller. The result is a list of PromotionModel.
     */
    public static void loadFrontPagePromotions(final IResponseCallback callback){
        Call<ArrayList<PromotionModel>> call = ApiClient.getClient().create(IPromotion.class).loadFrontPagePromotions();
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
     * Fetches a FilterPromotionModel for the given FiltersForPromotionsInput. Results and errors
     * are relayed unchanged.
     */
    public static void getFiltersForPromotions(FiltersForPromotionsInput filtersForPromotionsInput, final IResponseCallback callback){
        Call<FilterPromotionModel> call = ApiClient.getClient().create(IPromotion.class).getFiltersForPromotions(filtersForPromotionsInput);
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
     * Loads one PromotionModel selected by LoadPromotionInput. The method returns nothing, so the
     * callback is the only way to obtain the promotion.
     */
    public static void loadPromotion(LoadPromotionInput loadPromotionInput, final IResponseCallback callback){
        Call<PromotionModel> call = ApiClient.getClient().create(IPromotion.class).loadPromotion(loadPromotionInput);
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
