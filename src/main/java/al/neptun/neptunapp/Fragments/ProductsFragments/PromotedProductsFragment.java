/*
 * Lists the products of one promotion category in a paged one-column grid, with a filter drawer on
 * the right. setupViewOfFragment reads the category id and title, then setup wires the list and
 * drawer and starts a two-step load. First the promotion's filters are fetched and the filter
 * fragment builds the search input from them; only then are products requested with that input.
 * Pages pile up in products as the user scrolls, while a filter change or a wish-list event clears
 * them and reloads. EventBus registration lasts from onStart to onStop.
 */
package al.neptun.neptunapp.Fragments.ProductsFragments;

import al.neptun.neptunapp.Adapters.ProductsAdapter.ProductsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.CategoriesFragments.ProductFilterFragment;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.FilterPromotionModel;
import al.neptun.neptunapp.Modules.Input.FiltersForPromotionsInput;
import al.neptun.neptunapp.Modules.Input.PromoProductsSearchModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ProductsForCategoryResponse;
import al.neptun.neptunapp.Notifiers.WishListEvent;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.NeptunCategoriesService;
import al.neptun.neptunapp.Services.PromotionService;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentPromotedProductsBinding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotedProductsFragment extends BaseFragment<FragmentPromotedProductsBinding> {
    private static String keyCategoryId = "categoryId";
    private static String keyCategoryTitle = "categoryTitle";

    /**
     * True from the start of a product request until its callback; the scroll listener checks it
     * so the same page is not requested twice.
     */
    private boolean isLoading = false;
    private Integer categoryId;
    private String categoryTitle;

    /**
     * The items of every page loaded since the last reset; null means nothing is held, so the next
     * response replaces it instead of adding to it.
     */
    private ProductsForCategoryResponse products;
    /**
     * Search input that scrolling advances page by page; the filter fragment sets it after the
     * filters load, and the filter listener replaces it.
     */
    private PromoProductsSearchModel inputPromotions;

    private ProductsAdapter productsAdapter;
    private GridLayoutManager productsLayoutManager;

    private ProductFilterFragment productFilterFragment;

    private View promotedProductsFragment;

    public PromotedProductsFragment() {
        // Required empty public constructor
    }

    public static PromotedProductsFragment newInstance(Integer categoryId,String categoryTitle) {
        Bundle bundle = new Bundle();
        // categoryId is unboxed here, so a null id throws.
        bundle.putInt(keyCategoryId,categoryId);
        bundle.putString(keyCategoryTitle,categoryTitle);
        PromotedProductsFragment fragment = new PromotedProductsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        ivBack.setVisibility(View.VISIBLE);
        tvScreenTitle.setText(categoryTitle);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDrawer();
            }
        });
    }

    @Override public FragmentPromotedProductsBinding getBinding(LayoutInflater inflater) { return FragmentPromotedProductsBinding.inflate(inflater); }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();
        // Without arguments, categoryId stays null and is passed as is to the filters request.
        if(getArguments() != null) {
            categoryId = getArguments().getInt(keyCategoryId);
            categoryTitle = getArguments().getString(keyCategoryTitle);
        }
        setup();
    }

    private void setup() {

        // One column, so each row holds one product; the scroll listener reads the child count and
        // the first visible position from this manager.
        productsLayoutManager = new GridLayoutManager(getContext(), 1);

        productsAdapter = new ProductsAdapter(context);
        binding.rvProducts.setLayoutManager(productsLayoutManager);
        binding.rvProducts.setAdapter(productsAdapter);
        binding.rvProducts.addOnScrollListener(onProductsScrolledListener);
        // Back presses reach onBackListener only while receptorLayout has focus, which onResume
        // requests.
        binding.receptorLayout.setOnKeyListener(onBackListener);
        binding.fabGotoTop.setOnClickListener(v -> onGotoFabClick());
        // The drawer must exist before load, because the filters callback configures
        // productFilterFragment.
        setupDrawer();
        load();

    }

    private void setupDrawer() {

        productFilterFragment = new ProductFilterFragment();
        productFilterFragment.setFilterListener(onFilterSearch);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.right_drawer_products, productFilterFragment, "");
        fragmentTransaction.commit();

    }

    private void load() {
        getPromotionCategoryDetails();
    }

    //region API Methods
    public void getPromotionCategoryDetails() {
        // The dialog is shown only if not already added, since both this method and the filter
        // listener open it.
        if(!progressBarDialog.isAdded())
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        PromotionService.getFiltersForPromotions(new FiltersForPromotionsInput(categoryId), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                FilterPromotionModel model = (FilterPromotionModel) response;
                // A missing filter model shows the empty text and makes no product request.
                if(model == null) {
                    progressBarDialog.dismiss();
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.tvNoProducts.setVisibility(View.VISIBLE);
                    return;
                }
                productFilterFragment.setupPromotionsFilter(binding.drawerLayout, model, categoryId);
                // The input is read only after setupPromotionsFilter has run with the model, so it
                // reflects the loaded filters.
                inputPromotions = productFilterFragment.getPromotionInput();
                // The progress dialog stays up until the product request answers.
                loadProductsForPromotion();
            }

            @Override
            public void onError(CustomError error) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        // A retry repeats only the filters step, which leads on to the product
                        // request.
                        getPromotionCategoryDetails();
                    }
                });
            }
        });
    }

    public void loadProductsForPromotion() {
        binding.footer.footerView.setVisibility(View.VISIBLE);
        isLoading = true;
        NeptunCategoriesService.loadProductsForPromotion(inputPromotions, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                isLoading = false;
                ProductsForCategoryResponse productsForCategoryResponse = (ProductsForCategoryResponse) response;
                if(productsForCategoryResponse == null)
                {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.tvNoProducts.setVisibility(View.VISIBLE);
                    return;
                }
                setupProductsView(productsForCategoryResponse);
            }

            @Override
            public void onError(CustomError error) {
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                isLoading = false;
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        // A failed product request retries through load, so the filters are
                        // fetched again and inputPromotions is rebuilt from the filter fragment.
                        load();
                    }
                });
            }
        });
    }
    //endregion

    //region Setup Views
    private void setupProductsView(ProductsForCategoryResponse _products) {
        // Each response's price bounds are passed to the filter drawer.
        productFilterFragment.setPriceRange(_products.MinPrice, _products.MaxPrice);
        ivMenu.setVisibility(View.VISIBLE);
        // The drawer stays usable once products have arrived.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        if(_products.Batch.Items.size() == 0) {
            binding.rvProducts.setVisibility(View.GONE);
            binding.tvNoProducts.setVisibility(View.VISIBLE);
        } else {
            binding.rvProducts.setVisibility(View.VISIBLE);
            binding.tvNoProducts.setVisibility(View.GONE);
        }
        // The first response after a reset becomes products; later pages add their items to it, so
        // Batch.Items grows to the full loaded list that the scroll listener compares with
        // TotalItems.
        if(products == null)
            products = _products;
        else
            products.Batch.Items.addAll(_products.Batch.Items);
        // The whole stored list is passed each time, not only the new page.
        productsAdapter.addProducts(products.Batch.Items);
        productsAdapter.setProductListener(new IProductListener() {
            @Override
            public void returnProduct(ProductModel product) {
                startProductDetails(product.Id);
            }
        });
    }
    //endregion

    private void startProductDetails(Integer productId) {
        // A product with a null id opens nothing.
        if (productId != null)
            baseActivity.addFragment(ProductDetailsFragment.newInstance(productId), R.id.frame_container, "ProductDetailsFragment", true, true);
    }

    private void toggleDrawer() {
        if(binding.drawerLayout.isDrawerOpen(Gravity.RIGHT))
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        else
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    //region Listeners

    public void onGotoFabClick() { binding.rvProducts.smoothScrollToPosition(0); }

    @Override
    public void backClick() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if(binding.drawerLayout.isDrawerOpen(Gravity.RIGHT))
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        else {
            super.backClick();
            baseActivity.onBackPressed();
        }
    }

    private IFilterListener onFilterSearch = new IFilterListener() {
        @Override
        public void getNewValue(Object data) {
            // A new filter resets paging: the stored list is dropped and a fresh adapter replaces
            // the old one, so no earlier items remain.
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
            products = null;
            productsAdapter = new ProductsAdapter(context);
            binding.rvProducts.setAdapter(productsAdapter);
            // The filter fragment's data becomes the search input, including its page number.
            inputPromotions = (PromoProductsSearchModel) data;
            if(!progressBarDialog.isAdded())
                progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
            binding.fabGotoTop.hide();
            loadProductsForPromotion();
        }
    };

    RecyclerView.OnScrollListener onProductsScrolledListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // The go-to-top button appears once the list has scrolled more than 100 dp.
            if(recyclerView.computeVerticalScrollOffset() > Util.convertDpToPx(100))
                binding.fabGotoTop.show();
            else
                binding.fabGotoTop.hide();

            // Paging runs only when no request is pending, a first page is held, and the server
            // reported items.
            if(!isLoading && products != null && products.Batch.Config.TotalItems != 0) {
                // Example: with 20 items loaded, 5 children attached and the first visible at
                // position 15, currentItems is 20, which reaches the loaded count, so the next
                // page is requested if TotalItems is above 20.
                int currentItems = productsLayoutManager.getChildCount() + productsLayoutManager.findFirstVisibleItemPosition();
                if(products.Batch.Config.TotalItems > products.Batch.Items.size() && currentItems >= products.Batch.Items.size()) {
                    // The page is advanced before the request, and loadProductsForPromotion sets
                    // isLoading, so later scroll events wait for this page.
                    inputPromotions.CurrentPage = inputPromotions.CurrentPage + 1;
                    binding.footer.footerView.setVisibility(View.VISIBLE);
                    loadProductsForPromotion();
                }
            }
        }
    };

    View.OnKeyListener onBackListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only key-up counts, so one press calls backClick once; returning true consumes the
            // event.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                backClick();
                return true;
            }
            return false;
        }
    };

    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the receptor layout so that the back key reaches onBackListener.
        binding.receptorLayout.requestFocus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WishListEvent event) {
        // A wish-list event reloads from page 1; with products null, the first response replaces
        // the stored list.
        products = null;
        binding.rvProducts.scrollTo(0,0);
        binding.fabGotoTop.hide();
        inputPromotions.CurrentPage = 1;
        loadProductsForPromotion();
    }

    @Override
    public void onStart() {
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistering here means wish-list events are delivered only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
