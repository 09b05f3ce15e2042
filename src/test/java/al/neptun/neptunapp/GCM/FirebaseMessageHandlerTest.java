package al.neptun.neptunapp.GCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageHandlerTest {
    private StandInServer server;
    private BaseActivity activity;

    /**
     * Runs before every test, so each test gets its own server and a newly launched activity.
     */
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

    /**
     * Builds and creates a new service instance on every call, so no instance state is shared
     * between pushes.
     */
    private static FirebaseMessageHandler service() {
        return Robolectric.buildService(FirebaseMessageHandler.class).create().get();
    }

    /** A data message, handed over as the messaging library does. */
    private static void push(String type, String parameter) {
        Bundle data = new Bundle();
        data.putString("title", "Tech week");
        data.putString("message", "Laptops on sale");
        data.putString("parameter", parameter);
        data.putString("type", type);
        // A RemoteMessage built from a Bundle carries these strings as its data payload; idle then
        // runs the posted work so the UI reflects the message before any assertion.
        service().onMessageReceived(new RemoteMessage(data));
        AppDriver.idle();
    }

    /** The user leaves the app, a message comes, the user taps its notification. */
    private void pushInTheBackgroundAndTapIt(String type, String parameter) {
        // Pausing the activity puts the app in the background before the message arrives, which is
        // when a tray notification is expected.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        push(type, parameter);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0 with no tag.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Laptops on sale", shadowOf(notification).getContentText());
        // The saved intent is the one a tap would start; the field is replaced so later checks
        // read the relaunched activity.
        activity = AppDriver.launch(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void aNewTokenIsRegisteredAndMessagesInFrontCountOnTheTabAndReloadTheInbox() {
        service().onNewToken("token-1");
        AppDriver.idle();
        assertEquals("token-1", FirebaseTokenNotificationUtil.getFirebaseFromSharedPref());
        // With the server down, token-2 is expected not to replace the stored token, so the saved
        // value changes only after a registration that reaches the server.
        server.stop();
        service().onNewToken("token-2");
        AppDriver.idle();
        assertEquals("token-1", FirebaseTokenNotificationUtil.getFirebaseFromSharedPref());
        // Reassigned so that stopServer stops this new server rather than the one already stopped.
        server = AppDriver.startServer();

        push("4", "2");
        push("4", "2");
        // Two type 4 messages arriving in front are expected to raise the tab badge to 2.
        TextView badge = activity.findViewById(R.id.nav_notifications_badge);
        assertEquals("2", badge.getText().toString());

        activity.findViewById(R.id.navigation_notification).performClick();
        AppDriver.idle();
        assertFalse(badge.isShown());
        RecyclerView inbox = top().getView().findViewById(R.id.rvNotifications);
        // After idle, scrolling to position 9 is expected to leave 11 items in the list.
        inbox.scrollToPosition(9);
        AppDriver.idle();
        assertEquals(11, inbox.getAdapter().getItemCount());
        // Another message while the inbox is open is expected to reload it, leaving 10 items
        // instead of 11.
        push("4", "2");
        assertEquals(10, inbox.getAdapter().getItemCount());
    }

    @Test
    public void aMessageWithoutATypeIsSkippedAndItsTrayEntryOpensTheApp() {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        push(null, "2");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with no type posts nothing, even with the app in the background.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // The system's own entry for such a message starts the launcher with the message's data.
        Intent tray = new Intent();
        tray.putExtra("title", "Tech week");
        activity = AppDriver.launch(tray);
        assertTrue(top() instanceof Dashboard2Fragment);
    }

    @Test
    public void aMessageInTheBackgroundIsANotificationThatOpensItsTab() {
        pushInTheBackgroundAndTapIt("4", "2");
        assertEquals(R.id.navigation_promotions, activity.navigation.getSelectedItemId());
        assertTrue(AppDriver.texts(top().getView()).contains("Apple MacBook Air 13 M2"));

        // A voucher opens the profile, and nothing later takes its parameter for a product id.
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        pushInTheBackgroundAndTapIt("3", "105");
        assertTrue(top() instanceof ProfileFragment);
        activity.findViewById(R.id.navigation_filter).performClick();
        AppDriver.idle();
        AppDriver.tapText(activity, "TV & Audio");
        AppDriver.tapText(activity, "Televizorë");
        assertTrue(AppDriver.texts(top().getView()).contains("Xiaomi 43\" TV A2"));
    }
}
