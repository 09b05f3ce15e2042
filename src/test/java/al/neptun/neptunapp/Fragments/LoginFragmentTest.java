/*
 * Tests logging in from the bottom navigation against a local server. A wrong password must leave
 * the user logged out and show the server's message in a dialog. A right one must restart
 * BaseActivity onto the profile tab. Each test starts its own server and activity, and stopServer
 * shuts that server down afterwards.
 */
package al.neptun.neptunapp.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private StandInServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndTheRightOneOpensTheProfileKeepingTheGuestCart() {
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();
        // An array lets the anonymous callback set the flag. waitUntil polls the flag until the
        // guest add-to-cart answer arrives.
        boolean[] added = {false};
        // Product 202 is added with quantity 1 while no one is logged in, so the test can check
        // that the guest cart survives login.
        CartService.addToCart(new AddToCartInput(202, 1, null), new IResponseCallback() {
            public void onSuccess(Object o) { added[0] = true; }
            public void onError(CustomError e) { }
        });
        AppDriver.waitUntil(() -> added[0]);

        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        ((TextView) activity.findViewById(R.id.etUsername)).setText("demo@shop.test");
        TextView password = activity.findViewById(R.id.etPassword);
        password.setText("wrong");
        activity.findViewById(R.id.btnLogin).performClick();
        // The dialog must carry the text the server sends back for a failed login.
        AppDriver.waitForDialog("E-mail ose fjalëkalim i gabuar");
        assertFalse(AuthenticationUtil.isUserLogged());

        password.setText("demo1234");
        activity.findViewById(R.id.btnLogin).performClick();
        // A successful login starts the activity again, and restarted hands back the new instance.
        BaseActivity restarted = AppDriver.restarted(activity);
        assertTrue(AuthenticationUtil.isUserLogged());
        // Once the user is logged in, the login item is gone from the menu and the profile item is
        // selected.
        assertNull(restarted.navigation.getMenu().findItem(R.id.navigation_login));
        assertEquals(R.id.navigation_profile, restarted.navigation.getSelectedItemId());
        assertTrue(AppDriver.top(restarted) instanceof ProfileFragment);
        AppDriver.waitUntil(() -> AppDriver.texts(restarted).contains("DRITAN"));
        // The single guest item must show up in the cart after login, so the guest cart was kept.
        AppDriver.waitUntil(() -> CartManager.getInstance().cartItems.size() == 1);
    }

    @Test
    public void aLoginAnsweredAfterTheUserWentToAnotherTabStillOpensTheProfile() {
        server = AppDriver.startServer();
        BaseActivity activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        AppDriver.idle();
        ((TextView) activity.findViewById(R.id.etUsername)).setText("demo@shop.test");
        ((TextView) activity.findViewById(R.id.etPassword)).setText("demo1234");
        activity.findViewById(R.id.btnLogin).performClick();
        // The home tab, before the answer comes.
        activity.navigation.findViewById(R.id.navigation_dashboard).performClick();
        BaseActivity restarted = AppDriver.restarted(activity);
        assertTrue(AuthenticationUtil.isUserLogged());
        assertTrue(AppDriver.top(restarted) instanceof ProfileFragment);
    }
}
