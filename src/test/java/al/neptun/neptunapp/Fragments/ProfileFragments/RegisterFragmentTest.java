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
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    private StandInServer server;
    private BaseActivity activity;

    @Before
    public void openRegistration() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        activity.findViewById(R.id.tvRegister).performClick();
        AppDriver.idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RegisterFragment register() {
        return (RegisterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private List<String> submit(String email, String password, String confirm) {
        register().binding.etName.setText("Vesna");
        register().binding.etSurname.setText("Petrova");
        register().binding.etEmail.setText(email);
        register().binding.etPassword.setText(password);
        register().binding.etConfirmPassword.setText(confirm);
        register().binding.btnRegister.performClick();
        AppDriver.idle();
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void aNewAccountIsRegisteredAndCanLogIn() {
        List<String> dialog = submit("vesna@shop.test", "vesna123", "vesna123");
        assertTrue(dialog.contains(activity.getString(R.string.success_registered_message, "vesna@shop.test")));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LoginFragment);

        ((android.widget.TextView) activity.findViewById(R.id.etUsername)).setText("vesna@shop.test");
        ((android.widget.TextView) activity.findViewById(R.id.etPassword)).setText("vesna123");
        activity.findViewById(R.id.btnLogin).performClick();
        AppDriver.idle();
        assertTrue(AuthenticationUtil.isUserLogged());
    }

    @Test
    public void theServerRefusesMismatchedEmptyOrTakenFields() {
        assertTrue(submit("vesna@shop.test", "vesna123", "vesna124").contains("Fjalëkalimet nuk përputhen\n"));
        assertTrue(submit("", "vesna123", "vesna123").contains("Fusha është e detyrueshme\n"));
        assertTrue(submit("demo@shop.test", "vesna123", "vesna123").contains("Ky e-mail është i regjistruar tashmë\n"));
    }

    @Test
    public void thePrivacyPolicyOpensTheServersPage() {
        register().binding.tvPrivacyPolicy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wvTermsContent)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppDriver.BASE_URL + "privacy-policy?nocache="));
        assertTrue(AppDriver.texts(page).contains(activity.getString(R.string.privacy_policy)));
    }
}
