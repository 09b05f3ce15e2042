/*
 * Search parameters for a promotion's products. They cover the promotion id, a sort code,
 * manufacturer and category id lists and a price range, with paging passed to BaseSearchModel
 * first. Every argument is stored as given, nulls included.
 */
package al.neptun.neptunapp.Modules.Input;

import al.neptun.neptunapp.Modules.ProductPriceRange;

import java.util.ArrayList;

public class PromoProductsSearchModel extends BaseSearchModel {

    public Integer PromotionId;
    public Integer Sort;
    public ArrayList<Integer> Manufacturers;
    public ArrayList<Integer> Categories;
    public ProductPriceRange PriceRange;

    /**
     * Paging arguments come last, after priceRange.
     */
    public PromoProductsSearchModel(Integer promotionId, Integer sort, ArrayList<Integer> manufacturers,
                                    ArrayList<Integer> categories, ProductPriceRange priceRange,
                                    Integer itemsPerPage, Integer currentPage) {
        super(itemsPerPage, currentPage);

        this.PromotionId = promotionId;
        this.Sort = sort;
        this.Manufacturers = manufacturers;
        this.Categories = categories;
        this.PriceRange = priceRange;
    }
}
