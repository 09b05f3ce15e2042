/*
 * Tests the pre-order form reached from the category list. A guest's entries are checked field by
 * field until they pass and the pre-order lands in the server's outbox. A logged-in user finds the
 * form filled from the profile. Each test starts the server and the app, and openFromTheList must
 * run before field or submit, since it sets preorder.
 */
package al.neptun.neptunapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.Input.LoginModeInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.AuthenticationUtil;
import al.neptun.neptunapp.Utilities.ValidateTextView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PreorderActivityTest {
    private StandInServer server;
    private BaseActivity activity;
    /**
     * Set by openFromTheList and null until then.
     */
    private PreorderActivity preorder;

    @Before
    public void launch() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Categories tab, Phones, Smartphones, the cart button of the pre-order phone. */
    private void openFromTheList() {
        // Each level of the category list appears only after loading, so its text is awaited
        // before the tap. The product row is found by its title, and its cart button starts
        // PreorderActivity, which is then built from that intent.
        View screen = activity.getWindow().getDecorView();
        activity.navigation.setSelectedItemId(R.id.navigation_filter);
        AppDriver.waitFor(screen, "Telefona");
        AppDriver.tapText(activity, "Telefona");
        AppDriver.waitFor(screen, "Telefona të mençur");
        AppDriver.tapText(activity, "Telefona të mençur");
        RecyclerView rv = screen.findViewById(R.id.rvProducts);
        rv.findContainingItemView(AppDriver.waitFor(rv, "Samsung Galaxy Z Fold6 256GB")).findViewById(R.id.ivCart).performClick();
        preorder = Robolectric.buildActivity(PreorderActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private ValidateTextView field(int id) {
        return preorder.findViewById(id);
    }

    private List<String> submit(String name, String lastName, String phone, String email, String shown) {
        // shown names a text to wait for after the submit. null means the form should be accepted
        // and the activity should finish. The returned texts are read after that wait, so they
        // hold every message the submit produced.
        field(R.id.etName).setInputText(name);
        field(R.id.etLastName).setInputText(lastName);
        field(R.id.etPhone).setInputText(phone);
        field(R.id.etEmail).setInputText(email);
        preorder.findViewById(R.id.btnSubmit).performClick();
        AppDriver.waitUntil(() -> shown == null ? preorder.isFinishing() : AppDriver.texts(preorder).contains(shown));
        return AppDriver.texts(preorder);
    }

    @Test
    public void aGuestsPreorderIsRefusedUntilTheFieldsAreRightThenStored() {
        openFromTheList();

        String required = "Fusha është e detyrueshme";
        // Four empty fields give four required messages.
        assertEquals(4, Collections.frequency(submit("", "", "", "", required), required));

        // With every field filled but malformed, the two-digit phone and the email without a
        // domain get their own messages instead of the required one, and the form stays open.
        List<String> texts = submit("Besa", "Krasniqi", "12", "besa@", "Adresa e e-mail-it nuk është e vlefshme");
        assertFalse(texts.contains(required));
        assertTrue(texts.contains("Numri i telefonit nuk është i vlefshëm"));
        assertFalse(preorder.isFinishing());

        // Valid values close the form. The server's outbox then holds a pre-order message naming
        // product 404 and the full name.
        submit("Besa", "Krasniqi", "070555666", "besa@mail.test", null);
        assertTrue(server.outbox().stream().anyMatch(m -> m.contains("pre-order") && m.contains("product 404 from Besa Krasniqi")));
    }

    @Test
    public void aLoggedInUsersFormIsFilledFromTheProfile() {
        // Logging in through the service skips the login screen. Both callbacks do nothing, so
        // isUserLogged is polled instead.
        AuthenticationService.login(new LoginModeInput("demo@shop.test", "demo1234"), new IResponseCallback() {
            public void onSuccess(Object result) {}
            public void onError(CustomError error) {}
        });
        AppDriver.waitUntil(AuthenticationUtil::isUserLogged);
        openFromTheList();
        // The profile fills the form after it opens, so the email is awaited first; the other
        // fields are assumed filled by then.
        AppDriver.waitUntil(() -> !field(R.id.etEmail).getInputText().isEmpty());

        assertEquals("Dritan", field(R.id.etName).getInputText());
        assertEquals("Hoxha", field(R.id.etLastName).getInputText());
        assertEquals("070111222", field(R.id.etPhone).getInputText());
        assertEquals("demo@shop.test", field(R.id.etEmail).getInputText());
    }
}
