/*
 * Search and filter parameters for listing a category's products. They cover the category id, a
 * sort code, manufacturer ids, a recommended flag, a price range and three kinds of feature
 * filters, with paging inherited from BaseSearchModel. The constructor hands paging to the
 * superclass first, then stores every other argument as given, nulls included. defaultPagerInput
 * builds the first, unfiltered request for a category.
 */
package al.neptun.neptunapp.Modules.Input;

import al.neptun.neptunapp.Modules.BoolFeatureFilter;
import al.neptun.neptunapp.Modules.CategoriesModel;
import al.neptun.neptunapp.Modules.DropDownFeatureFilter;
import al.neptun.neptunapp.Modules.MultiSelectFeatureFilter;
import al.neptun.neptunapp.Modules.ProductPriceRange;
import al.neptun.neptunapp.Utilities.Enums.CategorySortEnum;

import java.util.ArrayList;

public class CategoryProductsSearchModel extends BaseSearchModel {

    public Integer CategoryId;
    public Integer Sort;
    public ArrayList<Integer> Manufacturers;
    public Boolean Recomended;
    public ProductPriceRange PriceRange;
    public ArrayList<BoolFeatureFilter> BoolFeatures;
    public ArrayList<DropDownFeatureFilter> DropdownFeatures;
    public ArrayList<MultiSelectFeatureFilter> MultiSelectFeatures;

    /**
     * The paging arguments sit between dropdownFeatures and multiSelectFeatures, so positional
     * calls must keep that order.
     */
    public CategoryProductsSearchModel(Integer categoryId, Integer sort, ArrayList<Integer> manufacturers,
                                       Boolean recomended, ProductPriceRange priceRange, ArrayList<BoolFeatureFilter> boolFeatures,
                                       ArrayList<DropDownFeatureFilter> dropdownFeatures, Integer itemsPerPage, Integer currentPage,
                                       ArrayList<MultiSelectFeatureFilter> multiSelectFeatures) {
        super(itemsPerPage, currentPage);

        this.CategoryId = categoryId;
        this.Sort = sort;
        this.Manufacturers = manufacturers;
        this.Recomended = recomended;
        this.PriceRange = priceRange;
        this.BoolFeatures = boolFeatures;
        this.DropdownFeatures = dropdownFeatures;
        this.MultiSelectFeatures = multiSelectFeatures;
    }

    /**
     * Sets page size to the category's NumberOfProducts and asks for page 1. For example, a
     * category with 37 products gives ItemsPerPage 37 and CurrentPage 1. Every filter is null and
     * Recomended is true. A null category throws NullPointerException.
     */
    public static CategoryProductsSearchModel defaultPagerInput(CategoriesModel category) {

        return new CategoryProductsSearchModel(category.Id, CategorySortEnum.Default.value,
                null, true, null, null,
                null, category.NumberOfProducts, 1, null);
    }
}
