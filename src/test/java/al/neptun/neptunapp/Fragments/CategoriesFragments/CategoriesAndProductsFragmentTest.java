/*
 * Tests of browsing categories, paging, searching, filtering, the hint dialog and barcode scanning
 * on CategoriesAndProductsFragment and SearchProductsFragment. Each test starts the StandInServer,
 * launches to the dashboard, reaches its screen by tapping texts, and reads the top fragment's
 * bindings through categories() and productRows(). Paging is driven by scrolling to the end and
 * then calling idle. Stopping and restarting the server mid-test makes one page request fail, so
 * the next scroll must ask for that page again. The row counts asserted are those expected for
 * each chosen category or query.
 */
package al.neptun.neptunapp.Fragments.CategoriesFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.HintDialog;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.R;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CategoriesAndProductsFragmentTest {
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

    private CategoriesAndProductsFragment categories() {
        // Casts whatever fragment is on top, so it must be called only while the categories screen
        // is showing.
        return (CategoriesAndProductsFragment) AppDriver.top(activity);
    }

    private int productRows() {
        return categories().binding.rvProducts.getAdapter().getItemCount();
    }

    /**
     * Unlike AppDriver.find, this does not check isShown, so it also finds views in parts of the
     * tree that are not shown.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void browsingTheTreeShowsACategorysProductsPageByPageAndBackWalksUp() {
        AppDriver.tapText(activity, "Categories");
        AppDriver.tapText(activity, "TV & Audio");
        AppDriver.tapText(activity, "Televizorë");
        // The first page shows 10 rows. Scrolling to the bottom of the scroll view loads the next
        // page, giving 12 in all.
        assertEquals(10, productRows());
        assertTrue(AppDriver.texts(activity).contains("LG 32\" HD 32LQ630B"));

        View scroll = categories().binding.scrollCategoriesAndProducts;
        scroll.scrollTo(0, categories().binding.scrollCategoriesAndProducts.getChildAt(0).getMeasuredHeight());
        AppDriver.idle();
        assertEquals(12, productRows());

        // backClick goes up one level of the tree: the title returns to the parent category, and
        // its child "Audio" is listed again.
        categories().backClick();
        AppDriver.idle();
        assertEquals("TV & Audio", categories().tvScreenTitle.getText().toString());
        assertTrue(AppDriver.texts(activity).contains("Audio"));
    }

    /** Scrolls the list down to its end (from the top, so the scroll goes down). */
    private void scrollToTheEnd() {
        ViewGroup scroll = categories().binding.scrollCategoriesAndProducts;
        // Resets to the top first so the second scrollTo is a real downward move even when the
        // view already sits at the end. A view reports a scroll change only when its position
        // actually changes.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        AppDriver.idle();
    }

    @Test
    public void aFailedPageIsAskedForAgainAndACategoryMissingFromTheTreeShowsTheRoot() {
        AppDriver.tapText(activity, "Categories");
        AppDriver.tapText(activity, "TV & Audio");
        AppDriver.tapText(activity, "Televizorë");
        // With the server stopped, the next page request fails. After the restart, scrolling again
        // must retry that same page and reach all 12 rows.
        server.stop();
        scrollToTheEnd();
        server = AppDriver.startServer();
        scrollToTheEnd();
        assertEquals(12, productRows());

        // Two backClicks climb from the televisions to the root, where the search then runs.
        categories().backClick();
        AppDriver.idle();
        categories().backClick();
        AppDriver.idle();
        categories().binding.etSearch.setQuery("tv", true);
        AppDriver.idle();
        server.stop();
        scrollToTheEnd();
        // After a failed page the loading footer is GONE rather than left showing. The restart and
        // another scroll then bring the "tv" search to 17 rows.
        assertEquals(View.GONE, categories().binding.footer.footerView.getVisibility());
        server = AppDriver.startServer();
        scrollToTheEnd();
        assertEquals(17, productRows());

        // Category 999 is not in the tree. The fragment must drop its progress dialog and show the
        // root list, which includes "TV & Audio".
        activity.addFragment(CategoriesAndProductsFragment.newInstance(999, "Gone", null, false), R.id.frame_container, "", true, true);
        AppDriver.idle();
        assertFalse(categories().progressBarDialog.isAdded());
        assertTrue(AppDriver.texts(categories().getView()).contains("TV & Audio"));
    }

    @Test
    public void aWishListChangeUnderTheSearchResultsKeepsThem() {
        // logIn builds a new BaseActivity after the app restarts, so it replaces the one launched
        // in @Before.
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        AppDriver.tapText(activity, "Categories");
        categories().binding.etSearch.setQuery("Sony", true);
        AppDriver.idle();
        assertEquals(4, productRows());
        AppDriver.tapText(activity, "Sony WH-1000XM5");
        // Waiting for product_in_stores_yes holds until the details have loaded, before the
        // wish-list button is pressed. Going back then returns to the search results, which must
        // still list the same 4 products.
        AppDriver.waitFor(activity.getWindow().getDecorView(), activity.getString(R.string.product_in_stores_yes));
        ((ProductDetailsFragment) AppDriver.top(activity)).binding.ivAddWishList.performClick();
        AppDriver.idle();
        activity.onBackPressed();
        AppDriver.idle();

        assertEquals(4, productRows());
        assertTrue(AppDriver.texts(categories().getView()).contains("Sony WH-1000XM5"));
    }

    @Test
    public void theHintShowsOnTheFirstVisitUntilItIsToldNotTo() throws Exception {
        // isShown is a private static flag of HintDialog. It is reset by reflection, with a null
        // target because the field is static, so the hint shows on this visit whatever earlier
        // tests in the JVM did.
        Field shown = HintDialog.class.getDeclaredField("isShown");
        shown.setAccessible(true);
        shown.setBoolean(null, false);
        AppDriver.tapText(activity, "Categories");
        HintDialog hint = (HintDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HintDialog).findFirst().get();
        hint.getView().findViewById(R.id.cbDoNotShowAgain).performClick();
        hint.getView().findViewById(R.id.btnClose).performClick();
        AppDriver.idle();

        // Resetting the flag again shows that canShow does not rest on it: the ticked
        // do-not-show-again box alone must keep the hint from showing.
        shown.setBoolean(null, false);
        assertFalse(HintDialog.canShow());
    }

    /** The televisions' filter drawer, open. */
    private void openFilter() {
        AppDriver.tapText(activity, "Categories");
        AppDriver.tapText(activity, "TV & Audio");
        AppDriver.tapText(activity, "Televizorë");
        categories().ivMenu.performClick();
        // The drawer slides in as frames are drawn.
        for (int frame = 0; frame < 40; frame++) {
            categories().binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        AppDriver.idle();
    }

    /** The filter row of the feature with this name. */
    private View featureRow(String feature) {
        // The feature's name TextView and its value views share a parent, which is taken as the
        // row.
        return (View) findText(activity.getWindow().getDecorView(), feature).getParent();
    }

    /** Picks (or, picked already, drops) the index-th value of a list feature in its dialog. */
    private void pickValue(String feature, int index) {
        featureRow(feature).findViewById(R.id.tvFeatureValue).performClick();
        AppDriver.idle();
        // performItemClick with a null view, position index and id 0 acts as a tap on that item of
        // the first ListView in the dialog.
        findList(ShadowDialog.getLatestDialog()).performItemClick(null, index, 0);
        AppDriver.idle();
    }

    @Test
    public void theFilterDrawerNarrowsTheProductsByManufacturerAndFeature() {
        openFilter();
        AppDriver.tapText(activity, "Samsung");
        AppDriver.tapText(activity, "Ekrani");
        pickValue("Madhësia e ekranit", 3);
        // Tapping the label_tv_search text runs the filtered search; Samsung plus the size value
        // at index 3 must leave one product.
        AppDriver.tapText(activity, activity.getString(R.string.label_tv_search));

        assertEquals(1, productRows());
        assertTrue(AppDriver.texts(activity).contains("Samsung 55\" Crystal UHD CU7172"));
    }

    @Test
    public void eachFilterRowShowsItsOwnChoicesWhicheverRowViewItGets() {
        openFilter();
        AppDriver.tapText(activity, "Samsung");
        // The drawer lays out every brand; a longer list recycles the checked row for another.
        RecyclerView brands = activity.findViewById(R.id.rvManufacturers);
        RecyclerView.ViewHolder samsung = brands.findContainingViewHolder(findText(brands, "Samsung"));
        int at = samsung.getAdapterPosition();
        // Binds the checked Samsung holder to another brand's position (1 when Samsung is at 0,
        // otherwise 0) and then back. The checkbox must follow each position's own state, not what
        // the row view showed before.
        brands.getAdapter().bindViewHolder(samsung, at == 0 ? 1 : 0);
        assertFalse(((CompoundButton) samsung.itemView.findViewById(R.id.cbManufacturer)).isChecked());
        brands.getAdapter().bindViewHolder(samsung, at);
        assertTrue(((CompoundButton) samsung.itemView.findViewById(R.id.cbManufacturer)).isChecked());

        AppDriver.tapText(activity, "Lidhja");
        featureRow("Smart TV").findViewById(R.id.rbYes).performClick();
        // The header taps between setting and checking the Smart TV choice rebind its row, and the
        // yes choice must still be checked afterwards.
        AppDriver.tapText(activity, "Lidhja");
        AppDriver.tapText(activity, "Ekrani");
        AppDriver.tapText(activity, "Lidhja");
        assertTrue(((CompoundButton) featureRow("Smart TV").findViewById(R.id.rbYes)).isChecked());

        pickValue("Madhësia e ekranit", 3);
        assertEquals("55\"", ((TextView) featureRow("Madhësia e ekranit").findViewById(R.id.tvFeatureValue)).getText().toString());
        // Picking the same index a second time drops the value, so the row's text goes back to
        // empty.
        pickValue("Madhësia e ekranit", 3);
        assertEquals("", ((TextView) featureRow("Madhësia e ekranit").findViewById(R.id.tvFeatureValue)).getText().toString());
    }

    private static ListView findList(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        // Walks every view under the dialog's decor view, shown or not, and takes the first
        // ListView; get throws when the dialog has none.
        return (ListView) all.stream().filter(v -> v instanceof ListView).findFirst().get();
    }

    private static void collect(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    @Test
    public void searchingFindsTheServersProductsOrSaysThereAreNone() {
        Fragment dashboard = AppDriver.top(activity);
        ((al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment) dashboard).searchView.setQuery("Sony", true);
        AppDriver.idle();
        SearchProductsFragment search = (SearchProductsFragment) AppDriver.top(activity);
        assertTrue(AppDriver.texts(activity).contains("Sony 55\" Bravia X75WL"));

        search.binding.etSearch.setQuery("nothing-like-this", true);
        AppDriver.idle();
        assertEquals(View.VISIBLE, search.binding.tvNoProducts.getVisibility());

        // A page that failed is asked for again by the next scroll.
        RecyclerView list = search.binding.rvProducts;
        search.binding.etSearch.setQuery("tv", true);
        AppDriver.idle();
        server.stop();
        // Scrolling by 100000 px jumps to the list's end while the server is stopped, so that page
        // fails. After the restart, the -1 step moves away from the end so the next big scroll is
        // a fresh change that asks for the page again.
        list.scrollBy(0, 100000);
        AppDriver.idle();
        server = AppDriver.startServer();
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        AppDriver.idle();
        assertEquals(17, list.getAdapter().getItemCount());

        // A new term submitted while the old term's next page is on its way shows only its own.
        search.binding.etSearch.setQuery("tv", true);
        AppDriver.idle();
        list.scrollBy(0, 100000);
        search.binding.etSearch.setQuery("Sony", true);
        AppDriver.idle();
        assertEquals(4, list.getAdapter().getItemCount());

        // The toolbar's search icon opens the categories with the search field open.
        search.ivSearch.performClick();
        AppDriver.idle();
        assertFalse(categories().binding.etSearch.isIconified());
    }

    @Test
    public void aScannedBarcodeIsSearchedFor() {
        AppDriver.tapText(activity, "Categories");
        // The camera is denied first so the click must ask for it. The test then grants it and
        // calls onRequestPermissionsResult itself with code 123 and result 0, which is
        // PERMISSION_GRANTED.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        categories().binding.ivScan.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        categories().onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        AppDriver.idle();

        Intent scan = shadowOf(activity).getNextStartedActivity();
        // Other started intents may be queued ahead of the scanner's, and the loop drops them
        // until the SCAN action comes up.
        while (!"com.google.zxing.client.android.SCAN".equals(scan.getAction())) {
            scan = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // The scan is answered through onActivityResult with the integrator's request code,
        // RESULT_OK and the code under Intents.Scan.RESULT. Searching for that code must give
        // exactly one product.
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, "4548736145001");
        categories().onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, result);
        AppDriver.idle();

        assertEquals(1, productRows());
        assertTrue(AppDriver.texts(activity).contains("Sony 55\" Bravia X75WL"));
    }
}
