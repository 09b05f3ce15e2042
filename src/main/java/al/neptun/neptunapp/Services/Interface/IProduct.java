/*
 * Retrofit description of the Product endpoints: product details, the shops and services for a
 * product, and a product enquiry. Each posts its input object as the body and returns an unstarted
 * Call.
 */
package al.neptun.neptunapp.Services.Interface;

import al.neptun.neptunapp.Modules.Input.GetProductInput;
import al.neptun.neptunapp.Modules.Input.GetServicesForProductInput;
import al.neptun.neptunapp.Modules.Input.GetShopsForProductInput;
import al.neptun.neptunapp.Modules.Input.PreorderInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ServicesForProductModel;
import al.neptun.neptunapp.Modules.ShopModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IProduct {

    @POST("Product/GetProduct")
    Call<ProductModel> getProduct(@Body GetProductInput Input);

    @POST("Product/GetShopsForProduct")
    Call<ArrayList<ShopModel>> getShopsForProduct(@Body GetShopsForProductInput Input);

    @POST("Product/GetServicesForProduct")
    Call<ArrayList<ServicesForProductModel>> getServicesForProduct(@Body GetServicesForProductInput Input);

    /**
     * The Java name adds a set prefix to the ProductEnquity path, and the answer is converted to
     * Boolean.
     */
    @POST("Product/ProductEnquity")
    Call<Boolean> setProductEnquity(@Body PreorderInput Input);
}
