/*
 * Runs the registration screen opened from login. Server-side checks are shown in dialogs, and a
 * successful account can then log in. Leaving the screen before the reply still creates the
 * account. The privacy policy link opens a web page from the server. Each test starts a server,
 * launches the app and opens the form in the setup; submit fills and sends the form.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.WebViewActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.LoginFragment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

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
public class RegisterFragmentTest {
    private StandInServer server;
    private BaseActivity activity;
    private RegisterFragment register;

    @Before
    public void openRegistration() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        activity.findViewById(R.id.tvRegister).performClick();
        AppDriver.idle();
        // The fragment read here is the one submit writes to; the first test reassigns it after
        // reopening the form.
        register = (RegisterFragment) AppDriver.top(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Name, surname and password are fixed; a confirmation different from "vesna123" makes the
     * passwords mismatch. A null answer skips the dialog wait, for use inside server.hold, where
     * no reply comes.
     */
    private void submit(String email, String confirm, String answer) {
        register.binding.etName.setText("Vesna");
        register.binding.etSurname.setText("Petrova");
        register.binding.etEmail.setText(email);
        register.binding.etPassword.setText("vesna123");
        register.binding.etConfirmPassword.setText(confirm);
        register.binding.btnRegister.performClick();
        if (answer != null) {
            AppDriver.waitForDialog(answer);
        }
    }

    @Test
    public void theServerRefusesWrongFieldsAndANewAccountCanLogIn() {
        submit("vesna@shop.test", "vesna124", "Fjalëkalimet nuk përputhen\n");
        // An empty e-mail is refused as a required field.
        submit("", "vesna123", "Fusha është e detyrueshme\n");
        submit("vesna@shop.test", "vesna123", activity.getString(R.string.success_registered_message, "vesna@shop.test"));
        // Cancelling the success dialog leaves the login screen on top.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertTrue(AppDriver.top(activity) instanceof LoginFragment);

        // Back, the screen gone, before the answer comes: the account is made, the login screen stays.
        activity.findViewById(R.id.tvRegister).performClick();
        AppDriver.idle();
        register = (RegisterFragment) AppDriver.top(activity);
        server.hold(() -> {
            submit("vesna2@shop.test", "vesna123", null);
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        });
        AppDriver.idle();
        assertTrue(AppDriver.top(activity) instanceof LoginFragment);
        // The registration mail for the abandoned request still reaches the outbox.
        assertTrue(server.outbox().get(server.outbox().size() - 1).startsWith("Registration e-mail for vesna2@shop.test"));

        ((TextView) activity.findViewById(R.id.etUsername)).setText("vesna@shop.test");
        ((TextView) activity.findViewById(R.id.etPassword)).setText("vesna123");
        activity.findViewById(R.id.btnLogin).performClick();
        // Logging in with the first new account proves it exists on the server.
        AppDriver.waitUntil(AuthenticationUtil::isUserLogged);
    }

    @Test
    public void thePrivacyPolicyOpensTheServersPage() {
        register.binding.tvPrivacyPolicy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The web view's last loaded URL is read from its shadow, since nothing is rendered.
        String url = shadowOf((WebView) page.findViewById(R.id.wvTermsContent)).getLastLoadedUrl();
        // Only the prefix is checked, because the nocache value varies; the URL is the failure
        // message.
        assertTrue(url, url.startsWith(AppDriver.BASE_URL + "privacy-policy?nocache="));
        assertTrue(AppDriver.texts(page).contains(activity.getString(R.string.privacy_policy)));
    }
}
