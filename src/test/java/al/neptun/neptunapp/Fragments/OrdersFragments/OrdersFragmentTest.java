package al.neptun.neptunapp.Fragments.OrdersFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.R;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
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

    @Before
    public void logIn() {
        server = AppDriver.startServer();
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private RecyclerView list(int page) {
        return ((OrdersFragment) top()).binding.getRoot().findViewById(page).findViewById(R.id.rvOrders);
    }

    @Test
    public void theProfilesCountsOpenTheOrdersAndARowItsDetails() {
        ProfileFragment profile = (ProfileFragment) top();
        int paid = Integer.parseInt(profile.binding.tvPaidOrdersNumber.getText().toString());
        int remaining = Integer.parseInt(profile.binding.tvReservedOrdersNumber.getText().toString());
        AppDriver.tapText(activity, activity.getString(R.string.remaining));

        OrdersFragment orders = (OrdersFragment) top();
        assertEquals(remaining, list(R.id.llPage02).getAdapter().getItemCount());
        orders.binding.tlTabs.getChildAt(0).performClick();
        AppDriver.idle();
        assertEquals(paid, list(R.id.llPage01).getAdapter().getItemCount());

        List<String> row = AppDriver.texts(list(R.id.llPage01).getChildAt(0));
        list(R.id.llPage01).getChildAt(0).performClick();
        AppDriver.idle();
        assertTrue(top() instanceof OrderDetailsFragment);
        List<String> details = AppDriver.texts(top().getView());
        assertTrue(details.containsAll(List.of(row.get(0), row.get(1), "Paguar")));
    }

    @Test
    public void theFilterNarrowsTheListsByNumberAndDates() {
        ((ProfileFragment) top()).binding.tvPaidOrders.performClick();
        AppDriver.idle();
        OrdersFragment orders = (OrdersFragment) top();
        orders.ivMenu.performClick();
        orders.binding.etOrderId.setText("nothing");
        orders.binding.tvSearch.performClick();
        AppDriver.idle();
        assertEquals(0, list(R.id.llPage01).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, orders.binding.getRoot().findViewById(R.id.tvNoItems).getVisibility());

        orders.binding.etOrderId.setText("");
        // Both days count whole, whatever the time of day the picker keeps.
        pick(orders.binding.llDateFrom, 2024, 0, 12);
        pick(orders.binding.llDateTo, 2024, 0, 28);
        orders.binding.tvSearch.performClick();
        AppDriver.idle();
        assertEquals(2, list(R.id.llPage01).getAdapter().getItemCount());
    }

    private void pick(View field, int year, int month, int day) {
        field.performClick();
        AppDriver.idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }
}
