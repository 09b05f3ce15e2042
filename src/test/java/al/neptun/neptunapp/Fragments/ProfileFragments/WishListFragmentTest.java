/*
 * Covers the wish list: a logged-in user opens it from the toolbar heart, then moves an item to
 * the cart, removes one, opens details and toggles the heart there. Each step is checked by the
 * badges on the fragment that was on top after login. A guest's heart starts the login instead.
 * The tap helper idles after every click, so each assertion sees the finished result.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WishListFragmentTest {
    private StandInServer server;
    private BaseActivity activity;

    @Before
    public void launch() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment top() {
        return AppDriver.top(activity);
    }

    private static String badge(Fragment fragment, int id) {
        TextView badge = fragment.getView().findViewById(id);
        // A hidden badge reads as "", so it cannot match a stale number left in the text.
        return badge.isShown() ? badge.getText().toString() : "";
    }

    private View row(int index) {
        // getChildAt indexes the laid-out children, which match list positions only while the
        // short list fits on screen.
        return ((RecyclerView) top().getView().findViewById(R.id.rvWishListItems)).getChildAt(index);
    }

    private static void tap(View view) {
        view.performClick();
        AppDriver.idle();
    }

    @Test
    public void theToolbarHeartOpensTheListToFillTheCartRemoveItemsAndOpenDetails() {
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        Fragment profile = top();
        assertEquals("3", badge(profile, R.id.wish_badge));
        tap(((BaseFragment<?>) profile).wishListContainer);
        assertTrue(AppDriver.texts(top().getView()).contains("Samsung Galaxy Z Fold6 256GB"));

        // The AirPods go straight into the cart (dismissing the row's never-shown spinner is harmless).
        tap(row(1).findViewById(R.id.ivCart));
        // The cart badge is read on the profile fragment, which still holds the toolbar.
        assertEquals("1", badge(profile, R.id.notification_badge));
        // Removing the first row drops the Fold6 and takes the heart count from 3 to 2.
        tap(row(0).findViewById(R.id.ivRemove));
        assertFalse(AppDriver.texts(top().getView()).contains("Samsung Galaxy Z Fold6 256GB"));
        assertEquals("2", badge(profile, R.id.wish_badge));

        tap(row(0));
        assertTrue(AppDriver.texts(top().getView()).contains("Apple AirPods Pro 2"));
        tap(top().getView().findViewById(R.id.ivAddWishList));
        assertEquals("1", badge(profile, R.id.wish_badge));
        // The heart toggles: the first tap removes the item (2 to 1), the second adds it back (1
        // to 2).
        tap(top().getView().findViewById(R.id.ivAddWishList));
        assertEquals("2", badge(profile, R.id.wish_badge));
    }

    @Test
    public void aGuestsHeartIsRefusedAndOpensTheLogin() {
        // A guest reaches details through the first promotion and then its first product.
        tap(((Dashboard2Fragment) top()).binding.rvPromotions.getChildAt(0));
        tap(((RecyclerView) top().getView().findViewById(R.id.rvProducts)).getChildAt(0));
        assertTrue(top() instanceof ProductDetailsFragment);
        tap(top().getView().findViewById(R.id.ivAddWishList));
        // The started intent asks for login through keyStartLogin.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra(BaseActivity.keyStartLogin, false));
    }
}
