package al.neptun.neptunapp.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Fragments.ProfileFragments.ProfileFragment;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.CartManager;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loggingInKeepsTheGuestCartAndOpensTheProfileWithTheUserMenu() {
        AppDriver.launch();
        CartService.addToCart(new AddToCartInput(202, 1, null), new IResponseCallback() {
            public void onSuccess(Object o) { }
            public void onError(CustomError e) { throw new AssertionError(e.errorCode); }
        });
        AppDriver.idle();

        BaseActivity activity = AppDriver.logIn("demo@shop.test", "demo1234");

        assertTrue(AuthenticationUtil.isUserLogged());
        assertNull(activity.navigation.getMenu().findItem(R.id.navigation_login));
        assertEquals(R.id.navigation_profile, activity.navigation.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ProfileFragment);
        assertTrue(AppDriver.texts(activity).contains("DRITAN"));
        assertEquals(1, CartManager.getInstance().cartItems.size());
    }

    @Test
    public void wrongCredentialsShowTheServersMessageAndStayLoggedOut() {
        BaseActivity activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        ((TextView) activity.findViewById(R.id.etUsername)).setText("demo@shop.test");
        ((TextView) activity.findViewById(R.id.etPassword)).setText("wrong");
        activity.findViewById(R.id.btnLogin).performClick();
        AppDriver.idle();

        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("E-mail ose fjalëkalim i gabuar"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AuthenticationUtil.isUserLogged());
    }
}
