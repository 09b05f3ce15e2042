/*
 * Builds the store's home dashboard from a chain of server calls: sliders, then front-page
 * promotions, then promoted products, then the recommended-category setup, each started from the
 * previous call's success callback. A progress dialog opened at the start of the chain is
 * dismissed when the last call succeeds or when any call fails, and each failure in the chain
 * retries from the first call. The fragment also wires the shared toolbar search view and the
 * contact shortcuts. It listens to the recommended-products pager, loading a category's products
 * on request and handling product taps and add-to-cart requests. Navigation goes through
 * addFragment, which pauses the top slider and clears the search before pushing a screen.
 */
package al.neptun.neptunapp.Fragments.Dashboard2;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.Adapters.DashboardCategoriesAdapter.DashboardCategoriesAdapter;
import al.neptun.neptunapp.Adapters.PromotionListAdapter.PromotionListAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.CategoriesFragments.CategoriesAndProductsFragment;
import al.neptun.neptunapp.Fragments.CategoriesFragments.SearchProductsFragment;
import al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters.OffersGridPagerAdapter;
import al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters.PromotionModelAdapter;
import al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters.PromotionsAdapter;
import al.neptun.neptunapp.Fragments.Dashboard2.TabViews.RecommendedProductsPager;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Modules.CategoriesModel;
import al.neptun.neptunapp.Modules.FrontPageSlidersResponse;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.PromoProductsSearchModel;
import al.neptun.neptunapp.Modules.ItemModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.ProductsForCategoryResponse;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.Modules.PromotionProductsResponse;
import al.neptun.neptunapp.Modules.RecomendedProductsResponse;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.NeptunCategoriesService;
import al.neptun.neptunapp.Services.PromotionService;
import al.neptun.neptunapp.Utilities.Enums.CategorySortEnum;
import al.neptun.neptunapp.Utilities.PageAdapters.NsTabSlider;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentDashboard2Binding;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

/**
 * Acts as the pager's listener, so the pager pulls each category's products through
 * onRequestProductsForCategory instead of loading them itself.
 */
public class Dashboard2Fragment extends BaseFragment<FragmentDashboard2Binding> implements RecommendedProductsPager.IProductModelListener {

    /**
     * Created once in setup and only filled and attached in setRecommended, after the recommended
     * configuration arrives.
     */
    private DashboardCategoriesAdapter dashboardCategoriesAdapter;
    /**
     * Created in setup with addFragment as its tap handler, but attached to rvPromotions only once
     * no-title slider data arrives.
     */
    private PromotionListAdapter promotionListAdapter;

    @Override
    public FragmentDashboard2Binding getBinding(LayoutInflater inflater) {

        return FragmentDashboard2Binding.inflate(inflater);
    }

    /**
     * setup must run before getFrontPageSliders, because the load callbacks use the adapters and
     * listeners that setup creates.
     */
    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();

        setup();
        getFrontPageSliders();
    }

    /**
     * Both adapters are built here but attached later by the data setters, so the lists stay empty
     * until their data loads.
     */
    private void setup() {
        GridLayoutManager glm = new GridLayoutManager(getContext(), 1);

        promotionListAdapter = new PromotionListAdapter(context, this::addFragment);
        binding.rvPromotions.setLayoutManager(glm);

        GridLayoutManager glmCategories = new GridLayoutManager(getContext(), 2);

        dashboardCategoriesAdapter = new DashboardCategoriesAdapter(context);
        binding.rvCategories.setLayoutManager(glmCategories);

        binding.pagerRecommendedProducts.setProductModelListener(this);

        binding.swipeRefresh.setOnRefreshListener(this::onRefreshing);

        // searchView comes from the base fragment, so these listeners replace whatever that view
        // had before.
        searchView.setOnQueryTextListener(onSearchQuerySubmitted);
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(onSearchCloseListener);

        // Configure searchview
        searchView.setFocusable(true);
        // Expands the search view and clears any leftover text, so the field is open and empty
        // each time the dashboard is set up.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setQuery("", false);

        // Pulls focus back to the content container after the search view requested it.
        binding.llContainer.requestFocus();

        binding.llPhone.setOnClickListener(view -> phoneClickListener());
        binding.llChat.setOnClickListener(view -> chatClickListener());
        binding.llShop.setOnClickListener(view -> shopClickListener());
        binding.llService.setOnClickListener(view -> serviceClickListener());


    }

    /**
     * Stops the swipe spinner at once because the progress dialog from getFrontPageSliders shows
     * the loading state instead.
     */
    private void onRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
        getFrontPageSliders();
    }

    /**
     * First link of the load chain; the dialog shown here stays open until
     * getRecomendedProductsConfiguration succeeds or some link fails.
     */
    public void getFrontPageSliders() {
        progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");

        AuthenticationService.getFrontPageSliders(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // Each slot is used only if the list is long enough, and index 2 is never read.
                // For example, a list of 3 fills the top slider and the no-title block, while news
                // needs at least 4 entries and blog needs 5.
                ArrayList<FrontPageSlidersResponse> frontPageSlidersResponseArrayList = (ArrayList<FrontPageSlidersResponse>) response;
                // Sliders are placed by position: top, no-title, (unused), news, blog
                if (frontPageSlidersResponseArrayList.size() >= 1)
                    setFrontPageSliders(frontPageSlidersResponseArrayList.get(0).Items);

                // Only the first item of slot 1 is shown. If that slot holds 3 items, a one-item
                // list is built and the other 2 are dropped.
                if (frontPageSlidersResponseArrayList.size() >= 2) {
                    ArrayList<ItemModel> data = frontPageSlidersResponseArrayList.get(1).Items;
                    if (data != null && data.size() != 0) {
                        ArrayList<ItemModel> noTitle = new ArrayList<>();
                        noTitle.add(data.get(0));

                        binding.llNoTitle.setVisibility(View.VISIBLE);
                        setPromotionsNoTitle(noTitle);
                    }
                }

                if (frontPageSlidersResponseArrayList.size() >= 4) {
                    binding.llNews.setVisibility(View.VISIBLE);
                    setNews(frontPageSlidersResponseArrayList.get(3).Items);
                }

                if (frontPageSlidersResponseArrayList.size() >= 5) {
                    binding.llBlog.setVisibility(View.VISIBLE);
                    setBlog(frontPageSlidersResponseArrayList.get(4).Items);
                }

                // The chain continues whichever optional sections were shown.
                loadFrontPagePromotions();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                // Retrying restarts the whole chain, so it re-shows the dialog and reloads every
                // section, not just the sliders.
                ErrorHandling.handlingError(context, customError, false, () -> getFrontPageSliders());
            }
        });
    }

    /**
     * Second link: fills the promotions pager and then requests the promoted products.
     */
    public void loadFrontPagePromotions() {
        PromotionService.loadFrontPagePromotions(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                ArrayList<PromotionModel> promotionModels = (ArrayList<PromotionModel>) response;
                setPromotions(promotionModels);

                loadPromotionProducts();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, () -> getFrontPageSliders());
            }
        });
    }

    /**
     * Third link: loads promoted products with the default sort and every other criterion left
     * null, then moves on to the recommended configuration.
     */
    public void loadPromotionProducts() {
        final PromoProductsSearchModel promoProductsSearchModel = new PromoProductsSearchModel(null,
                CategorySortEnum.Default.value,
                null,
                null,
                null,
                20, 1);

        NeptunCategoriesService.loadPromotionProducts(promoProductsSearchModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                PromotionProductsResponse promotionProductsResponse = (PromotionProductsResponse) response;
                setOffers(promotionProductsResponse.Items);


                getRecomendedProductsConfiguration();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, () -> getFrontPageSliders());
            }
        });
    }

    /**
     * Last link and the only success path that dismisses the dialog opened by getFrontPageSliders.
     */
    public void getRecomendedProductsConfiguration() {
        AuthenticationService.getRecomendedProductsConfiguration(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();

                // Only the first configuration entry is used; its categories may be null, which
                // setRecommended checks.
                RecomendedProductsResponse recomendedProductsResponse = ((ArrayList<RecomendedProductsResponse>) response).get(0);
                ArrayList<CategoriesModel> categoriesModels = recomendedProductsResponse.categories;

                setRecommended(categoriesModels);
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, () -> getFrontPageSliders());
            }
        });
    }

    /**
     * Runs without the progress dialog, so pager tabs load quietly. On error the retry re-issues
     * the same category request and hands the result to the same pager listener.
     */
    private void getProductsForCategory(CategoriesModel category, NsTabSlider.IRequestItems<ProductModel> listener) {
        NeptunCategoriesService.loadProductsForCategory(category.getInputForRecommendedProducts(), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                ProductsForCategoryResponse productsForCategoryResponse = (ProductsForCategoryResponse) response;
                listener.onItemLoaded(productsForCategoryResponse.Batch.Items);
            }

            @Override
            public void onError(CustomError customError) {
                ErrorHandling.handlingError(context, customError, false, () -> getProductsForCategory(category, listener));
            }
        });
    }

    /**
     * Shows the dialog only if it isn't already added, since adding the same dialog fragment twice
     * would throw.
     */
    private void addToCart(ProductModel item, ArrayList<Integer> selectedOptions) {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }
        AddToCartInput addToCartInput = new AddToCartInput(item.Id, item.Quantity, selectedOptions);
        CartService.addToCart(addToCartInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                ((BaseActivity) context).getCartItems();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                final NotifyMeModel notifyMeModel = new NotifyMeModel();

                // checkNotify decides whether the error calls for the notify-me dialog, and its
                // callback copies the server message into notifyMeModel. The message is read only
                // after checkNotify returns.
                if (Util.checkNotify(customError, response -> {
                    notifyMeModel.Messages = (String) response;
                })) {
                    // The item's Type is set to 2 before it may be handed to the preorder screen
                    // from the dialog's callback.
                    item.Type = 2;
                    Util.startNotifyMeDialog(context, notifyMeModel.Messages, getString(R.string.notify_in_stock), response -> startPreorderActivity(item));
                } else {
                    ErrorHandling.handlingError(context, customError, false, null);
                }
            }
        });
    }

    /**
     * This setter and the ones below skip empty lists, which leaves any adapter from an earlier
     * load in place on refresh.
     */
    private void setFrontPageSliders(ArrayList<ItemModel> arrayList) {
        if (arrayList.size() != 0) {
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(context, arrayList, this::addFragment, false);
            binding.vpTestPromotions.setAdapter(promotionsAdapter);
        }
    }

    private void setPromotionsNoTitle(ArrayList<ItemModel> promotions) {
        if (promotions.size() != 0) {
            promotionListAdapter.addPromotions(promotions);
            binding.rvPromotions.setAdapter(promotionListAdapter);
        }
    }

    private void setNews(ArrayList<ItemModel> item) {
        if (item.size() != 0) {
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(context, item, this::addFragment, false);
            binding.vpNews.setAdapter(promotionsAdapter);
        }
    }

    private void setBlog(ArrayList<ItemModel> item) {
        if (item.size() != 0) {
            PromotionsAdapter promotionsAdapter = new PromotionsAdapter(context, item, this::addFragment, false);
            binding.vpBlog.setAdapter(promotionsAdapter);
        }
    }

    private void setPromotions(ArrayList<PromotionModel> promotionModels) {
        if (promotionModels.size() != 0) {
            final PromotionModelAdapter promotionModelAdapter = new PromotionModelAdapter(context, promotionModels, this::addFragment);
            binding.vpPromotions.setAdapter(promotionModelAdapter);
        }
    }

    private void setOffers(ArrayList<ProductModel> promotionModels) {
        if (promotionModels.size() != 0) {
            // Each offer tile opens its screen through addFragment.
            final OffersGridPagerAdapter offersAdapter = new OffersGridPagerAdapter(promotionModels, 2, 2, this::addFragment);
            binding.vpProductsPromotion.setAdapter(offersAdapter);
        }
    }

    /**
     * The same category list feeds both the category grid and the pager tabs. Setting the tabs is
     * what leads the pager to call onRequestProductsForCategory.
     */
    private void setRecommended(ArrayList<CategoriesModel> categoriesModels) {
        if (categoriesModels != null && categoriesModels.size() != 0) {
            dashboardCategoriesAdapter.addCategories(categoriesModels);
            dashboardCategoriesAdapter.setCategoryListener(categoryModel -> startCategoryFragment(categoryModel));
            binding.rvCategories.setAdapter(dashboardCategoriesAdapter);
            binding.pagerRecommendedProducts.setTabItems(categoriesModels);
        }
    }

    /**
     * Hides the back arrow and shows the search box, since the dashboard is the root screen.
     */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_dashboard);
        ivBack.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        setupFamLocalization();
    }

    /**
     * Affects only the top slider; the news, blog and promotions pagers are untouched.
     */
    public void setSlidersAutoScroll(boolean autoScroll) {
        binding.vpTestPromotions.setAutoScroll(autoScroll);
    }

    // Override methods
    @Override
    public void onRequestProductsForCategory(CategoriesModel category, NsTabSlider.IRequestItems<ProductModel> listener) {
        getProductsForCategory(category, listener);
    }

    @Override
    public void onProductSelected(ProductModel item) {
        addFragment(ProductDetailsFragment.newInstance(item.Id));
    }

    /**
     * Checks run in order: a preorder item goes to the preorder screen even if it also has product
     * services. Only an item with neither flag is added straight to the cart, with no options
     * selected.
     */
    @Override
    public void onAddToCart(ProductModel item) {
        if (item.Preorder) {
            startPreorderActivity(item);
        } else {
            if (item.HasProductService) {
                startProductServicesActivity(item);
            } else
                addToCart(item, null);
        }
    }

    // ---------- INTENTS ----------

    private void startCategoryFragment(CategoriesModel categoriesModel) {
        addFragment(CategoriesAndProductsFragment.newInstance(categoriesModel.Id,
                categoriesModel.Title,
                null,
                true));
    }

    /**
     * Stops the top slider and clears the search before pushing the new screen into
     * frame_container, so the dashboard underneath is left idle and with an empty query.
     */
    private void addFragment(Fragment fragment) {
        setSlidersAutoScroll(false);
        searchView.setQuery("", false);
        binding.llContainer.requestFocus();
        baseActivity.addFragment(fragment, R.id.frame_container, "", true, true);
    }

    private void startProductServicesActivity(ProductModel item) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        intent.putExtra("keyProduct", item);
        context.startActivity(intent);
    }

    private void startPreorderActivity(ProductModel item) {
        Intent intent = new Intent(context, PreorderActivity.class);
        intent.putExtra("keyProduct", item);
        context.startActivity(intent);
    }

    public void phoneClickListener() {
        // ACTION_DIAL opens the dialer with the number filled in and doesn't place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", context.getString(R.string.contact_number_for_phone), null)));
    }


    /**
     * The chat link is built by appending the chat contact number to the whats_app_api string
     * resource.
     */
    public void chatClickListener() {
        String contact = context.getString(R.string.contact_number_for_chat);
        String url = context.getString(R.string.whats_app_api) + contact;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when WhatsApp isn't installed, and that
            // sends the user to the store listing instead.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
            playStoreIntent.setData(Uri.parse(context.getString(R.string.whats_app_google_play_link)));
            startActivity(playStoreIntent);
            e.printStackTrace();
        }
    }

    /**
     * Opens a fixed web page in whatever app handles the link.
     */
    public void shopClickListener() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.store.example/dyqane.nspx"));
        startActivity(intent);
    }

    public void serviceClickListener() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.store.example/pocetna/sherbimet.nspx"));
        startActivity(intent);
    }



    //----------- SearchView methods --------------
    View.OnClickListener onSearchCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the keyboard, empties the query and drops focus, without collapsing the search
            // view.
            Util.hideKeyboard(searchView, context);
            searchView.setQuery("", false);
            searchView.clearFocus();
        }
    };

    /**
     * Submitting a query opens a search results screen on top of the dashboard.
     */
    SearchView.OnQueryTextListener onSearchQuerySubmitted = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            searchView.clearFocus();

            // An empty submit only clears focus; returning true in every case marks the submit as
            // handled, so the view's default action doesn't run.
            if (query.length() != 0) {
                final SearchProductsFragment searchProductsFragment = SearchProductsFragment.newInstance(query);
                final FragmentTransaction fragmentTransaction = Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction());
                // The results fragment is added rather than replacing the dashboard and goes on
                // the back stack, so pressing back returns to the dashboard as it was.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.add(R.id.frame_container, searchProductsFragment, "").commit();

                searchView.setQuery("", false);
                binding.llContainer.requestFocus();
            }

            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning false leaves typing to the view's default handling; results load only on
            // submit.
            return false;
        }
    };
}
