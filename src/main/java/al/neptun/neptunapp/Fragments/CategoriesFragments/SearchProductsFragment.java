/*
 * Shows paginated product search results for a term, received as a fragment argument or typed into
 * the search view. setup wires the list, the search view and the scroll listener, then calls load,
 * which builds a request for the current page and hands it to searchProducts. Each successful page
 * is appended to the products held in the fragment, and the whole accumulated list is passed to
 * the adapter. The scroll listener requests the next page, and a new search clears the accumulated
 * results and starts again at page 1. The isLoading flag, the input's page and the products field
 * are shared across these calls.
 */
package al.neptun.neptunapp.Fragments.CategoriesFragments;

import al.neptun.neptunapp.Adapters.ProductsAdapter.ProductsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.Input.AdminProductSearchModelInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.SearchProductsResponse;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.HttpUtilities;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentSearchProductsBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchProductsFragment extends BaseFragment<FragmentSearchProductsBinding> {

    /**
     * The accumulated results: the first page's response, with later pages' products appended to
     * its list. It is null before the first page arrives and after each new search.
     */
    private SearchProductsResponse products;
    /**
     * True while a next-page request started by the scroll listener is pending. onScrolled ignores
     * scroll events while it is set.
     */
    private Boolean isLoading = false;
    /**
     * The request that was last sent. The scroll listener advances its CurrentPage before calling
     * load, which copies that page into a new request.
     */
    private AdminProductSearchModelInput input;
    private ProductsAdapter productsAdapter;
    private GridLayoutManager gridLayoutManager;
    private Context context;

    private String term;
    /**
     * The bundle key written by newInstance and read in setupViewOfFragment.
     */
    private static String keyTerm = "term";
    /**
     * The server's total match count. The scroll listener compares it with the number of loaded
     * products to decide whether more pages exist.
     */
    private Integer totalItems = 0;

    @Override
    public FragmentSearchProductsBinding getBinding(LayoutInflater inflater) {
        return FragmentSearchProductsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        // getArguments() returns null unless the fragment was created through newInstance, so the
        // fragment relies on that factory.
        term = getArguments().getString(keyTerm);
        setup();
    }

    public void setup() {
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvProducts.setLayoutManager(gridLayoutManager);
        binding.rvProducts.addOnScrollListener(scrollListener);
        productsAdapter = new ProductsAdapter(context);
        binding.rvProducts.setAdapter(productsAdapter);
        binding.etSearch.setOnQueryTextListener(onSearchQuerySubmitted);
        // The view with id search_close_btn is the SearchView's own close button. The listener set
        // here clears the query and hides the keyboard without starting a search.
        binding.etSearch.findViewById(R.id.search_close_btn).setOnClickListener(onSearchCloseListener);
        binding.etSearch.setFocusable(true);
        binding.etSearch.setIconified(false);
        binding.etSearch.requestFocusFromTouch();
        // The query is set without submitting it, because load() below performs the initial
        // search.
        binding.etSearch.setQuery(term, false);

        binding.llContainer.requestFocus();
        binding.ivSearch.setOnClickListener(view -> searchClickListener());
        load();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_products);
    }

    public void load() {
        // The first call starts at page 1. Later calls keep the existing page, so if the scroll
        // listener has set CurrentPage to 2, the request becomes (term, 10, 2).
        if (input == null) {
            input = new AdminProductSearchModelInput(term, 10, 1);
        } else {
            input = new AdminProductSearchModelInput(term, 10,
                    input.CurrentPage);
        }
        searchProducts();
    }

    public void searchProducts() {
        if (!progressBarDialog.isAdded()) {
            // Only a first page gets the full-screen progress dialog. Later pages show the list
            // footer, which the scroll listener makes visible.
            if (input.CurrentPage == 1) {
                progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
            }
        }

        AuthenticationService.searchProducts(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                SearchProductsResponse response = (SearchProductsResponse) result;
                // A null response shows the list and returns, leaving the results, the total and
                // isLoading as they were.
                if (response == null) {
                    binding.tvNoProducts.setVisibility(View.GONE);
                    binding.rvProducts.setVisibility(View.VISIBLE);
                    return;
                }
                isLoading = false;
                // For example, with total 25 and pages of 10, the scroll listener keeps requesting
                // pages while fewer than 25 products are loaded.
                totalItems = response.total;
                if (response.products.size() == 0) {
                    binding.rvProducts.setVisibility(View.GONE);
                    binding.tvNoProducts.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoProducts.setVisibility(View.GONE);
                    binding.rvProducts.setVisibility(View.VISIBLE);
                }
                // The first response becomes the accumulator, and each later page's products are
                // appended to its list.
                if (products == null) {
                    products = response;
                } else {
                    products.products.addAll(response.products);
                }

                productsAdapter.addProducts(products.products);
                // The listener is set again on every success. A tapped product opens its details
                // in frame_container on top of this fragment, on the back stack, so pressing back
                // returns to these results.
                productsAdapter.setProductListener(new IProductListener() {
                    @Override
                    public void returnProduct(ProductModel productModel) {
                        ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(productModel.Id);
                        FragmentTransaction fragmentTransaction = Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction());
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.add(R.id.frame_container, fragment, "").commit();
                    }
                });
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                // A next page that failed is set back, so the next scroll asks for it again.
                if (isLoading) {
                    input.CurrentPage--;
                    isLoading = false;
                }
                ErrorHandling.handlingError(context,
                        error,
                        false,
                        new INoNetworkListener() {
                            @Override
                            public void onClickRefresh() {
                                // The retry reloads the input's page and term.
                                load();
                            }
                        });
            }
        });

    }

    public void searchClickListener() {
        searchFunction(binding.etSearch.getQuery().toString());
    }

    private void searchFunction(String query) {
        // A fresh adapter and page 1 stop results from the previous term staying in the list, and a
        // page still on its way for that term is cancelled so it cannot land in the new results.
        HttpUtilities.cancelActiveCall();
        // A pending next-page load from the old term would otherwise leave scrolling blocked for
        // the new results.
        isLoading = false;
        productsAdapter = new ProductsAdapter(context);
        binding.rvProducts.setAdapter(productsAdapter);
        products = null;
        term = query;
        input = new AdminProductSearchModelInput(query, 10, 1);
        searchProducts();
        binding.llContainer.requestFocus();
    }

    /**
     * Stores the term under keyTerm so that setupViewOfFragment can read it back when the view is
     * built.
     */
    public static SearchProductsFragment newInstance(String term) {
        Bundle arguments = new Bundle();
        arguments.putString(keyTerm, term);
        SearchProductsFragment fragment = new SearchProductsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Requests the next page once the last loaded product is visible
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (isLoading) {
                return;
            }

            // The product list is read from the layout manager: how many rows are attached, how
            // many rows the adapter has, and the first visible position.
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

            int onScreen = visibleItemCount + pastVisiblesItems;
            // The last row counts as visible when the first visible position plus the attached
            // rows equals the item count. For example, 6 + 4 = 10 with 10 items loaded, which
            // moves CurrentPage from 1 to 2. An empty list never triggers a load.
            if (onScreen == totalItemCount && totalItemCount != 0) {
                if (totalItems > products.products.size()) {
                    // This request goes out only when the adapter's row count equals the
                    // accumulated product count.
                    if (products.products.size() == onScreen) {
                        // Set before the request so further scroll events are ignored until
                        // a callback clears it.
                        isLoading = true;
                        binding.footer.footerView.setVisibility(View.VISIBLE);
                        input.CurrentPage = input.CurrentPage + 1;
                        load();
                    }
                }
            }
        }
    };

    View.OnClickListener onSearchCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util.hideKeyboard(binding.etSearch, context);
            binding.etSearch.setQuery("", false);
            binding.etSearch.clearFocus();
        }
    };

    SearchView.OnQueryTextListener onSearchQuerySubmitted = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            binding.etSearch.clearFocus();
            // An empty submit only clears focus, and the current results stay in place. Returning
            // true marks the submit as handled by this listener.
            if (query.length() != 0) {
                searchFunction(query);
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Returning false keeps the SearchView's default handling. Typing alone never starts a
            // search.
            return false;
        }
    };

    @Override
    public void backClick() {
        super.backClick();
        // Delegates to the activity's back handling, so leaving the results behaves like the
        // system back button.
        baseActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
