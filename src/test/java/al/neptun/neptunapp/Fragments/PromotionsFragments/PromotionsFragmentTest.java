/*
 * Tests the promotions tab against a local server: paging through the grid, leaflet and offer
 * buttons, and the server-side filtering of an offer's products. The helper in finds a view in the
 * row that shows a given text. The server is stopped and restarted mid-test to make a page or an
 * offer request fail. Each test starts its own server, and @After stops whichever is current, so
 * every test must leave one running.
 */
package al.neptun.neptunapp.Fragments.PromotionsFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionsFragmentTest {
    private StandInServer server;
    private BaseActivity activity;

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment top() {
        return AppDriver.top(activity);
    }

    /** The view with the given id in the row (card, filter box) that shows the given text. */
    private static View in(View list, String text, int id) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i), view = row.findViewById(id);
            // A row matches if any of its texts equals the given text, or if the target view's own
            // text does, as with a labelled checkbox. The id must name a TextView, or the cast
            // fails.
            if (AppDriver.texts(row).contains(text) || text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void tap(View view) {
        view.performClick();
        AppDriver.idle();
    }

    private String loadedUrl() {
        return shadowOf((WebView) top().getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Scrolls to the first page's last card, then past it, where the next page is asked for. */
    private static void scrollPastTheFirstPage(RecyclerView grid) {
        // The first page holds ten cards (positions 0 to 9), so position 10 is the first past it.
        grid.scrollToPosition(9);
        AppDriver.idle();
        grid.scrollToPosition(10);
        AppDriver.idle();
    }

    @Test
    public void theTabPagesThroughThePromotionsWhoseLeafletAndOfferOpen() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        tap(activity.findViewById(R.id.navigation_promotions));
        RecyclerView grid = top().getView().findViewById(R.id.rvPromotions);
        // Ten cards means only the first page is loaded.
        assertEquals(10, grid.getAdapter().getItemCount());
        scrollPastTheFirstPage(grid);
        // A card from the second page shows the next page was fetched.
        assertTrue(AppDriver.texts(grid).contains("Loja dhe argëtimi"));
        grid.scrollToPosition(0);
        AppDriver.idle();

        // The summer offer's card shows no leaflet button.
        assertFalse(in(grid, "Ofertat e verës", R.id.btnLeaflet).isShown());
        tap(in(grid, "Fletushka javore", R.id.btnLeaflet));
        assertEquals(AppDriver.BASE_URL + "leaflets/3?via=https", loadedUrl());
        activity.onBackPressed();
        // ISSUU hands out embed codes with a protocol-relative src: the leaflet goes over https.
        activity.addFragment(IssuuFragment.newInstance(9, "<iframe src=\"//e.issuu.com/embed.html?d=weekly\"></iframe>"), R.id.frame_container, "", true, false);
        AppDriver.idle();
        assertEquals("https://e.issuu.com/embed.html?d=weekly", loadedUrl());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedOfferLeavesNoProgressDialog() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        tap(activity.findViewById(R.id.navigation_promotions));
        RecyclerView grid = top().getView().findViewById(R.id.rvPromotions);
        // Stopping the server before scrolling makes the next-page request fail.
        server.stop();
        scrollPastTheFirstPage(grid);
        server = AppDriver.startServer();
        grid.scrollToPosition(0);
        AppDriver.idle();
        // Scrolling past the first page again, with the server back, asks for the same page once
        // more.
        scrollPastTheFirstPage(grid);
        assertTrue(AppDriver.texts(grid).contains("Loja dhe argëtimi"));

        grid.scrollToPosition(0);
        AppDriver.idle();
        server.stop();
        tap(in(grid, "Java e teknologjisë", R.id.btnOffer));
        // After the offer request fails, the progress dialog is no longer added.
        assertFalse(((PromotedProductsFragment) top()).progressBarDialog.isAdded());
        // A running server is left for stopServer.
        server = AppDriver.startServer();
    }

    @Test
    public void anOffersProductsAreFilteredByTheServer() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        tap(activity.findViewById(R.id.navigation_promotions));
        tap(in(top().getView().findViewById(R.id.rvPromotions), "Java e teknologjisë", R.id.btnOffer));
        PromotedProductsFragment promoted = (PromotedProductsFragment) top();
        // The offer has eight products before any filter.
        assertEquals(8, promoted.binding.rvProducts.getAdapter().getItemCount());

        // The host draws nothing, so the drawer never slides into view: its boxes are tapped as they are.
        promoted.ivMenu.performClick();
        View filter = promoted.getChildFragmentManager().findFragmentById(R.id.right_drawer_products).getView();
        in(filter.findViewById(R.id.rvManufacturers), "Apple", R.id.cbManufacturer).performClick();
        tap(filter.findViewById(R.id.tvSearch));
        // Filtering by Apple leaves three products, as returned by the server.
        assertEquals(3, promoted.binding.rvProducts.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(promoted.getView()).contains("Apple MacBook Air 13 M2"));
        assertFalse(AppDriver.texts(promoted.getView()).contains("Lenovo Legion 5 32GB"));

        View monitors = in(filter.findViewById(R.id.rvCategories), "Monitorë", R.id.cbCategory);
        monitors.performClick();
        // The drawer lays out every category; a longer list recycles the checked row for another.
        RecyclerView categories = filter.findViewById(R.id.rvCategories);
        RecyclerView.ViewHolder row = categories.findContainingViewHolder(monitors);
        int at = row.getAdapterPosition();
        // Any position other than at is used to rebind: the checked box shows unchecked for
        // another category, and rebinding back to at restores it, so the check is kept by the
        // adapter, not by the view.
        categories.getAdapter().bindViewHolder(row, at == 0 ? 1 : 0);
        assertFalse(((CompoundButton) monitors).isChecked());
        categories.getAdapter().bindViewHolder(row, at);
        assertTrue(((CompoundButton) monitors).isChecked());
        tap(filter.findViewById(R.id.tvSearch));
        // Apple together with monitors matches nothing, so the no-products text is shown.
        assertTrue(promoted.binding.tvNoProducts.isShown());
        tap(filter.findViewById(R.id.ivClear));
        // Clearing the filter brings back all eight products.
        assertEquals(8, promoted.binding.rvProducts.getAdapter().getItemCount());
    }
}
