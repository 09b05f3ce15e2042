/*
 * Drives the home dashboard under Robolectric against a local HTTP server that each test starts.
 * Every test launches BaseActivity through AppDriver and reaches Dashboard2Fragment as the top
 * fragment. It then acts on the fragment's bound views and checks the visible texts, the top
 * fragment, started intents or the latest dialog. launch records the selected language before each
 * test, and stopServer restores it and stops the server, so a test may switch language or stop the
 * server itself. AppDriver.idle follows every action that posts work, so server answers and
 * fragment transactions land before the asserts run.
 */
package al.neptun.neptunapp.Fragments.Dashboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Adapters.PromotionListAdapter.PromotionListAdapter;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.Dashboard2.Handlers.PromotionHandler;
import al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters.PromotionsAdapter;
import al.neptun.neptunapp.Fragments.NewsArticleFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.IssuuFragment;
import al.neptun.neptunapp.Fragments.CategoriesFragments.CategoriesAndProductsFragment;
import al.neptun.neptunapp.Modules.ItemModel;
import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageSlider;
import al.neptun.neptunapp.databinding.ItemPromotionListBinding;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class Dashboard2FragmentTest {
    /**
     * Reassigned by the test that stops and restarts the server, so stopServer always stops the
     * most recent instance.
     */
    private StandInServer server;
    /**
     * Reassigned by changingTheLanguageRestartsTheAppInIt to the rebuilt activity, so later lines
     * and helpers act on the live one.
     */
    private BaseActivity activity;

    /**
     * Taken before any test action, so stopServer still has the starting language after a test has
     * changed the selection.
     */
    private LanguageItem language;

    @Before
    public void launch() {
        // Started before the activity, so requests made while the activity launches have a server
        // to answer them.
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        language = AppLanguagesUtil.getInstance().getSelected();
    }

    /** The languages are kept in a static: the tests after this one start in the language it began with. */
    @After
    public void stopServer() {
        AppLanguagesUtil.getInstance().setSelected(language);
        server.stop();
    }

    private Dashboard2Fragment dashboard() {
        // The cast throws ClassCastException if a test has navigated away and another fragment is
        // on top.
        return (Dashboard2Fragment) AppDriver.top(activity);
    }

    private Fragment topFragment() {
        return AppDriver.top(activity);
    }

    /**
     * A ViewPager lays its pages side by side and scrolls over them, so the page on screen is the
     * child whose left edge equals the pager's scrollX. For example, with 1080-pixel pages and
     * scrollX 2160, the child at left 2160 is returned. If the pager is mid-scroll no child
     * matches, and the method throws.
     */
    private static View currentPage(View slider) {
        ViewPager pager = slider.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void dashboardShowsTheServersPromotionsOffersAndRecommendedCategories() {
        // These texts come from the first load: a promotion title, an offered product and category
        // names taken from the server's data.
        List<String> texts = AppDriver.texts(activity);
        assertTrue(texts.contains("Ofertat e verës"));
        assertTrue(texts.contains("Samsung 55\" Crystal UHD CU7172"));
        assertTrue(texts.contains("Televizorë"));
        assertTrue(texts.contains("Pajisje shtëpiake"));

        // The five tabs match the recommended categories the server returns. The first tab is
        // selected at start, so its products are already shown.
        TabLayout tabs = dashboard().binding.pagerRecommendedProducts.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertTrue(AppDriver.texts(activity).contains("LG 55\" OLED B3"));

        // Laptops asked for, then back to the televisions before the laptops come.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        AppDriver.idle();
        // The first tab is selected again before the second tab's answer arrives. The late answer
        // must not replace the list of the tab that is now selected.
        assertTrue(AppDriver.texts(dashboard().binding.pagerRecommendedProducts).contains("LG 55\" OLED B3"));
    }

    @Test
    public void theTopSliderPagesThroughANewListAndStopsWhenTheDashboardIsLeft() throws InterruptedException {
        // The slider's content is replaced by seven local items, so paging does not depend on how
        // many slides the server sends.
        NsPageSlider slider = dashboard().binding.vpTestPromotions;
        ViewPager pager = slider.findViewById(R.id.viewPager);
        ArrayList<ItemModel> slides = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            slides.add(item("promotion", "promotions?promotion=" + i));
        }
        slider.setAutoScrollDelay(60_000); // only the taps move it here
        // The listener is a no-op, so a tap on a slide opens nothing during this test.
        slider.setAdapter(new PromotionsAdapter(activity, slides, f -> { }, false));
        // The expected position is measured from this start rather than assumed to be 0.
        int first = pager.getCurrentItem();
        for (int i = 0; i < 5; i++) {
            slider.findViewById(R.id.btnNext).performClick();
        }
        // The frames that run the scroll to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Applies the scroller's final position so that getCurrentItem reflects all five taps.
        pager.computeScroll();
        AppDriver.idle();
        assertEquals(first + 5, pager.getCurrentItem());

        // Read through reflection while the dashboard is still shown, so the thread can be joined
        // after the dashboard has been left.
        Thread autoScroll = ReflectionHelpers.getField(slider, "autoScrollThread");
        // Switching to the filter tab leaves the dashboard, and leaving it must end the
        // auto-scroll thread.
        activity.navigation.findViewById(R.id.navigation_filter).performClick();
        AppDriver.idle();
        // join waits at most five seconds. If the thread is still running after that, the next
        // assert fails.
        autoScroll.join(5_000);
        assertFalse(autoScroll.isAlive());
    }

    @Test
    public void aServerErrorShowsTheNoServiceDialog() {
        // With nothing listening, the sliders request fails. The error path must show the
        // no-service dialog.
        server.stop();
        dashboard().getFrontPageSliders();
        AppDriver.idle();

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.no_service)));
        // A fresh server is stored in the field, so stopServer has a running server to stop.
        server = AppDriver.startServer();
    }

    @Test
    public void tappingTheBannerOpensItsPromotionsProducts() {
        // A banner row whose picture is still coming is reused for one without a picture.
        PromotionListAdapter banners = new PromotionListAdapter(activity, f -> { });
        // Only this item has an image path. It is bound first and the image-less item second, into
        // the same row.
        ItemModel pictured = item("promotion", "promotions?promotion=3");
        pictured.Image = "images/sliders/top-summer.png";
        banners.addPromotions(new ArrayList<>(List.of(pictured, item("promotion", "promotions?promotion=2"))));
        ItemPromotionListBinding row = ItemPromotionListBinding.inflate(activity.getLayoutInflater());
        banners.onBindView(row, 0);
        banners.onBindView(row, 1);
        AppDriver.idle();
        // The placeholder is still visible after idle, so the first item's picture did not land in
        // the row that now shows the second item.
        assertEquals(View.VISIBLE, row.ivPromotionImage.findViewById(R.id.ivNoImage).getVisibility());

        // This taps the first banner of the dashboard's own list, which was loaded from the
        // server.
        dashboard().binding.rvPromotions.getChildAt(0).performClick();
        AppDriver.idle();

        assertTrue(topFragment() instanceof PromotedProductsFragment);
        assertTrue(AppDriver.texts(activity).contains("Java e teknologjisë"));
    }

    @Test
    public void itemsAreRoutedByTheirType() {
        // Collects the fragments that PromotionHandler passes to its callback, so all four routes
        // can be checked in one list.
        List<Fragment> opened = new ArrayList<>();
        ItemModel leaflet = item("promotion", "promotions?promotion=3");
        // Both this item and the leaflet point at promotions but carry different types. Together
        // they must yield one IssuuFragment and one PromotedProductsFragment.
        ItemModel offers = item("external-url", "promotions?promotion=2");
        ItemModel category = item("category", "categories/televisions?manId=2");
        // The routes for categories and products get their ids from these fields, next to the url.
        category.CategoryId = 11;
        ItemModel product = item("product", "categories/televisions/lg-55-oled-b3");
        product.ProductId = 105;
        PromotionHandler.handle(activity, leaflet, opened::add);
        PromotionHandler.handle(activity, offers, opened::add);
        PromotionHandler.handle(activity, category, opened::add);
        PromotionHandler.handle(activity, product, opened::add);
        // Lets any handler that loads data before opening a fragment finish, so opened holds all
        // four fragments.
        AppDriver.idle();

        assertEquals(4, opened.size());
        assertTrue(opened.stream().anyMatch(f -> f instanceof ProductDetailsFragment));
        assertTrue(opened.stream().anyMatch(f -> f instanceof IssuuFragment));
        assertTrue(opened.stream().anyMatch(f -> f instanceof PromotedProductsFragment));
        // The manId query parameter of the category url must reach the fragment's arguments as an
        // Integer: manId=2 gives 2.
        assertEquals(Integer.valueOf(2), opened.stream().filter(f -> f instanceof CategoriesAndProductsFragment)
                .findFirst().get().getArguments().get("manId"));

        // A manufacturer item opens no fragment. It starts a view intent on BASE_URL joined with
        // the item's url.
        PromotionHandler.handle(activity, item("manufacturer", "brands/bosch"), opened::add);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppDriver.BASE_URL + "brands/bosch", browser.getDataString());
    }

    /**
     * Fills only Type, Url and Title. Title reuses the type so that every item has a non-null
     * title.
     */
    private static ItemModel item(String type, String url) {
        ItemModel item = new ItemModel();
        item.Type = type;
        item.Url = url;
        item.Title = type;
        return item;
    }

    @Test
    public void aNewsSlideOpensTheArticleInsideTheTemplate() {
        // Taps the news page that is on screen, found through currentPage.
        currentPage(dashboard().binding.vpNews).performClick();
        AppDriver.idle();

        assertTrue(topFragment() instanceof NewsArticleFragment);
        WebView webView = topFragment().getView().findViewById(R.id.webView);
        // The article is given to the WebView as data with a base URL, not fetched by it. The data
        // must therefore be a full HTML page that wraps the server's article text.
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith("<!DOCTYPE html>"));
        assertTrue(page.contains("East Gate"));
    }

    @Test
    public void contactTilesDialChatAndBrowse() {
        dashboard().binding.llPhone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number is the scheme-specific part of the tel data, and it must equal the
        // phone resource.
        assertEquals(activity.getString(R.string.contact_number_for_phone), dial.getData().getSchemeSpecificPart());

        // The chat app is not installed yet, so the tap must lead to the store link resource.
        dashboard().binding.llChat.performClick();
        assertEquals(activity.getString(R.string.whats_app_google_play_link), shadowOf(activity).getNextStartedActivity().getDataString());

        // Registers the chat app's package with the shadow package manager, so the next tap finds
        // it installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        dashboard().binding.llChat.performClick();
        assertEquals(activity.getString(R.string.whats_app_api) + activity.getString(R.string.contact_number_for_chat),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The floating icon uses a different number resource than the tile. Both are appended to
        // the same api prefix.
        dashboard().ivWhatsApp.performClick();
        assertEquals(activity.getString(R.string.whats_app_api) + activity.getString(R.string.contact_number_for_api),
                shadowOf(activity).getNextStartedActivity().getDataString());

        dashboard().binding.llShop.performClick();
        // Only the action of the shop tile's intent is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void changingTheLanguageRestartsTheAppInIt() {
        // open(false) opens the language menu without animation, so its buttons are laid out after
        // a single idle.
        dashboard().famLocalization.open(false);
        AppDriver.idle();
        // One button per other language, in the order sq, mk, en: the second is English.
        ViewGroup menu = dashboard().famLocalization;
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof com.github.clans.fab.FloatingActionButton) {
                buttons.add(menu.getChildAt(i));
            }
        }
        // Picking English must start BaseActivity again with a new intent.
        buttons.get(1).performClick();
        AppDriver.idle();

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), restart.getComponent().getClassName());
        // Robolectric only records a started intent, so the activity is built from it here. The
        // field takes the new activity so that stopServer and later lines use it.
        activity = org.robolectric.Robolectric.buildActivity(BaseActivity.class, restart).setup().get();
        AppDriver.idle();
        // The dashboard's texts now come from the server's English data.
        assertTrue(AppDriver.texts(activity).contains("Tech week"));
        // The selection is held in AppLanguagesUtil across activities, and stopServer resets it.
        assertEquals("en-US", al.neptun.neptunapp.Utilities.AppLanguagesUtil.getInstance().getSelected().LanguageCode);
    }
}
