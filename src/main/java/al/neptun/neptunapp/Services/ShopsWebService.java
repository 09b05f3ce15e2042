/*
 * Fetches the active shops as ShopModel entries through the IShopsWebService Retrofit interface.
 * The Call is sent via HttpUtilities, and success or CustomError is passed unchanged to the
 * caller's IResponseCallback.
 */
package al.neptun.neptunapp.Services;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.Services.CallBackInterface.IHttpCallback;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.Client.ApiClient;
import al.neptun.neptunapp.Services.Interface.IShopsWebService;
import al.neptun.neptunapp.Utilities.HttpUtilities;

import java.util.ArrayList;

import retrofit2.Call;

public class ShopsWebService {
    /**
     * Sends no input. The receiver gets an ArrayList of ShopModel as Object and must cast it.
     */
    public static void loadActiveShopsAsLookups(final IResponseCallback callback){

        Call<ArrayList<ShopModel>> call = ApiClient.getClient().create(IShopsWebService.class).loadActiveShopsAsLookups();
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
