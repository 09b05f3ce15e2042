/*
 * Robolectric tests of how the app starts. Each test starts the StandInServer through AppDriver
 * and goes through SplashActivity into BaseActivity. It then checks the navigation menu, the
 * badges, the splash's permission request, or whether the stored languages were synced with the
 * server. stopServer runs after every test and stops a server only when one was started.
 */
package al.neptun.neptunapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.Dashboard2.Dashboard2Fragment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.NeptunApp;

import android.Manifest;
import android.os.Build;
import android.view.Menu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set by each test that calls startServer; it stays null in a test that fails or returns
     * before that, which is why stopServer checks it.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherOpensTheDashboardWithTheGuestMenuAndLanguagesFromTheServer() {
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();

        // No one is logged in, so the menu carries the login item and no profile item, and the
        // dashboard fragment sits on top of frame_container.
        Menu menu = activity.navigation.getMenu();
        assertNotNull(menu.findItem(R.id.navigation_login));
        assertNull(menu.findItem(R.id.navigation_profile));
        assertTrue(AppDriver.top(activity) instanceof Dashboard2Fragment);
        assertTrue(AppLanguagesUtil.loadFromStorage().isSyncedWithServer);
    }

    @Test
    public void theNotificationAndWishListCountsHaveABadgeEach() {
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.logIn("demo@shop.test", "demo1234");
        // Both counts are set directly with 2 and 3. The assertions read the
        // nav_notifications_badge TextView inside each navigation item, where the wish-list count
        // sits under the navigation_profile item.
        activity.setNotificationBadge(2);
        activity.setWishListBadge(3);

        TextView notifications = activity.findViewById(R.id.navigation_notification).findViewById(R.id.nav_notifications_badge);
        TextView wishList = activity.findViewById(R.id.navigation_profile).findViewById(R.id.nav_notifications_badge);
        assertEquals("2", notifications.getText().toString());
        assertEquals("3", wishList.getText().toString());
    }

    @Test
    public void beforeAndroid13AGrantedCameraIsAllTheSplashNeeds() {
        server = AppDriver.startServer();
        NeptunApp.globalEnvironment.globalURL = AppDriver.BASE_URL;
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is overwritten by reflection to R for this test
        // only. The finally block restores the saved level so later tests in the same JVM see the
        // real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get());
            // The splash either starts its next activity or asks for a permission. Waiting for
            // either one lets the assertion tell the two apart: with CAMERA granted and SDK_INT at
            // R, nothing may have been requested.
            AppDriver.waitUntil(() -> splash.peekNextStartedActivity() != null || splash.getLastRequestedPermission() != null);
            assertNull(splash.getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void splashGoesOnWhenTheLanguagesCannotBeSyncedAndSyncsOnTheNextStart() {
        // This first launch runs before any server is started, so the languages cannot be synced.
        // Returning from launch at all shows the splash still started BaseActivity. The second
        // launch, with the server up, must leave the activity running and the languages marked as
        // synced.
        AppDriver.launch();

        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();

        assertFalse(activity.isFinishing());
        assertTrue(AppLanguagesUtil.loadFromStorage().isSyncedWithServer);
    }
}
