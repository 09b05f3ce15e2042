/*
 * Drives the filter tab down to the televisions and taps the cart icon of one listed product that
 * is out of stock. A dialog must appear instead of a cart entry. Its OK button must start
 * PreorderActivity, passing the product as a Serializable extra under PreorderActivity.keyProduct
 * with Id 104 and Type 2.
 */
package al.neptun.neptunapp.Adapters.ProductsAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.CartManager;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProductsAdapterTest {
    private StandInServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aListedProductOutOfStockOffersToNotifyWhenItIsBack() {
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();
        View screen = activity.getWindow().getDecorView();
        activity.navigation.setSelectedItemId(R.id.navigation_filter);
        // Each waitFor holds until the server's answer has put the category name on screen, so
        // tapText does not fail on a list still loading.
        AppDriver.waitFor(screen, "TV & Audio");
        AppDriver.tapText(activity, "TV & Audio");
        AppDriver.waitFor(screen, "Televizorë");
        AppDriver.tapText(activity, "Televizorë");
        // waitFor returns the title's TextView, and findContainingViewHolder walks up to the row
        // holding it. This makes the click land on that product's own ivCart and not on some other
        // row's.
        View title = AppDriver.waitFor(screen, "LG 50\" NanoCell 50NANO76");
        RecyclerView rv = screen.findViewById(R.id.rvProducts);
        ((ProductsHolder) rv.findContainingViewHolder(title)).binding.ivCart.performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("Produkti nuk është në stok"));
        // The cart stays at zero items: for this product the tap only opens the dialog.
        assertEquals(0, CartManager.getInstance().getCountItems());
        dialog.findViewById(R.id.btnOk).performClick();
        Intent notify = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreorderActivity.class.getName(), notify.getComponent().getClassName());
        ProductModel product = (ProductModel) notify.getSerializableExtra(PreorderActivity.keyProduct);
        assertEquals(Integer.valueOf(104), product.Id);
        assertEquals(Integer.valueOf(2), product.Type);
    }
}
