/*
 * Retrofit description of one POST endpoint that loads active shops as a list of ShopModel.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.ShopModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.POST;

public interface IShopsWebService {

    @POST("ShopsWeb/LoadActiveShopsAsLookups")
    Call<ArrayList<ShopModel>> loadActiveShopsAsLookups();

}
