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
import al.neptun.neptunapp.Modules.CityModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        return (ProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private List<String> dialogTexts() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private void relaunchAndOpenTheProfileTab() {
        activity = AppDriver.launch();
        activity.navigation.findViewById(R.id.navigation_profile).performClick();
        AppDriver.idle();
    }

    @Test
    public void editsOfTheProfileAreSavedOnTheServerAndRefusedOnesShowTheServersMessage() {
        activity = AppDriver.logIn("ana@shop.test", "ana12345");
        assertEquals("071333444", profile().binding.etPhone.getText().toString());

        profile().binding.ivEditProfile.performClick();
        AppDriver.idle();
        profile().binding.btnChoosePlace.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CitySelectionDialog.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getStringExtra("CityModels").contains("Ohrid"));
        CityModel ohrid = new CityModel();
        ohrid.Title = "Ohrid";
        shadowOf(activity).receiveResult(pick.intent, 2, new Intent().putExtra("CityModels", ohrid));
        profile().binding.etPhone.setText("070999888");
        profile().binding.etZipCode.setText("12");
        profile().binding.btnSave.performClick();
        AppDriver.idle();
        assertTrue(dialogTexts().contains("Kodi postar nuk është i vlefshëm\n"));

        profile().binding.etZipCode.setText("6000");
        profile().binding.btnSave.performClick();
        AppDriver.idle();

        relaunchAndOpenTheProfileTab();
        assertEquals("070999888", profile().binding.etPhone.getText().toString());
        assertEquals("Ohrid", profile().binding.etPlace.getText().toString());
        assertEquals("6000", profile().binding.etZipCode.getText().toString());
    }

    @Test
    public void theHappyCardShowsItsPointsAndWhichVouchersAreValid() {
        activity = AppDriver.logIn("demo@shop.test", "demo1234");

        assertEquals("2000000000017", profile().binding.tvHappyNumber.getText().toString());
        assertNotNull(profile().binding.ivBarCode.getDrawable());
        assertEquals(View.GONE, profile().binding.llHappyCard.getVisibility());
        assertTrue(AppDriver.texts(profile().binding.llPoints).contains("1.240"));
        List<String> vouchers = AppDriver.texts(profile().binding.rvVouchers);
        // In the data's order: one still valid, one out of date, one used.
        assertEquals(List.of("Valid", "Invalid", "Invalid"),
                vouchers.stream().filter(t -> t.endsWith("alid")).collect(Collectors.toList()));
        assertEquals("3", profile().binding.tvWishListCount.getText().toString());
    }

    @Test
    public void aScannedCardIsRegisteredWithTheSmsCode() {
        activity = AppDriver.logIn("ana@shop.test", "ana12345");
        Dialog before = ShadowDialog.getLatestDialog();
        profile().binding.llRegisterHappy.performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        profile().binding.ivScanButton.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "2000000000024").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));
        AppDriver.idle();
        assertEquals("2000000000024", profile().binding.etCardNumber.getText().toString());
        profile().binding.llRegisterHappy.performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        ((TextView) check.findViewById(R.id.etEnterMobilePhone)).setText("070123456");
        check.findViewById(R.id.tvSendSms).performClick();
        AppDriver.idle();
        List<String> outbox = server.outbox();
        String sms = outbox.get(outbox.size() - 1);
        assertTrue(sms.startsWith("SMS code for 070123456: "));

        ((TextView) check.findViewById(R.id.etEnterSmsCode)).setText("wrong");
        check.findViewById(R.id.tvRegisterHappy).performClick();
        AppDriver.idle();
        assertTrue(dialogTexts().contains("Kodi nga SMS është i gabuar"));
        assertTrue(check.isShowing());

        ((TextView) check.findViewById(R.id.etEnterSmsCode)).setText(sms.substring(sms.lastIndexOf(' ') + 1));
        check.findViewById(R.id.tvRegisterHappy).performClick();
        AppDriver.idle();
        assertFalse(check.isShowing());
        assertEquals("2000000000024", profile().binding.tvHappyNumber.getText().toString());
    }

    @Test
    public void logOutEndsTheLoginAndShowsTheGuestMenu() {
        activity = AppDriver.logIn("demo@shop.test", "demo1234");
        profile().binding.ivLogout.performClick();
        AppDriver.idle();

        activity = AppDriver.restarted(activity);
        assertFalse(AuthenticationUtil.isUserLogged());
        assertNotNull(activity.navigation.getMenu().findItem(R.id.navigation_login));
        assertNull(activity.navigation.getMenu().findItem(R.id.navigation_profile));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsEndsOnTheLoginTab() {
        AppDriver.logIn("demo@shop.test", "demo1234");
        server.stop();
        server = AppDriver.startServer();

        relaunchAndOpenTheProfileTab();
        activity = AppDriver.restarted(activity);
        assertFalse(AuthenticationUtil.isUserLogged());
        assertEquals(R.id.navigation_login, activity.navigation.getSelectedItemId());
    }
}
