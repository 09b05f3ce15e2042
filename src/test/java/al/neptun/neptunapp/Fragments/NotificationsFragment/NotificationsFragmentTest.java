/*
 * Tests the notifications tab and its settings screen against a local server. The inbox loads
 * further pages as it scrolls, and a tapped entry opens a screen chosen by its type. The bell
 * opens settings that are saved to the server and kept locally. launch starts the server and then
 * the activity before each test, and stopServer stops whichever server the field holds at the end.
 * The helpers always read the top fragment again, because each navigation replaces it.
 */
package al.neptun.neptunapp.Fragments.NotificationsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.IssuuFragment;
import al.neptun.neptunapp.GCM.FirebaseMessageHandler;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsFragmentTest {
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

    private RecyclerView inbox() {
        // Reads the list from whichever fragment is on top, so it only works while the
        // notifications screen is shown.
        return top().getView().findViewById(R.id.rvNotifications);
    }

    private void tapTab(int tab) {
        activity.findViewById(tab).performClick();
        AppDriver.idle();
    }

    /**
     * Scrolls first so that the entry's row is bound, then taps the row by its title text.
     */
    private void tapEntry(int position, String title) {
        inbox().scrollToPosition(position);
        AppDriver.idle();
        AppDriver.tapText(activity, title);
    }

    @Test
    public void theTabPagesThroughTheInboxAndATapRoutesByType() {
        tapTab(R.id.navigation_notification);
        // The first page holds ten entries. Scrolling to the last one loads the next page, which
        // brings the count to eleven.
        assertEquals(10, inbox().getAdapter().getItemCount());
        inbox().scrollToPosition(9);
        AppDriver.idle();
        assertEquals(11, inbox().getAdapter().getItemCount());

        tapEntry(0, "Ofertat e verës filluan");
        assertTrue(top() instanceof PromotedProductsFragment);
        // Back returns to the inbox before the next entry is tapped.
        activity.onBackPressed();
        tapEntry(2, "Fletushka e re");
        assertTrue(top() instanceof IssuuFragment);
        activity.onBackPressed();
        tapEntry(3, "Dyqan i ri");
        assertTrue(top() instanceof Dashboard2Fragment);

        // A voucher, sent to one user, opens the profile tab.
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        tapTab(R.id.navigation_notification);
        tapEntry(3, "Keni një kupon të ri");
        assertTrue(top() instanceof ProfileFragment);
    }

    @Test
    public void theBellSavesTheSettingsOnTheServerAndKeepsThem() {
        // The messaging library hands the app its token on the first start.
        Robolectric.buildService(FirebaseMessageHandler.class).create().get().onNewToken("token-1");
        tapTab(R.id.navigation_notification);
        ((BaseFragment<?>) top()).ivNotificationsSettings.performClick();
        AppDriver.idle();
        NotificationSettingsFragment settings = (NotificationSettingsFragment) top();
        // Toggles silent notifications, so the save carries a change.
        settings.binding.switchEnableSilentNotification.performClick();

        // With the server down, saving shows the no-service dialog and nothing is stored locally,
        // so getNotificationSettings stays null.
        server.stop();
        settings.binding.btnSaveUpdateNotifications.performClick();
        AppDriver.idle();
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.no_service)));
        assertNull(FirebaseTokenNotificationUtil.getNotificationSettings());

        // The same change is saved again with a new server running. Reopening the screen must show
        // the switch as saved.
        server = AppDriver.startServer();
        settings.binding.btnSaveUpdateNotifications.performClick();
        AppDriver.idle();
        ((BaseFragment<?>) top()).ivNotificationsSettings.performClick();
        AppDriver.idle();
        assertTrue(((NotificationSettingsFragment) top()).binding.switchEnableSilentNotification.isChecked());

        // Back, the screen gone, before the answer comes: the setting is kept all the same.
        NotificationSettingsFragment again = (NotificationSettingsFragment) top();
        again.binding.switchEnableSilentNotification.performClick();
        // The block runs while the server holds back its answer, so the save is answered only
        // after the settings screen has been left.
        server.hold(() -> {
            again.binding.btnSaveUpdateNotifications.performClick();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });
        AppDriver.idle();
        assertTrue(top() instanceof NotificationsFragment);
        // The second toggle turned silent off, and the late answer still stored that value.
        assertFalse(FirebaseTokenNotificationUtil.getNotificationSettings().Silent);
    }
}
