/*
 * Drives the product details screen through the running app and a local server, which is started
 * fresh before each test and stopped after it. Each test reaches a product in one of three ways:
 * tapping a dashboard offer, searching, or pushing a details fragment by id. It then checks the
 * texts, the comment stars, the shop list, sharing, the quantity bounds, the cart badge and the
 * return from an unknown id. Tests read the loaded screen through the fragment's binding and the
 * intents the activity starts.
 */
package al.neptun.neptunapp.Fragments.ProductsFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ShopsDialog;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.CartManager;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFragmentTest {
    private StandInServer server;
    private BaseActivity activity;

    @Before
    public void launch() {
        // The server is started before the app is launched, so it is already running when the
        // launched activity makes its first requests.
        server = AppDriver.startServer();
        activity = AppDriver.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps the offer on the dashboard and waits for the last part of the details, the shops. */
    private ProductDetailsFragment open(String offer) {
        AppDriver.waitFor(activity.getWindow().getDecorView(), offer);
        AppDriver.tapText(activity, offer);
        AppDriver.waitFor(activity.getWindow().getDecorView(), activity.getString(R.string.product_in_stores_yes));
        // The cast throws ClassCastException if any other fragment is on top, so a wrong
        // navigation fails here rather than in a later assertion.
        return (ProductDetailsFragment) AppDriver.top(activity);
    }

    @Test
    public void anOfferShowsItsDetailsItsShopsAndShares() {
        ProductDetailsFragment details = open("Samsung 55\" Crystal UHD CU7172");
        AppDriver.tapText(activity, activity.getString(R.string.product_caption_description));
        AppDriver.tapText(activity, activity.getString(R.string.product_caption_features));
        // The label carries the comment count, and the assertions below expect both of this
        // product's comments.
        AppDriver.tapText(activity, "Comments (2)");

        List<String> texts = AppDriver.texts(details.getView());
        // The price is matched as the exact text shown, including its dot grouping.
        assertTrue(texts.contains("36.990"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("55\" Crystal UHD 4K television")));
        assertTrue(texts.contains("Madhësia e ekranit"));
        assertTrue(texts.contains("Shumë e mirë për çmimin."));
        // The five-star comment's row view, recycled for the four-star one, shows four stars.
        RecyclerView comments = details.binding.rvComments;
        RecyclerView.ViewHolder row = comments.findViewHolderForAdapterPosition(0);
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.ivStar5)).getColorFilter());
        // Binding the same holder to position 1 stands for recycling without scrolling; a row that
        // kept its old filter would show five stars for a four-star comment.
        comments.getAdapter().bindViewHolder(row, 1);
        assertNull(((ImageView) row.itemView.findViewById(R.id.ivStar5)).getColorFilter());

        details.binding.llShopsHeader.performClick();
        Intent shops = shadowOf(activity).getNextStartedActivity();
        // The header's intent is fed into a ShopsDialog built here, so the assertions read what
        // the dialog would list.
        List<String> shown = AppDriver.texts(Robolectric.buildActivity(ShopsDialog.class, shops).setup().get());
        assertTrue(shown.contains("Ilindenska bb, Tetovë"));
        // Only shops holding the product are listed, so one known shop is present and another is
        // absent.
        assertFalse(shown.contains("Bitola Center"));

        details.binding.ivShare.performClick();
        // The share goes through a chooser, and the started intent carries the real share intent
        // in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(AppDriver.BASE_URL + "categories/televisions/samsung-55-crystal-uhd-cu7172"));
    }

    @Test
    public void theQuantityStaysWithinOneAndTheConfiguredMaximumAndGoesToTheCart() {
        ProductDetailsFragment details = open("Xiaomi Redmi Note 13 256GB");
        // Minus at the starting quantity of 1 leaves it at 1, which is the lower bound.
        details.binding.ivMinus.performClick();
        assertEquals("1", details.binding.tvQuantity.getText().toString());
        // Twelve taps from 1 would reach 13 without a cap; the wait for "10" shows the quantity
        // stops at the configured maximum.
        for (int i = 0; i < 12; i++) {
            details.binding.ivPlus.performClick();
            AppDriver.idle();
        }
        AppDriver.waitFor(details.binding.llQuantity, "10");

        details.binding.ivAddCartDetails.performClick();
        // The badge shows 10, the quantity added, and not the single item count.
        AppDriver.waitFor(details.getView().findViewById(R.id.notification_badge), "10");
        assertEquals("Xiaomi Redmi Note 13 256GB", CartManager.getInstance().cartItems.get(0).title);
    }

    @Test
    public void aProductWithoutAShortDescriptionShowsItsDescription() {
        ((Dashboard2Fragment) AppDriver.top(activity)).searchView.setQuery("F4WV", true);
        AppDriver.idle();
        AppDriver.tapText(activity, "LG F4WV 9 kg AI DD");
        AppDriver.waitFor(activity.getWindow().getDecorView(), activity.getString(R.string.product_in_stores_yes));
        ProductDetailsFragment details = (ProductDetailsFragment) AppDriver.top(activity);

        assertEquals(View.GONE, details.binding.tvNoDescription.getVisibility());
        assertTrue(details.binding.tvDescription.getText().toString().contains("Klasa energjetike"));
    }

    @Test
    public void anUnknownProductGoesBackWithANotice() {
        // Id 999 is unknown to the server; the fragment is pushed directly, and the test waits
        // until the dashboard is back on top.
        activity.addFragment(ProductDetailsFragment.newInstance(999), R.id.frame_container, "", true, true);
        AppDriver.waitUntil(() -> AppDriver.top(activity) instanceof Dashboard2Fragment);

        assertEquals(activity.getString(R.string.no_products), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCartOpenedOverTheDetailsHidesThemAndTakesTheTapsOnItsEmptyParts() {
        ProductDetailsFragment details = open("Samsung 55\" Crystal UHD CU7172");
        details.cartViewContainer.performClick();
        AppDriver.idle();
        Fragment cart = AppDriver.top(activity);
        // An alpha of 255 means a fully opaque background, so the details underneath cannot be
        // seen.
        assertEquals(255, ((ColorDrawable) cart.getView().getBackground()).getAlpha());

        // The empty cart lies over the details' share button: a tap there is the cart's.
        tapAt(details.binding.ivShare);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Back closes the cart, so the same tap now reaches the share button and starts a chooser.
        activity.onBackPressed();
        AppDriver.idle();
        tapAt(details.binding.ivShare);
        assertTrue(shadowOf(activity).getNextStartedActivity().hasExtra(Intent.EXTRA_INTENT));
    }

    /** A finger's tap on the middle of the view's place in the window. */
    private void tapAt(View view) {
        int[] at = new int[2];
        // Fills at with the view's top-left corner in window coordinates; half the width and
        // height are then added to reach its centre.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Events are dispatched to the decor view rather than clicked on the view, so whichever
        // view lies topmost at that point receives them.
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down event, at the same point, which makes a
        // short tap rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }
}
