/*
 * Acts as the app's main screen: a bottom navigation bar whose tabs swap fragments into one
 * container, with a menu chosen by login state. onCreate inflates the menu, wires the tab
 * listener, styles the items, reads the launch extras and then picks the first screen, which also
 * starts fetching the cart and the wish list count. Both fetches report back asynchronously: the
 * cart through an EventBus post, the wish list count by being pushed into every attached
 * BaseFragment. A login result from LoginBuyActivity makes the activity relaunch itself with
 * checkout on top, and the static isAlive flag tracks whether an instance is resumed.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.CategoriesFragments.CategoriesAndProductsFragment;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.Fragments.LoginFragment;
import al.neptun.neptunapp.Fragments.NotificationsFragment.NotificationsFragment;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.PromotionsFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.PushNotificationModel;
import al.neptun.neptunapp.Notifiers.CartBadgeNotifier;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.CustomTypefaceSpan;
import al.neptun.neptunapp.Utilities.Enums.PushNotificationTypeEnum;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.WishListManager;
import al.neptun.neptunapp.databinding.ActivityBaseBinding;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so layouts inflated
        // here go through ViewPump's inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Created in onCreate before any other method touches the navigation view; every view access
     * below goes through it.
     */
    ActivityBaseBinding binding;
    public BottomNavigationView navigation;
    /**
     * Static, so it is shared by all instances and readable without a reference: true from
     * onResume until the next onPause.
     */
    public static boolean isAlive = false;
    /**
     * Set from the launch intent and cleared only in the Voucher case, so for other notification
     * types the model stays readable through this public field.
     */
    public PushNotificationModel pushNotificationModel;
    public boolean setProfile=false;
    public boolean startLogin=false;
    private static final String keyNotificationModel = "PushNotificationModel";
    public static final String keySetProfile = "SetProfile";
    public static final String keyStartLogin = "StartLogin";
    /**
     * Must equal the code LoginBuyActivity passes to setResult; 1 is RESULT_FIRST_USER, so it
     * cannot be confused with RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    private static final int LOGIN_BUY_RESULT_CODE = 1;
    /**
     * The notification tab's count view, inflated on first use in setNotificationBadge and then
     * reused.
     */
    private View badge;
    /**
     * The profile tab's wish list count: a badge of its own, beside the notification tab's.
     */
    private View wishListBadge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The menu is inflated here, before setNavigationMenuFont walks its items; with no menu
        // inflated, that loop would see zero items and style nothing.
        setNavigationDependsOfLoggedUser();
        navigation  = binding.navigation;
        // Registered before loadInitialFragment, because the setSelectedItemId calls there load
        // their fragment only through this listener.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        setColorNavigationItems();
        setNavigationMenuFont();
        // The extras are read before loadInitialFragment, which decides the first screen from them
        // and then removes them from the intent.
        pushNotificationModel = (PushNotificationModel) getIntent().getSerializableExtra(keyNotificationModel);
        setProfile=getIntent().getBooleanExtra(keySetProfile, false);
        startLogin=getIntent().getBooleanExtra(keyStartLogin, false);
        loadInitialFragment();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            // Tapping the tab that is already selected returns false before anything is built, so
            // the visible fragment is not replaced by a new instance of the same screen.
            if(binding.navigation.getSelectedItemId() == item.getItemId()){
                return false;
            }
            // Each case builds a fresh fragment and replaces the container's content without a
            // back stack entry, so back does not step through tabs; an id not listed returns false
            // and the selection does not change.
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    Dashboard2Fragment dashboardFragment = new Dashboard2Fragment();
                    loadFragment(dashboardFragment);
                    return true;
                case R.id.navigation_notification:
                    NotificationsFragment notificationsFragment = new NotificationsFragment();
                    loadFragment(notificationsFragment);
                    return true;
                case R.id.navigation_promotions:
                    PromotionsFragment promotionsFragment = new PromotionsFragment();
                    loadFragment(promotionsFragment);
                    return true;
                case R.id.navigation_login:
                    LoginFragment loginFragment = new LoginFragment();
                    loadFragment(loginFragment);
                    return true;
                case R.id.navigation_filter:
                    CategoriesAndProductsFragment categoriesFragment = new CategoriesAndProductsFragment();
                    loadFragment(categoriesFragment);
                    return true;
                case R.id.navigation_profile:
                    ProfileFragment profileFragment = new ProfileFragment();
                    loadFragment(profileFragment);
                    return true;
            }
            return false;
        }
    };

    public void loadFragment(Fragment fragment) {
        replaceFragment(fragment, R.id.frame_container, false);
    }

    public void replaceFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.beginTransaction();
        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(containerId, fragment);
        // Commits even after the activity has saved its state, for example from a network
        // callback, instead of throwing; such a change can be lost if the system restores the
        // activity.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Unlike replaceFragment, this adds on top of what the container holds; the tag names both the
     * fragment and its back stack entry, and animate picks the transaction prepared by Util.
     */
    public void addFragment(Fragment fragment, int containerId, String tag, boolean addToBackStack, boolean animate) {
        FragmentTransaction fragmentTransaction;

        if(animate)
            fragmentTransaction = Util.getAnimatedFragmentTransaction(getSupportFragmentManager().beginTransaction());
        else
            fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.add(containerId, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void loadInitialFragment() {

        if(pushNotificationModel!=null){
            // Removed like the flags below, so a restart does not open the notification again.
            getIntent().removeExtra(keyNotificationModel);
            // Voucher opens profile and Promotion opens promotions. Any other notification type
            // falls back to the dashboard. The profile is all a voucher opens, so its model is
            // dropped here: nothing later may read its parameter as a product id.
            if(pushNotificationModel.notificationType == PushNotificationTypeEnum.Voucher.value){
                binding.navigation.setSelectedItemId(R.id.navigation_profile);
                pushNotificationModel = null;
            } else if(pushNotificationModel.notificationType == PushNotificationTypeEnum.Promotion.value){
                binding.navigation.setSelectedItemId(R.id.navigation_promotions);
            } else {
                loadFragment(new Dashboard2Fragment());
            }
        }else if(setProfile){
            getIntent().removeExtra(keySetProfile);
            binding.navigation.setSelectedItemId(R.id.navigation_profile);
        }else if(startLogin){
            getIntent().removeExtra(keyStartLogin);
            binding.navigation.setSelectedItemId(R.id.navigation_login);
        }
        else {
            loadFragment(new Dashboard2Fragment());
        }

        CartManager cartManager = new CartManager();
        // The cart and wish list fetches start only after the first screen is chosen and run
        // independently; each updates its singleton when its response arrives.
        getCartItems();

        WishListManager wishListManager = new WishListManager();
        getWishListItems();
    }

    public void getCartItems(){
        CartService.getCartItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is taken to be the cart item list; it replaces the list in the
                // CartManager singleton as a whole.
                ArrayList cartItems = (ArrayList) result;
                CartManager.getInstance().cartItems = cartItems;
                // No badge view is touched here; whoever subscribes to CartBadgeNotifier on the
                // default bus reads the new list and redraws.
                EventBus.getDefault().post(new CartBadgeNotifier());
            }

            // A failed fetch leaves the previous cart list and badge as they were.
            @Override
            public void onError(CustomError ce) {

            }
        });
    }

    public void setNavigationDependsOfLoggedUser(){
        // The tabs are decided once, at creation; a later login or logout changes the menu only
        // when the activity is created again, as recreate does.
        if(AuthenticationUtil.isUserLogged())
            binding.navigation.inflateMenu(R.menu.navigation_authorized);
        else
            binding.navigation.inflateMenu(R.menu.navigation_not_authorized);
    }

    public void setNotificationBadge(int notifications){
        // The first child of a BottomNavigationView is its BottomNavigationMenuView, whose item
        // views carry the menu item ids.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) binding.navigation.getChildAt(0);
        BottomNavigationItemView itemView = menuView.findViewById(R.id.navigation_notification);

        // The badge layout is inflated once with attachToRoot false and added to the tab's item
        // view by hand; later calls only update its text.
        if (badge == null) {
            badge = LayoutInflater.from(this)
                    .inflate(R.layout.nav_notification_badge_layout, menuView, false);
            itemView.addView(badge);
        }

        TextView notifyBadgeText =  badge.findViewById(R.id.nav_notifications_badge);
        notifyBadgeText.setText(String.valueOf(notifications));
        // Zero or a negative count hides the text; for example 3 shows "3", while 0 shows nothing.
        if(notifications>0)
            notifyBadgeText.setVisibility(View.VISIBLE);
        else
            notifyBadgeText.setVisibility(View.GONE);
    }

    /**
     * Same lazy inflate and show-or-hide rule as setNotificationBadge, but on the profile tab and
     * with its own view, so the two counts never overwrite each other.
     */
    public void setWishListBadge(int wishListCount){
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) binding.navigation.getChildAt(0);
        BottomNavigationItemView itemView = menuView.findViewById(R.id.navigation_profile);

        if (wishListBadge == null) {
            wishListBadge = LayoutInflater.from(this)
                    .inflate(R.layout.nav_notification_badge_layout, menuView, false);
            itemView.addView(wishListBadge);
        }

        TextView notifyBadgeText =  wishListBadge.findViewById(R.id.nav_notifications_badge);
        notifyBadgeText.setText(String.valueOf(wishListCount));
        if(wishListCount>0)
            notifyBadgeText.setVisibility(View.VISIBLE);
        else
            notifyBadgeText.setVisibility(View.GONE);
    }

    private void setNavigationMenuFont(){
        Menu menu = binding.navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            applyFontToMenuItem(menuItem);
        }
    }

    private void applyFontToMenuItem(MenuItem item) {
        // The font file is loaded from assets again for every menu item.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/SkolaSans_Medium.otf");
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        // The span covers the whole title, from 0 to its length, and the inclusive flags extend it
        // to text inserted at either end.
        mNewTitle.setSpan(new CustomTypefaceSpan("" , font), 0 , mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    private void setColorNavigationItems() {
        // A selected item matches the checked spec and gets base_orange; every other item gets
        // grey_color. Only icons are tinted; titles keep the view's default colors.
        int[][] states = new int[][] {
                new int[] {-android.R.attr.state_checked},  // unchecked
                new int[] { android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[] {
                ContextCompat.getColor(this, R.color.grey_color),
                ContextCompat.getColor(this, R.color.base_orange)
        };

        ColorStateList bottomNavigationViewColorStateList = new ColorStateList(states, colors);
        binding.navigation.setItemIconTintList(bottomNavigationViewColorStateList);
    }

    public void getWishListItems(){
        CartService.getWishListItems(new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is taken to be the wish list count, stored in the WishListManager
                // singleton before any badge is updated.
                Integer countItems = (Integer) result;
                WishListManager.getInstance().setWishListCountItems(countItems);

                // The count goes to every attached BaseFragment, not only the visible one, since
                // each may show its own badge.
                List<Fragment> fragmentList = BaseActivity.this.getSupportFragmentManager().getFragments();
                for(Fragment myFragment : fragmentList){
                    if(myFragment instanceof BaseFragment){
                        ((BaseFragment)myFragment).setWishListBadge(countItems);
                    }
                }

            }

            @Override
            public void onError(CustomError ce) {
                // Errors go to the shared handler with false and a refresh listener whose callback
                // does nothing.
                ErrorHandling.handlingError(BaseActivity.this, ce, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {

                    }
                });
            }
        });
    }

    /**
     * Re-sends the count cached in WishListManager to every attached BaseFragment without a
     * network call.
     */
    public void updateWishListBadge(){
        List<Fragment> fragmentList = BaseActivity.this.getSupportFragmentManager().getFragments();
        for(Fragment myFragment : fragmentList){
            if(myFragment instanceof BaseFragment){
                ((BaseFragment)myFragment).setWishListBadge(WishListManager.getInstance().getCountItems());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any activity started from here
        // that returns 1 triggers the checkout relaunch.
        if(resultCode == LOGIN_BUY_RESULT_CODE) {
            // With CLEAR_TOP, activities above an existing BaseActivity are removed first, so the
            // result is home with CheckoutActivity directly above it.
            final Intent homeIntent = new Intent(this, BaseActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Intent checkoutActivity = new Intent(this, CheckoutActivity.class);
            // getActivities starts the array as one stack, the last intent on top. The request
            // code is the current time truncated to an int, so each call gets a distinct
            // PendingIntent rather than reusing a matching one.
            PendingIntent pendingIntent = PendingIntent.getActivities(
                    this,
                    (int) Calendar.getInstance().getTimeInMillis(),
                    new Intent[]{homeIntent, checkoutActivity},
                    PendingIntent.FLAG_IMMUTABLE
            );
            //Send the batch here and then finish the current activity
            try {
                pendingIntent.send();
                // This instance finishes only after send succeeds; if the PendingIntent was
                // cancelled, the trace is printed and this screen stays.
                finish();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void recreate() {
        // Replaces the platform recreate: a new instance starts from the same intent, with a fade
        // between the two, and this one finishes, so the login-dependent menu and the locale are
        // set up again.
        startActivity(getIntent());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment list is read after the back press is handled, so its last entry is the
        // fragment now showing; if that is the dashboard, its sliders resume auto-scrolling.
        super.onBackPressed();

        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        Fragment prevFragment = fragmentList.get(fragmentList.size()-1);
        if(prevFragment instanceof Dashboard2Fragment){
            Dashboard2Fragment dashboardFragment = (Dashboard2Fragment) prevFragment;
            dashboardFragment.setSlidersAutoScroll(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAlive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAlive = true;

        // Reapplies the selected language each time the activity resumes, so a choice made on
        // another screen is picked up on return.
        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
