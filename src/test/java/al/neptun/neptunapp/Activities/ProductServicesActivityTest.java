/*
 * Tests the services screen that adding the TV to the cart opens. It checks services one by one
 * and in an either-or group, keeps the required one, and confirms the product and its services
 * land in the cart with each service linked to the product. There is no @Before: each test starts
 * the server itself before servicesOfTheTv launches the app, and stopServer relies on that.
 */
package al.neptun.neptunapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Adapters.ProductServicesAdapter.ProductServicesHolder;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Modules.CartItemModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.CartManager;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // every service row on screen
public class ProductServicesActivityTest {
    /**
     * The escaped quote is part of the product title as the dashboard shows it.
     */
    private static final String TV = "Samsung 55\" Crystal UHD CU7172";
    private StandInServer server;
    private ProductServicesActivity services;

    @After
    public void stopServer() {
        server.stop();
    }

    private CheckBox box(String title) {
        // The row is awaited by its title, then its holder's checkbox is taken. The row must be
        // laid out, which the tall screen qualifier on the class ensures.
        RecyclerView rv = services.findViewById(R.id.rvProductServices);
        return ((ProductServicesHolder) rv.findContainingViewHolder(AppDriver.waitFor(rv, title))).binding.checkbox;
    }

    private void tap(String title) {
        // The idle lets the adapter's response to the click run before the next check.
        box(title).performClick();
        AppDriver.idle();
    }

    /** From the dashboard to the TV's details, and its add-to-cart tap: the services screen's intent. */
    private static Intent servicesOfTheTv() {
        // The in-stores text shows the details have loaded before the add-to-cart button of the
        // top fragment is pressed. The intent it starts is returned unstarted, so each test builds
        // the services screen itself.
        BaseActivity activity = AppDriver.launch();
        AppDriver.waitFor(activity.getWindow().getDecorView(), TV);
        AppDriver.tapText(activity, TV);
        AppDriver.waitFor(activity.getWindow().getDecorView(), activity.getString(R.string.product_in_stores_yes));
        ((ProductDetailsFragment) AppDriver.top(activity)).binding.ivAddCartDetails.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void oneServiceAGroupAndTheRequiredOnesGoIntoTheCartUnderTheProduct() {
        server = AppDriver.startServer();
        Intent started = servicesOfTheTv();
        // The system carries the intent, the product with its comments, as a parcel.
        started.writeToParcel(Parcel.obtain(), 0);
        // The writeToParcel call above throws when an extra cannot be written, so a product that
        // would not survive the trip fails the test there.
        services = Robolectric.buildActivity(ProductServicesActivity.class, started).setup().get();

        // Taksë ekologjike starts checked. Tapping Vendosje në tavolinë clears Montim në mur, so
        // the two form one group. Tapping the required tax leaves it checked.
        assertTrue(box("Taksë ekologjike").isChecked());
        tap("Montim në mur");
        tap("Vendosje në tavolinë");
        tap("Taksë ekologjike");
        tap("+2 vjet garanci");
        assertFalse(box("Montim në mur").isChecked());
        assertTrue(box("Taksë ekologjike").isChecked());

        services.findViewById(R.id.btnOk).performClick();
        // The cart ends with four lines. The TV comes first, then the three services in any order,
        // each with RelatedItemId set to the TV's id as text.
        AppDriver.waitUntil(() -> CartManager.getInstance().cartItems.size() == 4);
        assertTrue(services.isFinishing());
        ArrayList<CartItemModel> cart = CartManager.getInstance().cartItems;
        assertEquals(TV, cart.get(0).title);
        List<String> children = new ArrayList<>();
        for (CartItemModel line : cart.subList(1, cart.size())) {
            assertEquals(String.valueOf(cart.get(0).id), line.RelatedItemId);
            children.add(line.title);
        }
        assertTrue(children.containsAll(List.of("Vendosje në tavolinë", "+2 vjet garanci", "Taksë ekologjike")));
    }

    @Test
    public void okAfterTheServicesFailedToLoadAddsTheProductAlone() {
        server = AppDriver.startServer();
        Intent intent = servicesOfTheTv();
        // With no active network the services fail to load, and the no internet dialog shows.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        services = Robolectric.buildActivity(ProductServicesActivity.class, intent).setup().get();
        AppDriver.waitForDialog(services.getString(R.string.no_internet_connection));
        // The spinner, dismissed before it was added, does not stay up over the screen.
        assertTrue(services.getSupportFragmentManager().getFragments().stream().noneMatch(ProgressBarDialog.class::isInstance));
        ShadowDialog.getLatestDialog().dismiss();
        // The network returns before OK, which still adds the TV with the required tax as its only
        // service, two lines in all.
        shadowOf(network).setActiveNetworkInfo(online);

        services.findViewById(R.id.btnOk).performClick();
        AppDriver.waitUntil(() -> CartManager.getInstance().cartItems.size() == 2);
        assertTrue(services.isFinishing());
        assertEquals(TV, CartManager.getInstance().cartItems.get(0).title);
        assertEquals("Taksë ekologjike", CartManager.getInstance().cartItems.get(1).title);
    }
}
