/*
 * Drives the forgot-password screen reached from login. An unknown address gets the server's
 * refusal in a dialog and the screen stays. A known address returns to login and leaves a reset
 * mail in the server's outbox. Leaving the screen before the reply arrives still sends the mail
 * and keeps the login screen.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.LoginFragment;
import al.neptun.neptunapp.R;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {
    private StandInServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aResetMailGoesOnlyToAKnownAddress() {
        // The server is started inside the test rather than in a @Before method, so it must come
        // first; stopServer needs it to be non-null.
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        activity.findViewById(R.id.tvForgotPassword).performClick();
        AppDriver.idle();

        ((TextView) activity.findViewById(R.id.etEmail)).setText("nobody@shop.test");
        activity.findViewById(R.id.btnSend).performClick();
        AppDriver.waitForDialog("Nuk ka përdorues me këtë e-mail");
        assertTrue(AppDriver.top(activity) instanceof ForgotPasswordFragment);

        ((TextView) activity.findViewById(R.id.etEmail)).setText("ana@shop.test");
        activity.findViewById(R.id.btnSend).performClick();
        AppDriver.waitUntil(() -> AppDriver.top(activity) instanceof LoginFragment);
        // Only the newest outbox entry is checked, so mail from earlier steps does not matter.
        assertTrue(server.outbox().get(server.outbox().size() - 1).startsWith("Password reset e-mail for ana@shop.test"));

        // Back, the screen gone, before the answer comes: the mail goes out, the login screen stays.
        activity.findViewById(R.id.tvForgotPassword).performClick();
        AppDriver.idle();
        ((TextView) activity.findViewById(R.id.etEmail)).setText("demo@shop.test");
        server.hold(() -> {
            activity.findViewById(R.id.btnSend).performClick();
            activity.onBackPressed();
            // Idling the main looper for a second inside hold lets the back press be handled
            // before any reply is delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });
        AppDriver.idle();
        assertTrue(AppDriver.top(activity) instanceof LoginFragment);
        // The mail for the abandoned request is still the newest entry once hold has ended.
        assertTrue(server.outbox().get(server.outbox().size() - 1).startsWith("Password reset e-mail for demo@shop.test"));
    }
}
