/*
 * Shows the user's notifications page by page and acts on a tapped notification.
 * resetRvNotifications clears the badge, starts a new ListInputModel and adapter, and fetches the
 * first page. The scroll listener asks for later pages, and each response is appended to one
 * accumulated getNotificationsResponse whose list goes to the adapter. isLoading blocks page
 * requests from the start of a fetch until a result with at least one notification arrives. A
 * tapped promotion is fetched and opened as an Issuu viewer or a promoted-products list. A voucher
 * switches to the profile tab and any other type switches to the dashboard tab.
 */
package al.neptun.neptunapp.Fragments.NotificationsFragment;

import al.neptun.neptunapp.Adapters.NotificationsAdapter.NotificationsAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.IssuuFragment;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.GetNotificationsResponse;
import al.neptun.neptunapp.Modules.Input.ListInputModel;
import al.neptun.neptunapp.Modules.Input.LoadPromotionInput;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.Modules.PushNotificationScheduleEntryModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.ExportContentService;
import al.neptun.neptunapp.Services.PromotionService;
import al.neptun.neptunapp.Utilities.Enums.PushNotificationTypeEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentNotificationsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NotificationsFragment extends BaseFragment<FragmentNotificationsBinding> {

    /**
     * Null from a reset until the first page arrives; later pages append their Notifications to
     * this same object.
     */
    private GetNotificationsResponse getNotificationsResponse;
    private ListInputModel listInputModel;
    private GridLayoutManager gridLayoutManager;
    private NotificationsAdapter notificationsAdapter;
    private Context context;
    /**
     * Set true when a fetch starts and back to false only on a success with a non-empty list, so
     * after an error paging stays stopped until a retry succeeds.
     */
    private boolean isLoading = false;
    /**
     * Taken from the accumulated response, whose Total comes from the first page received; it is
     * compared with the loaded count to tell whether more pages exist.
     */
    private int totalItems = 0;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // Scroll events during a fetch are ignored, so one page is not requested many times.
            if (isLoading) {
                return;
            }
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

            // load the next page once the last loaded item is visible and more are available
            int items = firstVisibleItemPosition + visibleItemCount;
            // Example: Total 25 and 20 loaded, first visible 15 with 5 visible, gives items 20,
            // which equals both the item count and the loaded size, and 25 > 20, so the next page
            // is fetched.
            if (items == totalItemCount && totalItemCount != 0 && totalItems > getNotificationsResponse.Notifications.size() && getNotificationsResponse.Notifications.size() == (items)) {
                // getNotifications sends listInputModel, so raising Page here selects the next
                // page.
                listInputModel.Page++;
                isLoading = true;

                // The footer acts as the loading row for later pages; both callbacks hide it
                // again.
                binding.footer.footerView.setVisibility(View.VISIBLE);
                getNotifications();
            }
        }
    };
    @Override
    public FragmentNotificationsBinding getBinding(LayoutInflater inflater) {
        return FragmentNotificationsBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        setup();
        load();
    }

    private void setup() {
        context = getContext();
        // A span count of 1 gives a single column, so the scroll listener's position arithmetic
        // counts items one by one.
        gridLayoutManager = new GridLayoutManager(context, 1);
        binding.rvNotifications.setLayoutManager(gridLayoutManager);
        binding.rvNotifications.addOnScrollListener(scrollListener);
    }

    public void load() {
        resetRvNotifications();
    }

    public void resetRvNotifications() {
        // The counter is zeroed and the activity badge is updated to match, since the list is
        // about to be reloaded.
        notificationCounter = 0;
        isLoading = true;
        baseActivity.setNotificationBadge(notificationCounter);
        listInputModel = new ListInputModel();
        // Cleared so the next success takes its response as the first page instead of appending to
        // old data.
        getNotificationsResponse = null;
        // A fresh adapter drops the old items from view at once.
        notificationsAdapter = new NotificationsAdapter(context, iFilterListener);
        binding.rvNotifications.setAdapter(notificationsAdapter);
        getNotifications();
    }

    public void getNotifications() {
        if (!progressBarDialog.isAdded()) {
            // The blocking dialog appears only for the first page; later pages show the footer
            // instead.
            if (listInputModel.Page == 1) {
                progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
            }
        }

        // A reset replaces listInputModel, so a page asked for before it is no longer wanted.
        final ListInputModel input = listInputModel;
        ExportContentService.getNotifications(listInputModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                if (input != listInputModel) return;
                binding.footer.footerView.setVisibility(View.GONE);
                progressBarDialog.dismiss();
                GetNotificationsResponse getNotificationsResponse = (GetNotificationsResponse) object;
                // The first response is kept whole; later responses add only their Notifications,
                // and the other fields, such as Total, stay from the first.
                if (NotificationsFragment.this.getNotificationsResponse == null) {
                    NotificationsFragment.this.getNotificationsResponse = getNotificationsResponse;
                }else {
                    NotificationsFragment.this.getNotificationsResponse.Notifications.addAll(getNotificationsResponse.Notifications);
                }

                // The adapter gets the whole accumulated list each time. An empty result shows the
                // "no notifications" text and leaves isLoading true, so scrolling requests nothing
                // more.
                if (NotificationsFragment.this.getNotificationsResponse != null && NotificationsFragment.this.getNotificationsResponse.Notifications.size() != 0) {
                    binding.tvNoNotifications.setVisibility(View.GONE);
                    isLoading = false;
                    totalItems = NotificationsFragment.this.getNotificationsResponse.Total;
                    notificationsAdapter.setNotifications(NotificationsFragment.this.getNotificationsResponse.Notifications);
                } else {
                    binding.tvNoNotifications.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                binding.footer.footerView.setVisibility(View.GONE);
                // Refresh calls getNotifications again with the same listInputModel, so the same
                // page is requested.
                ErrorHandling.handlingError(context, customError, true, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        getNotifications();
                    }
                });
            }
        });
    }

    ///////////////////////////////////////////////////////////////
    // Listeners
    private IFilterListener iFilterListener = new IFilterListener() {
        @Override
        public void getNewValue(Object object) {
            PushNotificationScheduleEntryModel notificationEntry = (PushNotificationScheduleEntryModel) object;
            handleNotification(notificationEntry);
        }
    };

    private void handleNotification(PushNotificationScheduleEntryModel notificationEntry) {
        // Type is compared with the int values of PushNotificationTypeEnum.
        if (notificationEntry.Type == PushNotificationTypeEnum.Promotion.value) {
            // For a promotion, getParameter supplies the promotion id that is loaded.
            loadPromotion(notificationEntry.getParameter());
        }
        else if (notificationEntry.Type == PushNotificationTypeEnum.Voucher.value){
            baseActivity.navigation.setSelectedItemId(R.id.navigation_profile);

        } else {
            baseActivity.navigation.setSelectedItemId(R.id.navigation_dashboard);
        }
    }

    private void loadPromotion(Integer promotionId) {
        if (!progressBarDialog.isAdded()) {
            // Uses the context's fragment manager, which requires the context to be an
            // AppCompatActivity.
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }
        PromotionService.loadPromotion(new LoadPromotionInput(promotionId), new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                PromotionModel promotionModel = (PromotionModel) object;
                handlePromotion(promotionModel);

            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, customError, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                    }
                });
            }
        });
    }

    private void handlePromotion(PromotionModel promotionModel) {
        // A non-null Issuu embed code selects the Issuu viewer; otherwise the promotion's products
        // are listed.
        if (promotionModel.ISSUU_EmbedCode != null) {
            startISSUUFragment(promotionModel);
        } else {
            startPromotedProductsFragment(promotionModel);
        }
    }

    private void startISSUUFragment(PromotionModel promotionModel) {
        IssuuFragment issuuFragment = IssuuFragment.newInstance(promotionModel.Id, promotionModel.ISSUU_EmbedCode);
        baseActivity.addFragment(issuuFragment, R.id.frame_container, "", true, true);
    }

    private void startPromotedProductsFragment(PromotionModel promotionModel) {
        PromotedProductsFragment promotedProductsFragment = PromotedProductsFragment.newInstance(promotionModel.Id, promotionModel.PromotionName);
        baseActivity.addFragment(promotedProductsFragment, R.id.frame_container, "", true, true);
    }

    @Override
    public void notificationsRecieved() {
        super.notificationsRecieved();
        resetRvNotifications();
    }

    @Override
    public void setupToolbar() {
        // The toolbar shows the title and the settings icon, and hides the back arrow.
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_notification);
        ivNotificationsSettings.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
    }
}
