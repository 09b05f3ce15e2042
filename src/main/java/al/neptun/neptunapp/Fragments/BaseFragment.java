/*
 * Base class for screens that nest a subclass view binding inside a shared layout with a toolbar,
 * a language floating menu and a WhatsApp button. onCreateView inflates the shared layout, adds
 * the subclass binding's root to its container, registers with EventBus and collects toolbar
 * views. It then runs the setupViewOfFragment and setupToolbar hooks before attaching the default
 * listeners; onDestroyView unregisters. Toolbar buttons push the cart, wish list and notification
 * settings screens onto the back stack, and EventBus events refresh the cart badge and the
 * activity's notification badge.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.CategoriesFragments.CategoriesAndProductsFragment;
import al.neptun.neptunapp.Fragments.NotificationsFragment.NotificationSettingsFragment;
import al.neptun.neptunapp.Fragments.ProfileFragments.WishListFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.ChangeLanguageInput;
import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.Notifiers.CartBadgeNotifier;
import al.neptun.neptunapp.Notifiers.PushNotificationNotifier;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.WishListManager;
import al.neptun.neptunapp.databinding.BaseFragmentBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

abstract public class BaseFragment<T extends ViewBinding> extends Fragment
{
    public BaseFragmentBinding baseBinding;
    /**
     * Counts push notification events received by this instance. It is never reset here and is
     * sent to the activity badge on each event.
     */
    public int notificationCounter = 0;
    /**
     * Set from getContext in onCreateView, so it is null for code that runs before the view is
     * created.
     */
    public Context context;
    public BaseActivity baseActivity;
    public ImageView ivBack;
    public ImageView ivMenu;
    public ImageView ivNotificationsSettings;
    public TextView tvScreenTitle;
    public TextView tvCurrentLocale;
    public FloatingActionMenu famLocalization;
    public ImageView ivCart;
    public FrameLayout cartViewContainer;
    public FrameLayout wishListContainer;
    public ImageView ivWishList;
    public ImageView ivLocaleArrow;
    /**
     * The subclass's own binding from getBinding; its root sits inside baseBinding.baseContainer.
     */
    public T binding;
    public LinearLayout llLanguageSelector;
    public ImageView ivWhatsApp;
    public ImageView ivSearch;
    public SearchView searchView;
    public LinearLayout llSearch;
    public ProgressBarDialog progressBarDialog;
    private View rootView;
    /**
     * Badge views are kept across refreshes. The parent check in the badge setters detects when a
     * badge still belongs to an earlier view of this fragment.
     */
    private View badge;
    private View wishBadge;

    /**
     * Runs the clearCurrentFragment hook before backClick. Both are empty by default, so
     * subclasses decide what back does.
     */
    private View.OnClickListener ivBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clearCurrentFragment();
            backClick();
        }
    };

    /**
     * Adds the cart on top of the current fragment instead of replacing it, and the back stack
     * entry lets back remove it again. context must be an AppCompatActivity for the cast to work.
     */
    private View.OnClickListener cartViewContainerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CartFragment cartFragment = new CartFragment();
            FragmentTransaction ft =  Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction());
            ft.addToBackStack(null);
            ft.add(R.id.frame_container, cartFragment, "");
            ft.commit();
        }
    };

    /**
     * Same add-and-back-stack pattern as the cart, for the wish list.
     */
    private View.OnClickListener wishListContainerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WishListFragment wishListFragment = new WishListFragment();
            FragmentTransaction ft =  Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction());
            ft.addToBackStack(null);
            ft.add(R.id.frame_container, wishListFragment, "");
            ft.commit();
        }
    };

    private View.OnClickListener ivNotificationsSettingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NotificationSettingsFragment notificationSettingsFragment = new NotificationSettingsFragment();
            FragmentTransaction ft =  Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction());
            ft.addToBackStack(null);
            ft.add(R.id.frame_container, notificationSettingsFragment, "");
            ft.commit();
        }
    };

    /**
     * Keeps the arrow in step with the menu: -180 degrees when open, 0 when closed, over 150 ms at
     * constant speed.
     */
    FloatingActionMenu.OnMenuToggleListener onFabMenuToggleListener = new FloatingActionMenu.OnMenuToggleListener() {
        @Override
        public void onMenuToggle(boolean opened) {
            if (opened) {
                ivLocaleArrow.animate().rotation(-180).setDuration(150).setInterpolator(new LinearInterpolator())
                        .start();
            } else {
                ivLocaleArrow.animate().rotation(0).setDuration(150).setInterpolator(new LinearInterpolator())
                        .start();
            }
        }
    };

    /**
     * Toggles the menu from the language selector and rotates the arrow itself, using the same
     * angles as the toggle listener.
     */
    View.OnClickListener onLocalMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (famLocalization.isOpened()) {
                famLocalization.close(true);
                ivLocaleArrow.animate().rotation(0).setDuration(150).setInterpolator(new LinearInterpolator())
                        .start();
            } else {
                famLocalization.open(true);
                ivLocaleArrow.animate().rotation(-180).setDuration(150).setInterpolator(new LinearInterpolator())
                        .start();
            }

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        baseBinding = BaseFragmentBinding.inflate(inflater, container, false);
        rootView = baseBinding.getRoot();
        // getBinding inflates without a parent, and its root is placed in baseContainer so that
        // every screen shares the base toolbar.
        binding = getBinding(inflater);
        baseBinding.baseContainer.addView(binding.getRoot());
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);

        context = getContext();
        tvCurrentLocale = baseBinding.baseToolbar.tvCurrentLocale;
        tvScreenTitle = baseBinding.baseToolbar.tvScreenTitle;
        ivBack = baseBinding.baseToolbar.ivBack;
        ivMenu = baseBinding.baseToolbar.ivMenu;
        ivNotificationsSettings = baseBinding.baseToolbar.ivNotificationsSettings;
        ivCart = baseBinding.baseToolbar.ivCart;
        ivWishList = baseBinding.baseToolbar.ivWishList;
        ivLocaleArrow = baseBinding.baseToolbar.ivLocaleArrow;
        cartViewContainer = baseBinding.baseToolbar.cartViewContainer;
        wishListContainer = baseBinding.baseToolbar.wishListContainer;
        llLanguageSelector = baseBinding.baseToolbar.llLanguageSelector;
        famLocalization = baseBinding.famLocalization;
        ivWhatsApp = baseBinding.ivWhatsApp;
        ivSearch = baseBinding.baseToolbar.ivSearch;
        searchView = baseBinding.baseToolbar.etSearch;
        llSearch = baseBinding.baseToolbar.llSearchLayout;

        // The cast requires the host activity to be a BaseActivity; searchClick and
        // changeUserLanguage use it.
        baseActivity = (BaseActivity) getActivity();
        progressBarDialog = new ProgressBarDialog();

        // Both hooks run before the listeners below are attached. A click listener that a subclass
        // sets here on ivBack, the cart or wish list containers, the settings icon or the search
        // icon is therefore replaced.
        setupViewOfFragment();

        setupToolbar();

        ivBack.setOnClickListener(ivBackClickListener);
        cartViewContainer.setOnClickListener(cartViewContainerClickListener);
        wishListContainer.setOnClickListener(wishListContainerClickListener);
        ivNotificationsSettings.setOnClickListener(ivNotificationsSettingsClickListener);
        famLocalization.setOnMenuToggleListener(onFabMenuToggleListener);
        llLanguageSelector.setOnClickListener(onLocalMenuClickListener);
        ivSearch.setOnClickListener(v -> {
            searchClick();
        });
        ivWhatsApp.setOnClickListener(v -> {
            startWhatsApp();
        });
        return rootView;
    }

    /**
     * Switches the bottom navigation to the filter tab, then loads the categories screen.
     * isFromDashboard is static, so setting it affects the class rather than f alone and stays set
     * afterwards.
     */
    public void searchClick(){
        baseActivity.navigation.setSelectedItemId(R.id.navigation_filter);
        CategoriesAndProductsFragment f = new CategoriesAndProductsFragment();
        CategoriesAndProductsFragment.isFromDashboard = true;
        baseActivity.loadFragment(
                f
        );
    }

    /**
     * getPackageInfo throws NameNotFoundException when the WhatsApp package is not installed. In
     * that case the store link is opened instead of the chat URL built from the two string
     * resources.
     */
    public void startWhatsApp(){
        String contactNumber = context.getString(R.string.contact_number_for_api);
        String url = context.getString(R.string.whats_app_api) + contactNumber;
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(context.getString(R.string.whats_app_google_play_link)));
            startActivity(intent);
            e.printStackTrace();
        }
    }

    /**
     * Replaces the toolbar language selector with the floating menu and labels it with the first
     * two letters of the selected code in upper case, so "en" gives "EN". It then adds one button
     * for each other available language. Codes shorter than two characters make substring throw,
     * and each call adds the buttons again.
     */
    public void setupFamLocalization(){
        famLocalization.setVisibility(View.VISIBLE);
        famLocalization.setIconAnimated(false);
        famLocalization.setClosedOnTouchOutside(true);

        LanguageItem selected = AppLanguagesUtil.getInstance().getSelected();
        tvCurrentLocale.setText(selected.LanguageCode.substring(0, 2).toUpperCase());
        llLanguageSelector.setVisibility(View.GONE);


        for (LanguageItem li: AppLanguagesUtil.getInstance().intersectedLanguageModels){
            // The selected language is skipped by a case-insensitive code comparison, so it never
            // gets its own button.
            if(!selected.LanguageCode.equalsIgnoreCase(li.LanguageCode))
            {
                famLocalization.addMenuButton(getLocalizationFab(li));
            }
        }

    }

    /**
     * Builds a mini button in the primary colour, blue when pressed, showing the code's first two
     * letters as white size-12 text. Clicking it requests that language.
     */
    private FloatingActionButton getLocalizationFab(final LanguageItem languageItem){
        FloatingActionButton localeFab = null;

        localeFab = new FloatingActionButton(context);
        localeFab.setButtonSize(FloatingActionButton.SIZE_MINI);
        localeFab.setColorNormal(ContextCompat.getColor(context, R.color.colorPrimary));
        localeFab.setColorPressed(ContextCompat.getColor(context, R.color.blue_pastel));
        localeFab.setImageBitmap(Util.textAsBitmap(languageItem.LanguageCode.substring(0, 2).toUpperCase(), 12, Color.WHITE));
        localeFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUserLanguage(languageItem);
            }
        });

        return localeFab;
    }

    /**
     * Closes the menu and shows the progress dialog only if it is not already added, then asks the
     * server to change the language. On success the language is stored, the locale applied and the
     * activity recreated. On failure the dialog is dismissed and the error handled as a backend
     * error, with a retry listener that calls this method again with the same language.
     */
    private void changeUserLanguage(final LanguageItem languageItem){
        ChangeLanguageInput input = new ChangeLanguageInput();
        input.language = languageItem.LanguageCode;
        famLocalization.close(true);
        if (!progressBarDialog.isAdded())
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        AuthenticationService.changeLanguage(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                AppLanguagesUtil.getInstance().setSelected(languageItem);
                Util.setLocale(baseActivity, languageItem);
                baseActivity.recreate();
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, true, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        changeUserLanguage(languageItem);
                    }
                });
            }
        });
    }

    public abstract T getBinding(final LayoutInflater inflater);

    /**
     * Refreshes both badges from the cart and wish list managers; a subclass that overrides this
     * loses both refreshes unless it calls super.
     */
    public void setupToolbar() {
        setCartNavigationBadge();
        setWishListBadge(WishListManager.getInstance().getCountItems());
    }

    private void setCartNavigationBadge(){
        TextView badgeTextView = null;

        // The badge view is inflated and attached once per view of this fragment, then reused on
        // later refreshes.
        if(badge == null || badge.getParent() != cartViewContainer){
            badge = LayoutInflater.from(context)
                    .inflate(R.layout.notification_badge_layout, null, false);
            cartViewContainer.addView(badge);
        }

        int itemCount = CartManager.getInstance().getCountItems();

        badgeTextView = badge.findViewById(R.id.notification_badge);

        // The text is set even when it is hidden: 3 items show "3", while 0 leaves "0" hidden.
        // Negative counts are hidden too.
        badgeTextView.setText(String.valueOf(itemCount));

        // if counter is 0, hide the badge
        if(itemCount > 0) {
            badgeTextView.setVisibility(View.VISIBLE);
        } else {
            badgeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the count from the caller rather than the manager, so a known value can be shown
     * directly. It uses the same reattach check as the cart badge.
     */
    public void setWishListBadge(int itemCount){
        TextView badgeTextView = null;

        if(wishBadge == null || wishBadge.getParent() != wishListContainer){
            wishBadge = LayoutInflater.from(context)
                    .inflate(R.layout.wish_badge_layout, null, false);
            wishListContainer.addView(wishBadge);
        }

        badgeTextView = wishBadge.findViewById(R.id.wish_badge);

        badgeTextView.setText(String.valueOf(itemCount));

        // if counter is 0, hide the badge
        if(itemCount > 0) {
            badgeTextView.setVisibility(View.VISIBLE);
        } else {
            badgeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hooks. setupViewOfFragment runs in onCreateView before the toolbar and listeners are
     * set; clearCurrentFragment and backClick run, in that order, on a back click.
     */
    public void setupViewOfFragment() {}

    public void clearCurrentFragment() {}
    public void backClick() {}

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread for each push notification event. It increments the counter,
     * updates the activity's notification badge and then calls notificationsRecieved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNotifications(PushNotificationNotifier eventData){
        notificationCounter++;
        baseActivity.setNotificationBadge(notificationCounter);
        notificationsRecieved();
    }

    /**
     * Any CartBadgeNotifier posted while the view exists re-reads the cart count into the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCartBadge(CartBadgeNotifier eventData){
        setCartNavigationBadge();
    }


    /**
     * Hook for subclasses after a notification arrives; by default it only refreshes the cart
     * badge.
     */
    public void notificationsRecieved(){
        setCartNavigationBadge();
    }
}
