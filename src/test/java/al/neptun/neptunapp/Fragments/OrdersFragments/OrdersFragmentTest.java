/*
 * Drives the orders screens of a logged-in user against a local server. The profile's paid and
 * reserved counts open OrdersFragment, whose tabs each host an OrderListFragment, and a row opens
 * OrderDetailsFragment. The logIn setup waits until the profile shows its paid count, so every
 * test starts from loaded numbers. Lists load asynchronously, so the tests poll rows through
 * waitUntil instead of asserting right after a tap.
 */
package al.neptun.neptunapp.Fragments.OrdersFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.Modules.Input.LoadOrdersInput;
import al.neptun.neptunapp.Modules.LoadOrdersModel;
import al.neptun.neptunapp.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    private StandInServer server;
    private BaseActivity activity;
    private ProfileFragment profile;

    @Before
    public void logIn() {
        server = AppDriver.startServer();
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        // Also waits for the count text, because the count arrives after the profile fragment is
        // already shown.
        AppDriver.waitUntil(() -> top() instanceof ProfileFragment
                && ((ProfileFragment) top()).binding.tvPaidOrdersNumber.length() > 0);
        profile = (ProfileFragment) top();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment top() {
        return AppDriver.top(activity);
    }

    private RecyclerView list(int page) {
        // Each tab's page has its own rvOrders, and the page id picks the tab.
        return top().getView().findViewById(page).findViewById(R.id.rvOrders);
    }

    /** The rows of a tab's list, -1 while it is not there yet. */
    private int rows(int page) {
        // Both checks keep polling from throwing while the orders screen or its list has not been
        // created yet.
        return top() instanceof OrdersFragment && list(page) != null ? list(page).getAdapter().getItemCount() : -1;
    }

    @Test
    public void theProfilesCountsOpenTheOrdersAndARowItsDetails() {
        int paid = Integer.parseInt(profile.binding.tvPaidOrdersNumber.getText().toString());
        int remaining = Integer.parseInt(profile.binding.tvReservedOrdersNumber.getText().toString());
        // Taps the reserved label. The second tab must then hold as many rows as the profile's
        // count.
        AppDriver.tapText(activity, activity.getString(R.string.remaining));
        AppDriver.waitUntil(() -> rows(R.id.llPage02) == remaining);
        ((OrdersFragment) top()).binding.tlTabs.getChildAt(0).performClick();
        AppDriver.waitUntil(() -> rows(R.id.llPage01) == paid);

        // The texts of the first row. The details page must show its first two texts together with
        // the paid status.
        List<String> row = AppDriver.texts(list(R.id.llPage01).getChildAt(0));
        list(R.id.llPage01).getChildAt(0).performClick();
        AppDriver.waitUntil(() -> top() instanceof OrderDetailsFragment
                && AppDriver.texts(top().getView()).containsAll(List.of(row.get(0), row.get(1), "Paguar")));
    }

    @Test
    public void theFilterNarrowsTheListByNumberAndWholeDays() throws InterruptedException {
        profile.binding.tvPaidOrders.performClick();
        // The server holds six paid orders for this user, so they fit in one page.
        AppDriver.waitUntil(() -> rows(R.id.llPage01) == 6);
        OrdersFragment orders = (OrdersFragment) top();
        orders.ivMenu.performClick();
        // An order id that matches nothing empties the list and shows the empty-state view.
        orders.binding.etOrderId.setText("nothing");
        orders.binding.tvSearch.performClick();
        AppDriver.waitUntil(() -> rows(R.id.llPage01) == 0);
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.llPage01).findViewById(R.id.tvNoItems).getVisibility());
        // The list's view built again keeps the filter.
        OrderListFragment paid = FragmentManager.findFragment(list(R.id.llPage01));
        // Detaching and then attaching destroys and rebuilds the list's view while the fragment
        // itself stays alive. The rebuilt view must still apply the stored filter.
        paid.getParentFragmentManager().beginTransaction().detach(paid).commitNow();
        paid.getParentFragmentManager().beginTransaction().attach(paid).commitNow();
        AppDriver.idle();
        assertEquals(0, rows(R.id.llPage01));

        orders.binding.etOrderId.setText("");
        // Months passed to updateDate count from 0, so 0 is the first month. The range runs from
        // day 12 to day 28.
        pick(orders.binding.llDateFrom, 0, 12);
        pick(orders.binding.llDateTo, 0, 28);
        orders.binding.tvSearch.performClick();
        // Orders of 12.01.2024 10:15 and 28.01.2024 18:40, whatever the time of day the picker keeps.
        AppDriver.waitUntil(() -> rows(R.id.llPage01) == 2);

        // All twelve orders in pages of eight; a refresh while the second page is on its way.
        paid.loadOrdersList(new LoadOrdersInput(new LoadOrdersModel(1, null, null, 8, 10, "", 0)));
        AppDriver.waitUntil(() -> rows(R.id.llPage01) == 8);
        List<String> first = AppDriver.texts(list(R.id.llPage01).getChildAt(0));
        list(R.id.llPage01).scrollToPosition(7);
        // Binding the last row asks for the next page.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper stays still until that page's answer waits in it.
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(Looper.getMainLooper()).isIdle()
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        paid.refreshList();
        AppDriver.idle();
        list(R.id.llPage01).scrollToPosition(0);
        AppDriver.idle();
        // The refresh wins over the pending page: the first row afterwards is the same as before,
        // neither shifted nor mixed in.
        assertEquals(first, AppDriver.texts(list(R.id.llPage01).getChildAt(0)));

        // Back to the profile: the lists go with the screen.
        orders.ivBack.performClick();
        AppDriver.idle();
        assertTrue(top() instanceof ProfileFragment);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OrderListFragment));
    }

    /**
     * Opens the field's date picker, sets the given month (counted from 0) and day in a fixed
     * year, and confirms with the positive button.
     */
    private void pick(View field, int month, int day) {
        field.performClick();
        AppDriver.idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2024, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }
}
