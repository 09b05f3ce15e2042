/*
 * Lists active promotions in a grid, ten per page, and loads further pages as the user scrolls to
 * the end. input holds the page being requested, promotions keeps every item received so far, and
 * totalItems is the server's count. isLoading stops a second page request while one is pending.
 * After each successful page, it checks whether the activity holds a pending promotion push
 * notification and, if so, opens that promotion once. A leaflet tap opens IssuuFragment, and an
 * offer tap opens PromotedProductsFragment.
 */
package al.neptun.neptunapp.Fragments.PromotionsFragments;

import al.neptun.neptunapp.Adapters.PromotionsAdapter.PromotionsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.ActivePromotionsModel;
import al.neptun.neptunapp.Modules.Input.BaseSearchModel;
import al.neptun.neptunapp.Modules.Input.LoadPromotionInput;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.PromotionService;
import al.neptun.neptunapp.Utilities.Enums.PushNotificationTypeEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentPromotionsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PromotionsFragment extends BaseFragment<FragmentPromotionsBinding> {
    private Context context;
    private PromotionsAdapter promotionsAdapter;
    private GridLayoutManager gridLayoutManager;
    private BaseSearchModel input;
    /**
     * Holds the first page's model. Later pages append their Items to it, so it holds the whole
     * list shown.
     */
    private ActivePromotionsModel promotions;
    private Boolean isLoading = false;
    /**
     * Total reported by the latest page. The scroll listener asks for more only while fewer items
     * than this are held.
     */
    private Integer totalItems = 0;

    @Override
    public FragmentPromotionsBinding getBinding(LayoutInflater inflater) {
        return FragmentPromotionsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();
        setup();
    }

    public void setup() {
        // Tablets and phones read their column counts from separate integer resources.
        if (Util.isTablet(context)){
            gridLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.number_of_grid_columns_promotions_tablet));
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.number_of_grid_columns));
        }
        binding.rvPromotions.setLayoutManager(gridLayoutManager);
        // The listener reads gridLayoutManager, which is assigned just above.
        binding.rvPromotions.addOnScrollListener(scrollListener);
        load();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_promotion);
        ivBack.setVisibility(View.GONE);
    }

    public void load() {
        // Each call builds a new request for ten items and keeps the page already chosen. The
        // first call starts at page 1. After the scroll listener raises the page to 2, this builds
        // (10, 2).
        if(input == null)
            input = new BaseSearchModel(10, 1);
        else
            input = new BaseSearchModel(10, input.CurrentPage);

        getActivePromotions();
    }

    public void getActivePromotions() {
        // Only the first page blocks the screen with the dialog. Later pages show the footer
        // instead.
        if(!progressBarDialog.isAdded() && input.CurrentPage == 1){
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        PromotionService.getActivePromotions(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The footer is hidden on every response, whether it succeeds or fails.
                binding.footer.footerView.setVisibility(View.GONE);
                ActivePromotionsModel results = (ActivePromotionsModel)object;

                // Cleared first, so the scroll listener can ask for the next page again.
                isLoading = false;
                // No results or a zero total switches to the empty-state text.
                if(results == null || results.Config.TotalItems == 0) {
                    progressBarDialog.dismiss();
                    binding.rvPromotions.setVisibility(View.GONE);
                    binding.tvNoPromotions.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNoPromotions.setVisibility(View.GONE);
                    binding.rvPromotions.setVisibility(View.VISIBLE);

                    totalItems = results.Config.TotalItems;

                    // The adapter is created with the first page only, and later responses reuse
                    // it.
                    if (promotions == null){
                        promotions = results;
                        promotionsAdapter = new PromotionsAdapter(context);
                        binding.rvPromotions.setAdapter(promotionsAdapter);
                    }
                    else{
                        promotions.Items.addAll(results.Items);
                    }

                    // The whole accumulated list is handed to the adapter each time, not only the
                    // new page.
                    promotionsAdapter.addPromotions(promotions.Items);

                    // Both listeners are attached again after every page.
                    promotionsAdapter.setLeafletListener(new IFilterListener() {
                        @Override
                        public void getNewValue(Object object) {
                            startISSUUFragment((PromotionModel)object);
                        }
                    });

                    promotionsAdapter.setOfferListener(new IFilterListener() {
                        @Override
                        public void getNewValue(Object object) {
                            startPromotedProductsFragment((PromotionModel)object);
                        }
                    });

                    // The first page's dialog is closed in here, or kept open while a notified
                    // promotion loads.
                    startPromotionsFromNotifications();
                }
            }

            @Override
            public void onError(CustomError e) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                // A next page that failed is set back, so the next scroll asks for it again.
                if (isLoading) {
                    input.CurrentPage--;
                    isLoading = false;
                }
                ErrorHandling.handlingError(context, e, false, new INoNetworkListener(){
                    @Override
                    public void onClickRefresh() {
                        // Retry reuses the same input, so the page it holds is requested again.
                        getActivePromotions();
                    }
                });
            }
        });
    }

    private void startPromotionsFromNotifications(){
        // A pending push notification of the Promotion type opens its promotion. Clearing it
        // afterwards stops later pages or reloads from opening it again.
        if(baseActivity.pushNotificationModel != null && baseActivity.pushNotificationModel.notificationType == PushNotificationTypeEnum.Promotion.value){
            loadPromotion(baseActivity.pushNotificationModel.getParameter());
            baseActivity.pushNotificationModel = null;
        }
        else{
            progressBarDialog.dismiss();
        }
    }

    private void loadPromotion(Integer promotionId){
        if(!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        // Fetches one promotion by id and routes it by its kind.
        PromotionService.loadPromotion(new LoadPromotionInput(promotionId), new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                PromotionModel promotion = (PromotionModel) object;

                handlePromotion(promotion);
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {

                    }
                });
            }
        });
    }

    private void handlePromotion(PromotionModel promotion){
        // A promotion with embed code is a leaflet shown in the WebView screen. Without embed
        // code, its products are listed under CustomPromotionName.
        if(promotion.ISSUU_EmbedCode != null){
            startISSUUFragment(promotion);
        }
        else{
            startPromotedProductsFragment(promotion);
        }
    }

    private void startISSUUFragment(PromotionModel leaflet){
        IssuuFragment issuuFragment = IssuuFragment.newInstance(leaflet.Id, leaflet.ISSUU_EmbedCode);
        baseActivity.addFragment(issuuFragment, R.id.frame_container, "", true, true);
    }

    private void startPromotedProductsFragment(PromotionModel promotedProducts){
        PromotedProductsFragment promotedProductsFragment = PromotedProductsFragment.newInstance(promotedProducts.Id, promotedProducts.CustomPromotionName);
        baseActivity.addFragment(promotedProductsFragment, R.id.frame_container, "", true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Blocks a second page request while one is in flight. The response or the error
            // clears the flag.
            if(isLoading)
                return;

            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            // This is one past the last visible position.
            int endIndex = firstVisibleItemPosition + visibleItemCount;

            // Loads the next page when the last adapter item is on screen, the server reports more
            // items than are held, and the adapter shows exactly the held list. With 10 items
            // held, first visible 6 and 4 visible, endIndex is 10, and with totalItems 25 page 2
            // is requested. totalItemCount != 0 is checked first, so promotions is read only once
            // the adapter has items, which is after the first page has set it.
            if(endIndex == totalItemCount && totalItemCount != 0 && totalItems > promotions.Items.size() && promotions.Items.size() == endIndex){

                isLoading = true;
                binding.footer.footerView.setVisibility(View.VISIBLE);
                // The page is raised before load(), which copies it into the new request. onError
                // lowers it again if this request fails.
                input.CurrentPage++;
                load();
            }
        }
    };
}
