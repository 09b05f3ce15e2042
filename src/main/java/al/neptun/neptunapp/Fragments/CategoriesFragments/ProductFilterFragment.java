/*
 * Runs a side-drawer filter panel that builds a search request for either a category's products or
 * a promotion's products, then hands it to a registered IFilterListener. onCreateView inflates the
 * binding and creates the three adapters, so setupFilter or setupPromotionsFilter can only run
 * after it. Each of those two keeps a clone of its source for resetFilter, fills the adapters and
 * builds a fresh input model. Adapter and dialog callbacks toggle ids and feature values inside
 * that shared input. The seek bar supplies the price range at search time, and promotionFilter
 * decides which input the search button sends.
 */
package al.neptun.neptunapp.Fragments.CategoriesFragments;

import al.neptun.neptunapp.Activities.Dialogs.FilterDialog;
import al.neptun.neptunapp.Adapters.CategoriesFilterAdapter.CategoriesFilterAdapter;
import al.neptun.neptunapp.Adapters.FeaturesFilterAdapter.FeaturesFilterAdapter;
import al.neptun.neptunapp.Adapters.ManufacturersAdapter.ManufacturersAdapter;
import al.neptun.neptunapp.Listeners.ICategoryFilterListener;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.IReturnIdListener;
import al.neptun.neptunapp.Listeners.IReturnValueListener;
import al.neptun.neptunapp.Modules.BoolFeatureFilter;
import al.neptun.neptunapp.Modules.CategoryDetailsModel;
import al.neptun.neptunapp.Modules.CategoryDetailsResponse;
import al.neptun.neptunapp.Modules.CategoryPromotionModel;
import al.neptun.neptunapp.Modules.DropDownFeatureFilter;
import al.neptun.neptunapp.Modules.FeatureProductModel;
import al.neptun.neptunapp.Modules.FilterPromotionModel;
import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;
import al.neptun.neptunapp.Modules.Input.PromoProductsSearchModel;
import al.neptun.neptunapp.Modules.KeyValueModel;
import al.neptun.neptunapp.Modules.MultiSelectFeatureFilter;
import al.neptun.neptunapp.Modules.ProductPriceRange;
import al.neptun.neptunapp.Modules.SelectedValueModel;
import al.neptun.neptunapp.Utilities.Enums.CategorySortEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentProductFilterBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

import java.util.ArrayList;

public class ProductFilterFragment extends Fragment {
    FragmentProductFilterBinding binding;
    private ManufacturersAdapter manufacturersAdapter;
    private CategoriesFilterAdapter categoriesFilterAdapter;
    private FeaturesFilterAdapter featuresFilterAdapter;
    private Context context;
    private IFilterListener iFilterListener;

    private CategoryDetailsModel categoryDetails;
    private CategoryProductsSearchModel inputProducts;
    private PromoProductsSearchModel inputPromotions;

    /**
     * Clones taken at setup time, which resetFilter passes back into the setup methods to restore
     * the starting state.
     */
    private CategoryDetailsResponse defaultFilterSetup;
    private FilterPromotionModel defaultPromotionSetup;

    private DrawerLayout drawerMainLayout;

    /**
     * Chooses which of inputProducts or inputPromotions gets the price range and is sent when
     * search is pressed.
     */
    private boolean promotionFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProductFilterBinding.inflate(inflater, container, false);
        this.context = getContext();
        setup();
        return binding.getRoot();
    }

    private void setup() {
        GridLayoutManager manufacturersLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvManufacturers.setLayoutManager(manufacturersLayoutManager);

        GridLayoutManager categoriesLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvCategories.setLayoutManager(categoriesLayoutManager);

        GridLayoutManager featuresLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvFeatures.setLayoutManager(featuresLayoutManager);

        manufacturersAdapter = new ManufacturersAdapter(context);
        binding.rvManufacturers.setAdapter(manufacturersAdapter);

        categoriesFilterAdapter = new CategoriesFilterAdapter(context);
        binding.rvCategories.setAdapter(categoriesFilterAdapter);

        featuresFilterAdapter = new FeaturesFilterAdapter(context, new ArrayList<>());
        binding.rvFeatures.setAdapter(featuresFilterAdapter);

        binding.tvSearch.setOnClickListener(view -> tvSearchClickListener());
        binding.ivClear.setOnClickListener(view -> ivClearClickListener());
        binding.tvClose.setOnClickListener(view -> ivCloseClickListener());
    }

    /**
     * Promotion mode shows manufacturers and categories but no feature groups. Manufacturer clicks
     * are routed to onPromoManufacturerSelected, which writes into inputPromotions.
     */
    public void setupPromotionsFilter(DrawerLayout drawerMainLayout, FilterPromotionModel filter, Integer promotionId){
        this.drawerMainLayout = drawerMainLayout;

        defaultPromotionSetup = (FilterPromotionModel)filter.clone();

        promotionFilter = true;

        setupManufacturers(filter.Manufacturers, true);
        setupCategories(filter.Categories);

        // The model is always rebuilt with price high-to-low sorting, page size 10 and no
        // manufacturer or category selection, and the toggle listeners create those lists when
        // first needed. Only the page number carries over: after resetFilter has nulled the input,
        // the page restarts at 1.
        if(inputPromotions == null) {
            inputPromotions = new PromoProductsSearchModel(promotionId, CategorySortEnum.PriceHighLow.value, null, null, null, 10, 1);
        }else{
            inputPromotions = new PromoProductsSearchModel(promotionId, CategorySortEnum.PriceHighLow.value, null, null, null, 10, inputPromotions.CurrentPage);
        }
    }

    /**
     * Needs the binding to exist. The response's own input is only used to carry CurrentPage into
     * a freshly built model. resetFilter passes an empty manufacturer list.
     */
    public void setupFilter(DrawerLayout drawerMainLayout, CategoryDetailsResponse categoryDetailsResponse, ArrayList<Integer> manufacturers) {
        this.drawerMainLayout = drawerMainLayout;

        promotionFilter = false;

        defaultFilterSetup = (CategoryDetailsResponse)categoryDetailsResponse.clone();

        categoryDetails = categoryDetailsResponse.category;
        inputProducts = categoryDetailsResponse.input;

        // Sets the seek bar bounds and both thumbs to the category's full price span, for example
        // 50 to 900.
        setPriceRange(categoryDetails.MinPrice, categoryDetails.MaxPrice);

        setupManufacturers(categoryDetails.Manufacturers, false);

        setupAdvancedFeatures();

        if(inputProducts == null){
            // The caller's manufacturers list becomes the starting selection, so manufacturer
            // toggles add to and remove from that same list object. Sorting is price low-to-high,
            // the page size is 10, and the page number is kept from the response's input when it
            // has one.
            inputProducts = new CategoryProductsSearchModel(categoryDetails.Id, CategorySortEnum.PriceLowHigh.value, manufacturers,false, null, null,null, 10, 1,null);
        }else{
            inputProducts = new CategoryProductsSearchModel(categoryDetails.Id, CategorySortEnum.PriceLowHigh.value, manufacturers,false,null,null,null, 10, inputProducts.CurrentPage,null);
        }
    }

    /**
     * Uses equals rather than == so that boxed Integers are compared by value. It expects
     * Manufacturers to be non-null, which onManufacturerSelected makes sure of before calling.
     */
    private boolean isExistingManufacturer(Integer manufacturerId) {
        for (Integer manufacturer : inputProducts.Manufacturers) {
            if (manufacturer.equals(manufacturerId))
                return true;
        }

        return false;
    }

    /**
     * An empty or null list hides the brands section. Otherwise promotionFlag decides whether
     * clicks change the product input or the promotion input.
     */
    private void setupManufacturers(ArrayList<KeyValueModel> manufacturers, boolean promotionFlag) {
        if (manufacturers != null && manufacturers.size() > 0) {
            manufacturersAdapter.addManufacturers(manufacturers);
            manufacturersAdapter.setIdListener(promotionFlag ? onPromoManufacturerSelected : onManufacturerSelected);
            binding.rvManufacturers.setAdapter(manufacturersAdapter);
        }else{
            binding.llBrands.setVisibility(View.GONE);
            return;
        }
        binding.llBrands.setVisibility(View.VISIBLE);
    }

    private void setupCategories(ArrayList<CategoryPromotionModel> categories){
        if (categories != null && categories.size() > 0) {
            categoriesFilterAdapter.addCategories(categories);
            categoriesFilterAdapter.setIdListener(onCategorySelectedListener);
            binding.rvCategories.setAdapter(categoriesFilterAdapter);
        }else{
            binding.llCategories.setVisibility(View.GONE);

            return;
        }
        binding.llCategories.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter bound to the category's feature groups and attaches both callbacks:
     * plain selections and the request to open the multi-select dialog. With no groups the section
     * is hidden, and the earlier adapter stays in the field.
     */
    private void setupAdvancedFeatures() {
        if (categoryDetails.FeatureGroups == null || categoryDetails.FeatureGroups.size() <= 0) {
            binding.llAdvancedSearch.setVisibility(View.GONE);
            return;
        }

        featuresFilterAdapter = new FeaturesFilterAdapter(context, categoryDetails.FeatureGroups);
        featuresFilterAdapter.setIdListener(onFeatureSelectedListener);
        featuresFilterAdapter.setReturnObject(onFeatureProductListener);
        binding.rvFeatures.setAdapter(featuresFilterAdapter);

        binding.llAdvancedSearch.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles boolean feature filters in the product input. An id already present gets its value
     * overwritten, or the entry is removed when the value is an empty string. A new id is added
     * with the value it came with. Clicks do nothing until setupFilter has created inputProducts.
     */
    ICategoryFilterListener onFeatureSelectedListener = new ICategoryFilterListener() {
        @Override
        public void returnId(Integer id, String value) {
            if(inputProducts != null) {
               if (inputProducts.BoolFeatures == null) {
                    inputProducts.BoolFeatures = new ArrayList<>();
                }

                if (isExistingBooleanFeatures(id))
                    updateBooleanFeatures(id, value);
                else
                    inputProducts.BoolFeatures.add(new BoolFeatureFilter(id, value, ""));
            }
        }
    };

    /**
     * A click toggles the id: absent ids are appended and present ones are removed. The value
     * string is not used.
     */
    IReturnIdListener onManufacturerSelected = new IReturnIdListener() {
        @Override
        public void returnId(Integer id, String value) {
            if(inputProducts != null) {
                if (inputProducts.Manufacturers == null) {
                    inputProducts.Manufacturers = new ArrayList<>();
                }

                if (isExistingManufacturer(id))
                    updateManufacturers(id, value);
                else {
                    inputProducts.Manufacturers.add(id);
                }
            }
        }
    };

    private void updateManufacturers(Integer id, String value) {
        for (int i = 0; i < inputProducts.Manufacturers.size(); i++) {
            if (inputProducts.Manufacturers.get(i).equals(id)) {
                // get(i) returns an Integer, so this calls remove(Object) and drops the matching
                // element by value, not the element at the index. For example, with ids [3, 7], a
                // toggle of 7 removes the 7 and not the item at index 7.
                inputProducts.Manufacturers.remove(inputProducts.Manufacturers.get(i));
            }
        }
    }

    private boolean isExistingBooleanFeatures(Integer id) {
        for (BoolFeatureFilter boolFeature : inputProducts.BoolFeatures) {
            if (boolFeature.Id.equals(id)) {
                return true;
            }
        }

        return false;
    }

    private void updateBooleanFeatures(Integer id, String value) {
        for (int i = 0; i < inputProducts.BoolFeatures.size(); i++) {
            if (inputProducts.BoolFeatures.get(i).Id.equals(id)) {
                // An empty value means the feature was cleared, so its entry is removed instead of
                // being stored with a blank value.
                if (value.equals(""))
                    inputProducts.BoolFeatures.remove(inputProducts.BoolFeatures.get(i));
                else
                    inputProducts.BoolFeatures.get(i).FilterValue = value;
            }
        }
    }

    private boolean isExistingDropdown(Integer id) {
        for (DropDownFeatureFilter dropdownFeature : inputProducts.DropdownFeatures) {
            if (dropdownFeature.Id.equals(id))
                return true;
        }

        return false;
    }

    /**
     * Stores the new value first, then drops the entry when that value is empty, so a cleared
     * dropdown leaves nothing behind in DropdownFeatures.
     */
    private void updateDropdown(Integer id, String value) {
        for (int i = 0; i < inputProducts.DropdownFeatures.size(); i++) {
            if (inputProducts.DropdownFeatures.get(i).Id.equals(id)) {
                inputProducts.DropdownFeatures.get(i).FilterValue = value;

                if(value.equals(""))
                    inputProducts.DropdownFeatures.remove(inputProducts.DropdownFeatures.get(i));
            }
        }
    }

    ////////////////////////////////////////////////////////
    /////////////////// PROMOTIONS SEARCH//////////////////
    //////////////////////////////////////////////////////
    IReturnIdListener onPromoManufacturerSelected = new IReturnIdListener() {
        @Override
        public void returnId(Integer id, String value) {
            if (inputPromotions.Manufacturers == null) {
                inputPromotions.Manufacturers = new ArrayList<>();
            }

            if (isExistingManufacturerPromotions(id))
                updateManufacturersPromotions(id, value);
            else
                inputPromotions.Manufacturers.add(id);
        }
    };

    private boolean isExistingManufacturerPromotions(Integer manufacturerId) {
        for (Integer manufacturer : inputPromotions.Manufacturers) {
            if (manufacturer.equals(manufacturerId))
                return true;
        }

        return false;
    }

    private void updateManufacturersPromotions(Integer id, String value) {
        for (int i = 0; i < inputPromotions.Manufacturers.size(); i++) {
            if (inputPromotions.Manufacturers.get(i).equals(id)) {
                inputPromotions.Manufacturers.remove(inputPromotions.Manufacturers.get(i));
            }
        }
    }

    /**
     * Toggles promotion category ids, creating the Categories list on the first click. Clicks
     * before setupPromotionsFilter are ignored.
     */
    IReturnIdListener onCategorySelectedListener = new IReturnIdListener() {
        @Override
        public void returnId(Integer id, String value) {
            if(inputPromotions != null) {
                if (inputPromotions.Categories == null) {
                    inputPromotions.Categories = new ArrayList<>();
                }

                if (isExistingCategoriesPromotions(id))
                    updateCategoriesPromotions(id, value);
                else {
                    inputPromotions.Categories.add(id);
                }
            }
        }
    };

    private boolean isExistingCategoriesPromotions(Integer categoryId) {
        for (Integer category : inputPromotions.Categories) {
            if (category.equals(categoryId))
                return true;
        }

        return false;
    }

    private void updateCategoriesPromotions(Integer id, String value) {
        for (int i = 0; i < inputPromotions.Categories.size(); i++) {
            if (inputPromotions.Categories.get(i).equals(id)) {
                inputPromotions.Categories.remove(inputPromotions.Categories.get(i));
            }
        }
    }

    /**
     * Returns the field itself, not a copy, so the caller sees every later toggle and any
     * resetFilter replacement only on the next call.
     */
    public CategoryProductsSearchModel getProductsInput() {
        return inputProducts;
    }

    public PromoProductsSearchModel getPromotionInput(){
        return inputPromotions;
    }

    /**
     * Needs the binding, so it can only be called after onCreateView. The chained start values
     * take effect only on apply(), which puts both thumbs at the ends of the new range.
     */
    public void setPriceRange(int minPrice, int maxPrice) {
        binding.tvMinPrice.setText(Util.formatPrice(minPrice));
        binding.tvMaxPrice.setText(Util.formatPrice(maxPrice));

        binding.rsbPrice.setMinValue(minPrice);
        binding.rsbPrice.setMaxValue(maxPrice);

        binding.rsbPrice.setMinStartValue(minPrice).setMaxStartValue(maxPrice).apply();
        binding.rsbPrice.setOnRangeSeekbarChangeListener(onPriceRangeChangeListener);
        binding.llPriceSeekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only updates the two labels while a thumb moves. The input's PriceRange is written only when
     * search is pressed.
     */
    OnRangeSeekbarChangeListener onPriceRangeChangeListener = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            binding.tvMinPrice.setText(Util.formatPriceNumber(minValue));
            binding.tvMaxPrice.setText(Util.formatPriceNumber(maxValue));
        }
    };

    /**
     * Does nothing until setFilterListener has been called. The selected thumb values go through
     * toString and Double.valueOf, so a selection of 120 becomes 120.0.
     */
    public void tvSearchClickListener() {
        if (iFilterListener != null) {
            String minPrice = binding.rsbPrice.getSelectedMinValue().toString();
            String maxPrice = binding.rsbPrice.getSelectedMaxValue().toString();

             if(!promotionFilter) {
                inputProducts.PriceRange = new ProductPriceRange(Double.valueOf(minPrice), Double.valueOf(maxPrice));
                iFilterListener.getNewValue(inputProducts);
            }else{
                inputPromotions.PriceRange = new ProductPriceRange(Double.valueOf(minPrice), Double.valueOf(maxPrice));
                iFilterListener.getNewValue(inputPromotions);
            }
        }
    }
    /**
     * The reset runs first so that the following search sends the default input to the listener.
     */
    public void ivClearClickListener() {
        resetFilter();
        tvSearchClickListener();
    }

    public void ivCloseClickListener() {
        drawerMainLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * The product input is checked first. After a reset the product input's manufacturer list is
     * empty. In promotion mode the id is read before the input is nulled, because
     * setupPromotionsFilter needs it.
     */
    public void resetFilter(){
        if(inputProducts != null) {
            inputProducts = null;
            // setupFilter rebuilds inputProducts from the stored default response with an empty
            // manufacturer selection, and it sets the seek bar back to the category's full range.
            setupFilter(drawerMainLayout, defaultFilterSetup, new ArrayList<>());
        }else if(inputPromotions != null){
            Integer promotionsId = inputPromotions.PromotionId;

            inputPromotions = null;
            setupPromotionsFilter(drawerMainLayout, defaultPromotionSetup, promotionsId);
        }
    }

    public void setFilterListener(IFilterListener iFilterListener) {
        this.iFilterListener = iFilterListener;
    }


    /**
     * Opens the multi-select dialog for the feature the adapter passes up.
     */
    IReturnValueListener onFeatureProductListener = new IReturnValueListener() {
        @Override
        public void returnValue(FeatureProductModel value) {
            startFilterDialog(value);
        }
    };

    private void startFilterDialog(FeatureProductModel value) {
        // The dialog receives the current multi-select list, which is null until the first
        // selection. Its choices come back through onFeatureSelected.
        new FilterDialog(context, value, onFeatureSelected, inputProducts.MultiSelectFeatures).show();
    }

    IFilterListener onFeatureSelected = new IFilterListener() {
        @Override
        public void getNewValue(Object value) {
            // The dialog is expected to deliver a SelectedValueModel, and any other type makes
            // this cast throw ClassCastException.
            SelectedValueModel model = (SelectedValueModel) value;

            handleMultiSelectedFeature(model);
        }
    };

    private void handleSelectedFeature(SelectedValueModel model) {
        featuresFilterAdapter.notifyDataSetChanged();

        if (inputProducts.DropdownFeatures == null) {
            inputProducts.DropdownFeatures = new ArrayList<>();
        }

        if (isExistingDropdown(model.FeatureId))
            updateDropdown(model.FeatureId, model.Value);
        else
            inputProducts.DropdownFeatures.add(new DropDownFeatureFilter(model.FeatureId, model.Value));
    }

    /**
     * Toggles a (FeatureId, Value) pair. If the pair is absent, it is added to both the search
     * input and the adapter's values. If present, that pair is dropped from both.
     */
    private void handleMultiSelectedFeature(SelectedValueModel model) {
        if (inputProducts.MultiSelectFeatures == null) {
            inputProducts.MultiSelectFeatures = new ArrayList<>();
        }

        MultiSelectFeatureFilter multiSelectFeatureFilter = new MultiSelectFeatureFilter(model.FeatureId, model.Value);

        ArrayList<MultiSelectFeatureFilter> newMultiSelectFilter = new ArrayList<>();
        ArrayList<SelectedValueModel> newSelectedValueModel = new ArrayList<>();

        if (!isExistingMultiSelect(model.FeatureId, model.Value)) {
            inputProducts.MultiSelectFeatures.add(multiSelectFeatureFilter);

            if (!featuresFilterAdapter.values.contains(model.Value))
                featuresFilterAdapter.values.add(model);
        } else {
            // Both lists are rebuilt, keeping every entry whose feature id or value differs. For
            // example, toggling (5, Red) off a list of (5, Red), (5, Blue) and (7, Red) leaves (5,
            // Blue) and (7, Red).
            for (MultiSelectFeatureFilter filter : inputProducts.MultiSelectFeatures) {
                if (!model.Value.equals(filter.FilterValue) || !model.FeatureId.equals(filter.Id))
                    newMultiSelectFilter.add(filter);
            }

            // The field now points to a new list, so anything still holding the old list object
            // does not see this removal.
            inputProducts.MultiSelectFeatures = newMultiSelectFilter;

            for (SelectedValueModel selectedValuemodel : featuresFilterAdapter.values) {
                if (!selectedValuemodel.Value.equals(model.Value) || !selectedValuemodel.FeatureId.equals(model.FeatureId))
                    newSelectedValueModel.add(selectedValuemodel);
            }

            featuresFilterAdapter.values = new ArrayList<>();
            featuresFilterAdapter.values = newSelectedValueModel;
        }

        // Redraws the feature rows so the adapter's selected values match the input after either
        // branch.
        featuresFilterAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the whole list and reports true if any entry matches both the feature id and the
     * value. Matching the same id with a different value counts as a separate selection.
     */
    private boolean isExistingMultiSelect(Integer featureId, String value) {
        boolean existingValue = false;

        for (int i = 0; i < inputProducts.MultiSelectFeatures.size(); i++) {
            if (inputProducts.MultiSelectFeatures.get(i).Id.equals(featureId) && inputProducts.MultiSelectFeatures.get(i).FilterValue.equals(value))
                existingValue = true;
        }

        return existingValue;
    }
}
