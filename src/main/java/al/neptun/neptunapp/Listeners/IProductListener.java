/*
 * Callback that hands back one ProductModel.
 */
package al.neptun.neptunapp.Listeners;

import al.neptun.neptunapp.Modules.ProductModel;

public interface IProductListener {

    void returnProduct(ProductModel product);
}
