/*
 * Exercises the logged-in profile screen: edits saved to the server, the happy card with its
 * barcode, points and vouchers, registering a scanned card by SMS code, and logging out. A new
 * server starts before each test and stops after it, and the tests wait on the profile helper to
 * know when data has loaded. Several tests act inside server.hold to leave a screen before its
 * replies arrive, or replace the server to cut off a session. Each then checks that the app ends
 * on the right screen and login state.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.CitySelectionDialog;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.databinding.FragmentProfileBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private StandInServer server;
    private BaseActivity activity;

    @Before
    public void startServer() {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ProfileFragment profile() {
        Fragment top = AppDriver.top(activity);
        // Returns the fragment only once etName has text, so waiting on a non-null result waits
        // for the profile data itself, not just for the fragment to appear.
        return top instanceof ProfileFragment && ((ProfileFragment) top).binding.etName.length() > 0 ? (ProfileFragment) top : null;
    }

    private ProfileFragment logIn(String email, String password) {
        // logIn returns a new activity, which replaces the field so that later lookups use it.
        activity = AppDriver.logIn(email, password);
        AppDriver.waitUntil(() -> profile() != null);
        return profile();
    }

    /** Starts the app again and taps the profile tab. */
    private void relaunch() {
        // The server keeps running across a relaunch, so the relaunched profile shows what was
        // saved there.
        activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_profile).performClick();
    }

    @Test
    public void editsAreSavedOnTheServerAndRefusedOnesShowItsMessage() {
        FragmentProfileBinding b = logIn("ana@shop.test", "ana12345").binding;
        b.ivEditProfile.performClick();
        // An enabled phone field marks that the edit form is open.
        AppDriver.waitUntil(() -> b.etPhone.isEnabled());
        b.btnChoosePlace.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        CitySelectionDialog cities = Robolectric.buildActivity(CitySelectionDialog.class, pick.intent).setup().get();
        AppDriver.tapText(cities, "Gostivar");
        // The dialog's result code and intent are delivered back to the activity as if the dialog
        // had finished normally.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        b.etPhone.setText("070999888");
        // The server refuses a two-digit zip code, and its message, with a trailing newline, is
        // shown in a dialog.
        b.etZipCode.setText("12");
        b.btnSave.performClick();
        AppDriver.waitForDialog("Kodi postar nuk është i vlefshëm\n");
        b.etZipCode.setText("6000");
        b.btnSave.performClick();
        // The fields become disabled again only after a successful save.
        AppDriver.waitUntil(() -> !b.etPhone.isEnabled());

        // Reading the values after a relaunch proves they were stored on the server, not just left
        // in the views.
        relaunch();
        AppDriver.waitUntil(() -> profile() != null);
        FragmentProfileBinding saved = profile().binding;
        assertEquals("070999888", saved.etPhone.getText().toString());
        assertEquals("Gostivar", saved.etPlace.getText().toString());
        assertEquals("6000", saved.etZipCode.getText().toString());
    }

    @Test
    public void theHappyCardShowsItsBarcodePointsAndWhichVouchersAreValid() {
        FragmentProfileBinding b = logIn("demo@shop.test", "demo1234").binding;
        assertEquals("2000000000017", b.tvHappyNumber.getText().toString());
        assertNotNull(b.ivBarCode.getDrawable());
        b.ivBarCode.performClick();
        AppDriver.waitForDialog("2000000000017");
        // Points are matched as shown, with dot grouping, for example "1.240".
        assertTrue(AppDriver.texts(b.llPoints).contains("1.240"));
        // In the data's order: one still valid, one out of date, one used.
        assertEquals(List.of("Valid", "Invalid", "Invalid"), AppDriver.texts(b.rvVouchers).stream()
                .filter(t -> t.endsWith("alid")).collect(Collectors.toList()));
        AppDriver.waitUntil(() -> b.tvWishListCount.getText().toString().equals("3"));
    }

    @Test
    public void aScannedCardIsRegisteredWithTheSmsCode() {
        FragmentProfileBinding b = logIn("ana@shop.test", "ana12345").binding;
        Dialog before = ShadowDialog.getLatestDialog();
        b.llRegisterHappy.performClick();
        // Without a card number the register row opens nothing, so the latest dialog is still the
        // same object.
        assertSame(before, ShadowDialog.getLatestDialog());

        b.ivScanButton.performClick();
        // The scan result comes back as RESULT_OK, with the number and its EAN_13 format in
        // extras.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "2000000000024").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        assertEquals("2000000000024", b.etCardNumber.getText().toString());
        b.llRegisterHappy.performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        ((TextView) check.findViewById(R.id.etEnterMobilePhone)).setText("070123456");
        check.findViewById(R.id.tvSendSms).performClick();
        AppDriver.waitUntil(() -> check.findViewById(R.id.tilSmsCode).isShown());
        String sms = server.outbox().get(server.outbox().size() - 1);
        assertTrue(sms.startsWith("SMS code for 070123456: "));

        TextView code = check.findViewById(R.id.etEnterSmsCode);
        code.setText("wrong");
        check.findViewById(R.id.tvRegisterHappy).performClick();
        AppDriver.waitForDialog("Kodi nga SMS është i gabuar");
        // The code is whatever follows the last space; for "SMS code for 070123456: 4821" that is
        // "4821".
        code.setText(sms.substring(sms.lastIndexOf(' ') + 1));
        check.findViewById(R.id.tvRegisterHappy).performClick();
        AppDriver.waitUntil(() -> b.tvHappyNumber.getText().toString().equals("2000000000024"));
        // The dialog closes once the card is registered.
        assertFalse(check.isShowing());
    }

    private void tapTab(int tab) {
        activity.navigation.findViewById(tab).performClick();
        // Idles only the main looper, which is why it is used inside server.hold blocks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProfileOrALogoutAnsweredAfterTheUserWentToAnotherTabEndsRight() {
        logIn("demo@shop.test", "demo1234");
        tapTab(R.id.navigation_dashboard);
        // The profile tab and back to home before its answers come.
        server.hold(() -> {
            tapTab(R.id.navigation_profile);
            tapTab(R.id.navigation_dashboard);
        });
        AppDriver.idle();
        tapTab(R.id.navigation_profile);
        AppDriver.waitUntil(() -> profile() != null);

        // Log out and go home before the answer comes: the app starts again as a guest's.
        server.hold(() -> {
            profile().binding.ivLogout.performClick();
            tapTab(R.id.navigation_dashboard);
        });
        // restarted returns a new activity that replaces the old one.
        activity = AppDriver.restarted(activity);
        assertFalse(AuthenticationUtil.isUserLogged());
    }

    @Test
    public void withoutALoadedProfileTheEditIconOpensNoForm() {
        logIn("ana@shop.test", "ana12345");
        // The profile fails to load while the server is away; it is back when the edit icon is tapped.
        server.stop();
        tapTab(R.id.navigation_dashboard);
        tapTab(R.id.navigation_profile);
        AppDriver.idle();
        server = AppDriver.startServer();
        FragmentProfileBinding b = ((ProfileFragment) AppDriver.top(activity)).binding;
        b.ivEditProfile.performClick();
        AppDriver.idle();
        // With no loaded profile, the edit icon leaves the name disabled and the save button
        // hidden.
        assertFalse(b.etName.isEnabled());
        assertFalse(b.btnSave.isShown());
    }

    @Test
    public void logOutAndALoginTheServerNoLongerKnowsBothEndOnTheGuestMenu() {
        logIn("demo@shop.test", "demo1234").binding.ivLogout.performClick();
        activity = AppDriver.restarted(activity);
        assertFalse(AuthenticationUtil.isUserLogged());
        assertNotNull(activity.navigation.getMenu().findItem(R.id.navigation_login));
        // A guest's menu has a login item and no profile item.
        assertNull(activity.navigation.getMenu().findItem(R.id.navigation_profile));

        logIn("demo@shop.test", "demo1234");
        server.stop();
        // A new server does not know the session from the login made on the one just stopped.
        server = AppDriver.startServer();
        relaunch();
        activity = AppDriver.restarted(activity);
        assertFalse(AuthenticationUtil.isUserLogged());
        // The relaunch ends logged out with the login tab selected.
        assertEquals(R.id.navigation_login, activity.navigation.getSelectedItemId());
    }
}
