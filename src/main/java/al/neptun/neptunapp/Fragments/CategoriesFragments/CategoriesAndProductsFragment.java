/*
 * Shows a category tree loaded from the server, lets the user drill into child categories, and
 * lists products in pages for the chosen category or for a text or barcode search. setup builds
 * the adapters and the filter drawer, then load fetches the tree. setupCategories rebuilds the
 * view for currentCategoryModel and calls resetProducts. That either waits for the child list
 * animation or goes straight to getCategoryDetails, which builds inputProducts and calls
 * loadProductsForCategory. The scroll listener, the wishlist handler and the two product callbacks
 * share products, totalItems and isLoading. A non-null searchInput means search results are shown
 * instead of category products. parentCategoriesBackstack holds the categories left behind, so
 * back and search-close can restore them.
 */
package al.neptun.neptunapp.Fragments.CategoriesFragments;

import al.neptun.neptunapp.Activities.Dialogs.HintDialog;
import al.neptun.neptunapp.Adapters.CategoriesAdapter.CategoriesAdapter;
import al.neptun.neptunapp.Adapters.ProductsAdapter.ProductsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Listeners.IAnimationListener;
import al.neptun.neptunapp.Listeners.ICategorySelectionListener;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.BatchModel;
import al.neptun.neptunapp.Modules.CategoryDetailsResponse;
import al.neptun.neptunapp.Modules.CategoryModel;
import al.neptun.neptunapp.Modules.Input.AdminProductSearchModelInput;
import al.neptun.neptunapp.Modules.Input.CategoryProductsSearchModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ProductsForCategoryResponse;
import al.neptun.neptunapp.Modules.SearchProductsResponse;
import al.neptun.neptunapp.Notifiers.WishListEvent;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.NeptunCategoriesService;
import al.neptun.neptunapp.Utilities.Enums.CategorySortEnum;
import al.neptun.neptunapp.Utilities.HttpUtilities;
import al.neptun.neptunapp.Utilities.PermissionUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentCategoriesAndProductsBinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoriesAndProductsFragment extends BaseFragment<FragmentCategoriesAndProductsBinding> {

    /**
     * Bundle keys that newInstance writes and setupViewOfFragment reads back.
     */
    private static String keyCategoryId = "categoryId";
    private static String keyCategoryTitle = "categoryTitle";
    private static String keyManId = "manId";
    private static String keyRecommended = "recommended";

    private CategoriesAdapter categoriesAdapter;
    private ProductsAdapter productsAdapter;
    private GridLayoutManager productsLayoutManager;
    private CategoryModel currentCategoryModel;
    private Context context;
    private View categoriesFragment;
    /**
     * Server total for the list on screen. Zero turns off paging in the scroll listener, and
     * resetProducts sets it back to zero.
     */
    private Integer totalItems = 0;
    /**
     * Set just before a next-page request and cleared by its callbacks. The error callbacks use it
     * to tell whether a page number has to be rolled back.
     */
    private boolean isLoading = false;
    /**
     * categoryId stays null only when the fragment has no arguments. manufacturerId becomes -1
     * when no manufacturer argument was given.
     */
    private Integer categoryId, manufacturerId = null;
    private String categoryTitle;
    /**
     * Categories the user has left, most recent on top. Drilling down and searchProducts push onto
     * it, and backClick and search-close pop from it.
     */
    private Stack<CategoryModel> parentCategoriesBackstack = new Stack<CategoryModel>();
    /**
     * Paging and filter input for category product requests. resetProducts, getCategoryDetails and
     * the filter listener each replace it.
     */
    private CategoryProductsSearchModel inputProducts;
    private ProductFilterFragment productFilterFragment;
    /**
     * Category details kept so the filter drawer can be filled lazily.
     */
    private CategoryDetailsResponse response;
    /**
     * Pages received so far. Null means the next response starts a fresh list rather than
     * appending.
     */
    private ProductsForCategoryResponse products;
    private ArrayList<Integer> manufacturers;
    /**
     * Non-null only while search results are shown. This decides which request the scroll listener
     * and the wishlist handler repeat.
     */
    private AdminProductSearchModelInput searchInput;

    /**
     * Makes sure the filter drawer is filled once per category. setupCategories clears it.
     */
    private boolean isFilterSet = false;
    /**
     * Static, so it is shared by every instance. When true, the search view is expanded and
     * focused once the root categories arrive.
     */
    public static boolean isFromDashboard;
    public boolean isRecommended = false;

    ICategorySelectionListener iCategorySelected = new ICategorySelectionListener() {
        @Override
        public void onCategorySelected(CategoryModel categoryModel) {
            // The category being left is pushed before it is replaced, so backClick can restore
            // it. The back arrow appears because there is now somewhere to go back to.
            parentCategoriesBackstack.push(currentCategoryModel);
            ivBack.setVisibility(View.VISIBLE);
            currentCategoryModel = categoryModel;
            setupCategories();
        }
    };

    IAnimationListener iAnimationListener = new IAnimationListener() {
        @Override
        public void onAnimationFinished() {
            // Set by resetProducts on a category that has children. Once the child list has
            // animated in, the category's details and products load below it.
            getCategoryDetails();
        }
    };

    IProductListener iProductListener = new IProductListener() {
        @Override
        public void returnProduct(ProductModel product) {
            startProductDetails(product.Id);
        }
    };

    NestedScrollView.OnScrollChangeListener onProductsScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            // The go-to-top button appears only after scrolling past 100dp.
            if (scrollY > Util.convertDpToPx(100)) {
                binding.fabGotoTop.show();
            } else {
                binding.fabGotoTop.hide();
            }

            // Load the next page when scrolled down to the bottom and more items remain
            if (!isLoading && totalItems != 0 && v.getChildAt(v.getChildCount() - 1) != null && scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) {
                // Requests more only while scrolling down and while fewer items are laid out than
                // the server total. The page number goes up before the request, and isLoading
                // blocks further triggers until a callback clears it.
                if (scrollY > oldScrollY && (productsLayoutManager.getChildCount() + productsLayoutManager.findFirstVisibleItemPosition()) < totalItems) {
                    // Search mode wins over category mode. Example: 10 attached items starting at
                    // position 0 with totalItems 25 gives 10 < 25, so page 2 is requested.
                    if (searchInput != null) {
                        searchInput.CurrentPage++;
                        isLoading = true;
                        binding.footer.footerView.setVisibility(View.VISIBLE);
                        searchProducts();
                    } else {
                        inputProducts.CurrentPage++;
                        isLoading = true;
                        binding.footer.footerView.setVisibility(View.VISIBLE);
                        loadProductsForCategory(false);
                    }
                }
            }
        }
    };

    View.OnClickListener onSearchCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Leaves search mode. If a category was pushed by searchProducts, it is popped and
            // rebuilt, and the arrow hides once the stack is empty.
            Util.hideKeyboard(binding.etSearch, context);
            binding.etSearch.setQuery("", false);
            binding.etSearch.clearFocus();
            searchInput = null;
            if (parentCategoriesBackstack.size() > 0) {
                binding.tvNoProducts.setVisibility(View.GONE);
                currentCategoryModel = parentCategoriesBackstack.pop();
                setupCategories();
                if (parentCategoriesBackstack.size() == 0) {
                    ivBack.setVisibility(View.GONE);
                }
            }
        }
    };

    SearchView.OnQueryTextListener onSearchQuerySubmitted = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            binding.etSearch.clearFocus();
            // An empty query is ignored but still reported as handled.
            if (query.length() == 0) {
                return true;
            }

            // A page still on its way is cancelled, so it cannot land in the new results. Passing
            // null only clears the adapter and the accumulated products. It builds no category
            // input and starts no category load, so search results do not append to category items.
            HttpUtilities.cancelActiveCall();
            resetProducts(null);
            // Each new search starts again at page 1. The scroll listener moves CurrentPage
            // forward from here.
            searchInput = new AdminProductSearchModelInput(query, 10, 1);
            searchProducts();

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };

    private IFilterListener onFilterSearch = new IFilterListener() {
        @Override
        public void getNewValue(Object data) {
            // The drawer closes and the accumulated products and adapter are dropped, so filtered
            // results start from empty. The data is cast to CategoryProductsSearchModel, and the
            // page is reset to 1. Passing true keeps the filter menu open to the user even if
            // nothing matches.
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            products = null;
            productsAdapter = new ProductsAdapter(context);
            binding.rvProducts.setAdapter(productsAdapter);
            inputProducts = (CategoryProductsSearchModel) data;
            inputProducts.CurrentPage = 1;
            loadProductsForCategory(true);
        }
    };

    View.OnKeyListener onBackListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-up of back is consumed, so one press runs backClick once. Other keys
            // fall through with false.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    backClick();
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * putInt unboxes categoryId, so a null categoryId throws NullPointerException. manId and
     * recommended are optional and are stored only when they are not null.
     */
    public static CategoriesAndProductsFragment newInstance(Integer categoryId, String categoryTitle, Integer manId, Boolean recommended) {
        Bundle args = new Bundle();
        args.putInt(keyCategoryId, categoryId);
        args.putString(keyCategoryTitle, categoryTitle);
        if (manId != null) {
            args.putInt(keyManId, manId);
        }
        if (recommended != null) {
            args.putBoolean(keyRecommended, recommended);
        }

        CategoriesAndProductsFragment fragment = new CategoriesAndProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Falls back to the generic categories title when no title was passed.
        tvScreenTitle.setText(categoryTitle == null ? getString(R.string.title_categories) : categoryTitle);
        ivBack.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        // The filter drawer stays locked closed until loadProductsForCategory unlocks it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The menu icon toggles the filter drawer. The keyboard is hidden first so it does not
        // cover the drawer.
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.etSearch, context);
                toggleDrawer();
            }
        });
    }

    @Override
    public FragmentCategoriesAndProductsBinding getBinding(LayoutInflater inflater) {
        return FragmentCategoriesAndProductsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        binding.getRoot().setOnKeyListener(onBackListener);
        context = getContext();

        if (getArguments() != null) {
            categoryId = getArguments().getInt(keyCategoryId);
            categoryTitle = getArguments().getString(keyCategoryTitle);
            // The -1 default means no manufacturer, and getCategoryDetails skips it when building
            // the filter list.
            manufacturerId = getArguments().getInt(keyManId, -1);
            // getBoolean defaults to false when no flag was passed.
            isRecommended = getArguments().getBoolean(keyRecommended);
        }

        setup();
    }

    public void setup() {
        binding.etSearch.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        binding.etSearch.setOnQueryTextListener(onSearchQuerySubmitted);
        // The close button gets its own listener, so closing also leaves search mode and restores
        // the category.
        binding.etSearch.findViewById(R.id.search_close_btn).setOnClickListener(onSearchCloseListener);
        binding.etSearch.setOnKeyListener(onBackListener);
        binding.receptorLayout.setOnKeyListener(onBackListener);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        categoriesAdapter = new CategoriesAdapter(context);
        binding.rvCategories.setLayoutManager(layoutManager);
        binding.rvCategories.setAdapter(categoriesAdapter);

        productsLayoutManager = new GridLayoutManager(getContext(), 1);
        productsAdapter = new ProductsAdapter(context);
        binding.rvProducts.setLayoutManager(productsLayoutManager);
        binding.rvProducts.setAdapter(productsAdapter);

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // The filter fragment is filled on the first drawer state change after both the
                // details and the manufacturers exist. isFilterSet stops it from being filled
                // again until setupCategories clears the flag.
                if (!isFilterSet) {
                    if (response != null && manufacturers != null) {
                        productFilterFragment.setupFilter(binding.drawerLayout, response, manufacturers);
                        isFilterSet = true;
                    }
                }
            }
        });

        binding.scrollCategoriesAndProducts.setOnScrollChangeListener(onProductsScrollListener);
        productFilterFragment = new ProductFilterFragment();
        productFilterFragment.setFilterListener(onFilterSearch);
        // The search bar is hidden when a specific category was requested. setupCategories later
        // sets it again from the current category Id.
        if (categoryId != null) {
            binding.llSearchLayout.setVisibility(View.GONE);
        } else {
            binding.llSearchLayout.setVisibility(View.VISIBLE);
        }

        // The filter UI lives in the right drawer.
        baseActivity.replaceFragment(productFilterFragment, R.id.right_drawer_categories, false);

        binding.ivSearch.setOnClickListener(v -> onSearchListener());
        binding.fabGotoTop.setOnClickListener(v -> onGotoFabClick());
        binding.ivScan.setOnClickListener(v -> openScanner());
        // load runs last because its callbacks use the adapters, listeners and filter fragment set
        // up above.
        load();
    }

    private void load() {
        // Clearing the stack lets a retry from any error start cleanly from the root.
        parentCategoriesBackstack.clear();
        getWebShopCategories();
    }


    public void getWebShopCategories() {
        // The dialog is shown only if it is not already added, since showing an added
        // DialogFragment again throws. setupCategories dismisses it later.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        NeptunCategoriesService.getWebShopCategories(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is the root of the tree. setupCategoryView then picks which node to
                // show.
                currentCategoryModel = (CategoryModel) response;
                setupCategoryView();
                if (isFromDashboard) {
                    binding.etSearch.setFocusable(true);
                    binding.etSearch.setIconified(false);
                    binding.etSearch.requestFocusFromTouch();
                }
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                // Refresh reloads the whole tree from the root.
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        load();
                    }
                });
            }
        });
    }

    private void searchProducts() {
        // The full-screen progress dialog is used only for page 1. Later pages rely on the footer
        // spinner that the scroll listener shows.
        if (!progressBarDialog.isAdded() && searchInput.CurrentPage == 1) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }

        AuthenticationService.searchProducts(searchInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                isLoading = false;
                SearchProductsResponse iResponse = (SearchProductsResponse) response;
                binding.rvCategories.setVisibility(View.GONE);
                // The back arrow is shown so the user can leave the results.
                ivBack.setVisibility(View.VISIBLE);
                totalItems = iResponse.total;
                // The first search page is wrapped in a ProductsForCategoryResponse, so both modes
                // share one accumulator and the same setupProducts path. Later pages append to it.
                if (products == null) {
                    products = new ProductsForCategoryResponse();
                    products.Batch = new BatchModel();
                    products.Batch.Items = iResponse.products;
                } else {
                    products.Batch.Items.addAll(iResponse.products);
                }

                setupProducts(products.Batch.Items, true);
                // The current category is pushed at most once, so close or back returns to it.
                // Example: at the root with an empty stack, page 1 pushes the root, and page 2
                // finds the root on top and pushes nothing.
                if (parentCategoriesBackstack.size() == 0 || !parentCategoriesBackstack.peek().Id.equals(currentCategoryModel.Id)) {
                    parentCategoriesBackstack.push(currentCategoryModel);
                }
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                // A next page that failed is set back, so the next scroll asks for it again.
                if (isLoading) {
                    // Example: scrolling raised CurrentPage from 2 to 3 and the request failed, so
                    // it goes back to 2.
                    searchInput.CurrentPage--;
                    isLoading = false;
                }
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        load();
                    }
                });
            }
        });
    }


    public void loadProductsForCategory(boolean isFilteredList) {
        // The footer serves as the spinner only when the full dialog is not already up.
        if (!progressBarDialog.isAdded()) {
            binding.footer.footerView.setVisibility(View.VISIBLE);
        }
        // The recommended flag from the arguments is sent with every category product request.
        inputProducts.Recomended = isRecommended;
        NeptunCategoriesService.loadProductsForCategory(inputProducts, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                ProductsForCategoryResponse iResponse = (ProductsForCategoryResponse) response;
                isLoading = false;
                // Each response updates the price range the filter offers.
                productFilterFragment.setPriceRange(iResponse.MinPrice, iResponse.MaxPrice);
                totalItems = iResponse.Batch.Config.TotalItems;
                // The filter menu is enabled if the list has items or came from a filter. Example:
                // a filter that returns TotalItems 0 with isFilteredList true keeps the drawer
                // open to the user, so the filter can be changed.
                if (isFilteredList || totalItems > 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                } else {
                    ivMenu.setVisibility(View.GONE);
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                // The first page keeps the response object itself, and later pages append their
                // items to it.
                if (products == null) {
                    products = iResponse;
                } else {
                    products.Batch.Items.addAll(iResponse.Batch.Items);
                }

                // The no-products message is allowed only when the category has no children. A
                // category with subcategories but no products just shows the subcategories.
                setupProducts(products.Batch.Items, currentCategoryModel.Children.size() == 0);
                // Once products are on screen, a pending push notification opens its product.
                startDetailsFromNotification();
            }

            @Override
            public void onError(CustomError error) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                // A next page that failed is set back, so the next scroll asks for it again.
                if (isLoading) {
                    inputProducts.CurrentPage--;
                    isLoading = false;
                }
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        load();
                    }
                });
            }
        });
    }


    public void getCategoryDetails() {
        binding.footer.footerView.setVisibility(View.VISIBLE);

        // Uses the inputProducts that resetProducts built for the current category id.
        NeptunCategoriesService.getCategoryDetails(inputProducts, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                CategoryDetailsResponse iResponse = (CategoryDetailsResponse) response;
                CategoriesAndProductsFragment.this.response = iResponse;
                // Rebuilt on every call. It holds the manufacturer from the arguments unless that
                // is -1, and the same list is later handed to the filter drawer.
                manufacturers = new ArrayList<>();
                if (manufacturerId != null && manufacturerId != -1) {
                    manufacturers.add(manufacturerId);
                }
                // Replaces the input with sort PriceLowHigh, this category's id and page 1, so
                // products always start from the first page after details load.
                CategoriesAndProductsFragment.this.inputProducts = new CategoryProductsSearchModel(
                        iResponse.category.Id,
                        CategorySortEnum.PriceLowHigh.value,
                        manufacturers,
                        false,
                        null,
                        null,
                        null,
                        10,
                        1,
                        null
                );
                loadProductsForCategory(false);
            }

            @Override
            public void onError(CustomError error) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        // Retry repeats only the details request, not the tree load.
                        getCategoryDetails();
                    }
                });
            }
        });
    }

    private void setupCategories() {
        // Entering a category cancels any in-flight call, so a late page of the previous category
        // cannot append here. The filter must be filled again, and the menu stays hidden until
        // products arrive.
        progressBarDialog.dismiss();
        HttpUtilities.cancelActiveCall();
        isFilterSet = false;
        ivMenu.setVisibility(View.GONE);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The search bar is shown only at the root, whose Id is 0.
        binding.llSearchLayout.setVisibility((currentCategoryModel.Id != 0) ? View.GONE : View.VISIBLE);
        tvScreenTitle.setText((currentCategoryModel.Id == 0) ? (context.getText(R.string.title_categories)) : (currentCategoryModel.Name));
        categoriesAdapter = new CategoriesAdapter(context);
        categoriesAdapter.addCategories(currentCategoryModel.Children);
        categoriesAdapter.setCategoryListener(iCategorySelected);
        binding.rvCategories.setAdapter(categoriesAdapter);
        // A non-null id makes resetProducts start the product loading chain for this category.
        resetProducts(currentCategoryModel.Id);
        // The hint is shown unless the fragment was opened for recommended products.
        if (!isRecommended) {
            HintDialog.show(this, 400);
        }
    }

    private void setupProducts(ArrayList<ProductModel> batch, boolean isEmpty) {
        // Products are added only when the batch is non-empty. Otherwise isEmpty decides whether
        // the no-products text appears, and when it is false the text is left as it was.
        if (batch != null && batch.size() > 0) {
            productsAdapter.addProducts(batch);
            productsAdapter.setProductListener(iProductListener);
            binding.tvNoProducts.setVisibility(View.GONE);
        } else if (isEmpty) {
            binding.tvNoProducts.setVisibility(View.VISIBLE);
        }
    }

    private void resetProducts(Integer categoryId) {
        // A fresh adapter drops every product shown before.
        productsAdapter = new ProductsAdapter(context);
        binding.rvProducts.setAdapter(productsAdapter);
        products = null;
        totalItems = 0;
        isLoading = false;
        if (categoryId != null) {
            inputProducts = new CategoryProductsSearchModel(categoryId, CategorySortEnum.PriceLowHigh.value, new ArrayList<>(), false, null, null, null, 10, 1, null);
            // With children, the list is shown and product loading waits for the adapter's
            // animation callback. A leaf category loads its details at once.
            if (currentCategoryModel.Children.size() > 0) {
                binding.rvCategories.setVisibility(View.VISIBLE);
                categoriesAdapter.setAnimationListener(iAnimationListener);
            } else {
                getCategoryDetails();
            }
        }
    }

    private void startDetailsFromNotification() {
        // The notification model is cleared after use, so it opens a product only once.
        if (baseActivity.pushNotificationModel != null) {
            startProductDetails(baseActivity.pushNotificationModel.getParameter());
            baseActivity.pushNotificationModel = null;
        }
    }

    private void startProductDetails(Integer productId) {
        if (productId != null) {
            baseActivity.addFragment(ProductDetailsFragment.newInstance(productId), R.id.frame_container, "ProductDetailsFragment", true, true);
        }
    }

    private void toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * With a requested category id, the tree is searched for it. Otherwise, or when the tree does
     * not hold it, the root list is shown.
     */
    private void setupCategoryView() {
        // If loadCategory finds no match, currentCategoryModel is still the root with Id 0, so the
        // root list is shown.
        if (categoryId != null) {
            loadCategory(currentCategoryModel.Children);
            if (currentCategoryModel.Id == 0) {
                setupCategories();
            }
        } else {
            setupCategories();
        }
    }

    // Searches the category tree recursively for the requested category id
    private void loadCategory(ArrayList<CategoryModel> childs) {
        // The loop keeps going after a match. If the id appears more than once, the last match
        // wins, and with no match the root stays the current category.
        for (CategoryModel category : childs) {
            if (category.Id.equals(categoryId)) {
                currentCategoryModel = category;
                setupCategories();
                tvScreenTitle.setText(category.Name);
                // The back arrow is shown even though the stack may be empty. In that case
                // backClick leaves the fragment.
                ivBack.setVisibility(View.VISIBLE);
            } else {
                // Only non-matching nodes are searched deeper.
                if (!category.Children.isEmpty()) {
                    loadCategory(category.Children);
                }
            }
        }
    }

    private void openScanner() {
        // Without camera permission the scan is dropped. onRequestPermissionsResult reopens it
        // once permission is granted.
        if (!PermissionUtil.isCameraPermissionGranted()) {
            PermissionUtil.requestCameraPermission(this);
            return;
        }

        // forSupportFragment sends the scan result to this fragment's onActivityResult.
        IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this);
        intentIntegrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);
    }

    @Override
    public void backClick() {
        Util.hideKeyboard(binding.etSearch, context);
        // Checked before anything changes, so back passes to the activity while product details
        // are on top.
        boolean isDetailsFragmentOpen = Util.isFragmentVisible(baseActivity.getSupportFragmentManager(), "ProductDetailsFragment");
        // Any in-flight request is cancelled before navigating, so it cannot fill the view being
        // left.
        HttpUtilities.cancelActiveCall();
        // If the filter drawer is open, back only closes it.
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (!isDetailsFragmentOpen && parentCategoriesBackstack.size() > 0) {
                binding.tvNoProducts.setVisibility(View.GONE);
                binding.etSearch.setQuery("", false);
                searchInput = null;
                currentCategoryModel = parentCategoriesBackstack.pop();
                setupCategories();

                // The arrow hides at the root only when no specific category was requested. With a
                // requested category, back still leads out of the fragment.
                if (categoryId == null && parentCategoriesBackstack.size() == 0) {
                    ivBack.setVisibility(View.GONE);
                }
            } else {
                super.backClick();
                baseActivity.onBackPressed();
            }
        }
    }

    public void onSearchListener() {
        // Submitting the current query again with true triggers onQueryTextSubmit, so the search
        // icon acts like the keyboard submit.
        binding.etSearch.setQuery(binding.etSearch.getQuery(), true);
    }

    public void onGotoFabClick() {
        // Flings upward with a very large velocity, then smooth-scrolls to the exact top.
        binding.scrollCategoriesAndProducts.fling(-1000000);
        binding.scrollCategoriesAndProducts.smoothScrollTo(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for unrelated request codes, so those results are
        // ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result == null) {
            return;
        }

        // The scanned code is submitted as a search query. Null contents, such as a cancelled
        // scan, show a toast instead.
        if (result.getContents() != null) {
            String barcode = result.getContents();
            binding.etSearch.setQuery(barcode, true);
        } else {
            Util.createToastMessage(context, getString(R.string.scan_failed));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_CODE_ASK_CAMERA_PERMISSIONS) {
            // If denied, an explanatory dialog is shown. If granted, the scanner is reopened after
            // 200 ms.
            if (!PermissionUtil.isCameraPermissionGranted()) {
                PermissionUtil.displayCustomPermissionDialog(context, null, getResources().getString(R.string.allow_neptun_access_to_storage));

            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openScanner();
                    }
                }, 200);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receptor layout takes focus so its key listener receives the back key.
        binding.receptorLayout.requestFocus();
    }

    /**
     * A wishlist change reloads from page 1: the search results while a search is shown, otherwise
     * the products of the current filter input, if there is one yet. Passing true keeps the filter
     * menu available.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WishListEvent event) {
        // Dropping products makes page 1 replace the list instead of appending. The view also
        // scrolls to the top.
        products = null;
        binding.scrollCategoriesAndProducts.scrollTo(0, 0);
        if (searchInput != null) {
            searchInput.CurrentPage = 1;
            searchProducts();
        } else if (inputProducts != null) {
            inputProducts.CurrentPage = 1;
            loadProductsForCategory(true);
        }
    }


    @Override
    public void onStart() {
        // The isRegistered check avoids registering twice. onStop unregisters, so events arrive
        // only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
