/*
 * Request body for a manufacturer's product search, built in one constructor call from a
 * manufacturer id, a sort code, category ids and a price range.
 */
package al.neptun.neptunapp.Modules;

import java.util.ArrayList;

public class ManufacturerProductsSearchModel {

    public ArrayList<Integer> Categories;
    public Integer ManufacturerId;
    public ProductPriceRange PriceRange;
    public Integer Sort;

    /**
     * Parameter order is id, sort, categories, range, which differs from the field order.
     */
    public ManufacturerProductsSearchModel(Integer manufacturerId, Integer sort, ArrayList<Integer> categories, ProductPriceRange priceRange) {
        this.ManufacturerId = manufacturerId;
        this.Categories = categories;
        this.PriceRange = priceRange;
        this.Sort = sort;
    }
}
