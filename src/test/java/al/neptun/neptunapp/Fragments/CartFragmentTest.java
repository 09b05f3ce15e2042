/*
 * Tests of the cart as reached from the toolbar. @Before starts the StandInServer and launches to
 * the dashboard; products are then added through the screens or through CartService, and the tests
 * read totals, quantities and the badge. The helpers addToCart and openCart are static and take
 * the activity, so they use no fields of this class. They return only after waiting on
 * CartManager's shared instance or on idle.
 */
package al.neptun.neptunapp.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.CartManager;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {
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

    /** Dashboard banner → the promotion's products → the cart button of the product with this title. */
    public static void addToCart(BaseActivity activity, String title) {
        ((Dashboard2Fragment) top(activity)).binding.rvPromotions.getChildAt(0).performClick();
        AppDriver.idle();
        RecyclerView list = ((PromotedProductsFragment) top(activity)).binding.rvProducts;
        AppDriver.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = null;
        // The RecyclerView binds only rows near the shown position, so the loop scrolls one
        // position at a time and searches after each scroll, stopping at the first match.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.idle();
            row = AppDriver.find(list, title);
        }
        // find returns the title's TextView; walking up to the first ancestor that contains an
        // ivCart reaches that product's row, so the click hits its own cart button.
        while (row.findViewById(R.id.ivCart) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ivCart).performClick();
        // CartManager's item list is null until the cart is first loaded; the wait ends once an
        // item with the same title is in it.
        AppDriver.waitUntil(() -> CartManager.getInstance().cartItems != null
                && CartManager.getInstance().cartItems.stream().anyMatch(item -> title.equals(item.title)));
    }

    /** The toolbar's cart icon of the screen on top. */
    public static CartFragment openCart(BaseActivity activity) {
        ((BaseFragment<?>) top(activity)).cartViewContainer.performClick();
        AppDriver.idle();
        return (CartFragment) top(activity);
    }

    static androidx.fragment.app.Fragment top(BaseActivity activity) {
        return AppDriver.top(activity);
    }

    private static String badge(BaseActivity activity) {
        // Reads the badge of the first fragment the manager holds, not the top one, so opening the
        // cart does not change which badge is read. A hidden badge reads as "", which is how an
        // empty cart shows.
        TextView badge = ((BaseFragment<?>) activity.getSupportFragmentManager().getFragments().get(0))
                .cartViewContainer.findViewById(R.id.notification_badge);
        return badge.isShown() ? badge.getText().toString() : "";
    }

    @Test
    public void theCartFromTheToolbarChangesQuantitiesTotalsAndBadgeAndEmpties() {
        addToCart(activity, "Apple AirPods Pro 2");
        assertEquals("1", badge(activity));
        CartFragment cart = openCart(activity);
        assertTrue(AppDriver.texts(cart.getView()).contains("Apple AirPods Pro 2"));
        // Totals are compared as the strings shown: 14.490 for one item and 28.980 for two. Each
        // change of quantity must therefore rewrite checkoutPrice.
        assertEquals("14.490", cart.binding.checkoutPrice.getText().toString());

        row(cart, R.id.ivPlus).performClick();
        // waitUntil rather than idle: the total changes only once the server has answered the
        // quantity change.
        AppDriver.waitUntil(() -> "28.980".contentEquals(cart.binding.checkoutPrice.getText()));
        assertEquals("2", ((TextView) row(cart, R.id.tvQuantity)).getText().toString());
        assertEquals("2", badge(activity));

        row(cart, R.id.ivMinus).performClick();
        AppDriver.waitUntil(() -> "14.490".contentEquals(cart.binding.checkoutPrice.getText()));
        assertEquals("1", ((TextView) row(cart, R.id.tvQuantity)).getText().toString());

        row(cart, R.id.ivDelete).performClick();
        // Deleting the only row empties the cart: the empty message shows, the checkout layout
        // hides and the badge reads "".
        AppDriver.waitUntil(cart.binding.tvNoCartItems::isShown);
        assertEquals("No cart items", cart.binding.tvNoCartItems.getText().toString());
        assertFalse(cart.binding.checkoutLayout.isShown());
        assertEquals("", badge(activity));
    }

    @Test
    public void aScreenBuiltAgainHasItsBadgesAndTheCartShownAgainNestsEachServiceOnce() {
        // The TV comes with its required eco fee, nested under it in the cart.
        boolean[] added = {false};
        // Adds item 101 with quantity 1 straight through CartService, bypassing the screens. The
        // success callback sets the flag that waitUntil polls; on error the flag stays false and
        // the wait times out after ten seconds.
        CartService.addToCart(new AddToCartInput(101, 1, null), new IResponseCallback() {
            public void onSuccess(Object o) { added[0] = true; }
            public void onError(CustomError e) { }
        });
        AppDriver.waitUntil(() -> added[0]);
        // getCartItems reloads the cart so the badge can show a count; only that it is not empty
        // is checked.
        activity.getCartItems();
        AppDriver.idle();
        String count = badge(activity);
        assertFalse(count.isEmpty());

        // The screen's view is built again, as when it comes back from the back stack.
        Fragment home = top(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view at once
        // while keeping the same instance. Afterwards the badge must show the same count, and the
        // wish-list container must hold its wish_badge again.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        AppDriver.idle();
        assertEquals(count, badge(activity));
        assertNotNull(((BaseFragment<?>) home).wishListContainer.findViewById(R.id.wish_badge));

        // One TV added gives two adapter rows. Opening the cart a second time after going back
        // must not add the nested item again.
        assertEquals(2, openCart(activity).binding.rvCartItems.getAdapter().getItemCount());
        activity.onBackPressed();
        AppDriver.idle();
        assertEquals(2, openCart(activity).binding.rvCartItems.getAdapter().getItemCount());
    }

    private static View row(CartFragment cart, int id) {
        // Child 0 is the first laid-out row of the cart list, the only product in the first test.
        return cart.binding.rvCartItems.getChildAt(0).findViewById(id);
    }
}
