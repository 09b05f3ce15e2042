/*
 * Drives the checkout flow end to end under Robolectric, against a StandInServer that answers the
 * app's requests and keeps an outbox of messages. Before each test the server is started, the app
 * is launched, an AirPods Pro 2 is added to the cart and the checkout button is pressed, which
 * leaves a pending request for LoginBuyActivity. The helpers do the system's part: forResult picks
 * up a request for a result, start builds the requested activity, and result hands that activity's
 * outcome back. tap and tapLink deliver real touch events, while happyDialog, field and error read
 * what the screen shows.
 */
package al.neptun.neptunapp.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.Dialogs.ActiveShopsDialog;
import al.neptun.neptunapp.Activities.Dialogs.AnonymousHappyDialog;
import al.neptun.neptunapp.Activities.Dialogs.CitySelectionDialog;
import al.neptun.neptunapp.Activities.Dialogs.ShopsDialog;
import al.neptun.neptunapp.AppDriver;
import al.neptun.neptunapp.Fragments.CartFragmentTest;
import al.neptun.neptunapp.Modules.LanguageItem;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.CartManager;
import al.neptun.neptunapp.Utilities.ValidateTextView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    private StandInServer server;
    /**
     * Holds the activity the app was launched into. The first test replaces it with the
     * BaseActivity that closing the checkout starts.
     */
    private BaseActivity activity;

    @Before
    public void launch() {
        server = AppDriver.startServer();
        activity = AppDriver.launch();
        CartFragmentTest.addToCart(activity, "Apple AirPods Pro 2");
        CartFragmentTest.openCart(activity).binding.btnCheckout.performClick();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setup runs the create, start and resume steps. The extra idle lets work those steps posted
     * to the main looper finish before the caller inspects the screen.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T started = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.idle();
        return started;
    }

    /** Answers come from the server on their own time. */
    private static void until(Activity a, String text) {
        AppDriver.waitUntil(() -> AppDriver.texts(a).contains(text));
    }

    /**
     * Each poll takes the next queued request off the shadow, so requests for other activity
     * classes are dropped until one for type arrives. The one-element array carries the matching
     * request out of the lambda.
     */
    private static IntentForResult forResult(Activity from, Class<?> type) {
        IntentForResult[] started = new IntentForResult[1];
        AppDriver.waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && started[0].intent.getComponent().getClassName().equals(type.getName()));
        return started[0];
    }

    /** The system's part: the result goes back to the activity that asked for it. */
    private static void result(Activity to, IntentForResult request, Activity from) {
        // Delivers the result code and data that from set with setResult to to's onActivityResult
        // for the original request. It then idles so to can act on them, for example by finishing
        // and starting the next screen.
        shadowOf(to).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppDriver.idle();
    }

    /** Picks the text in the dialog activity the checkout started. */
    private static <T extends Activity> T choose(Activity from, Class<T> type, String text) {
        // The order matters. The request must be taken before the dialog activity is built from
        // its intent, and the result can only be delivered after the tap has set it.
        IntentForResult request = forResult(from, type);
        T dialog = start(type, request.intent);
        AppDriver.tapText(dialog, text);
        result(from, request, dialog);
        return dialog;
    }

    /** A finger's tap at (x, y) of the view, through its window. */
    private static void tap(View view, float x, float y) {
        // Unlike performClick, the events below pass through the window's hit testing, so the view
        // must be visible and uncovered for the tap to reach it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // a fling of the form comes to rest
        // With immediate set to true, enclosing scroll views move at once, so the window location
        // read next already reflects the scrolled position.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Both events carry the same time and point. x and y are offsets inside the view, added to
        // its window position: a view at (40, 900) tapped at (100, 24) receives events at (140,
        // 924).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + y, 0));
        }
        AppDriver.idle();
    }

    private static void tap(View view) {
        // Taps the centre of the view, for example (100, 40) for a view of 200 by 80 pixels.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    private static void tapSwitch(Activity a, String text) {
        // The label's parent is taken as the row, so the swDelivery switch must be a sibling of
        // the label under that parent. The lookup then finds the switch of that row, not the
        // switch of another delivery option.
        View row = (View) AppDriver.find(a.getWindow().getDecorView(), text).getParent();
        tap(row.findViewById(R.id.swDelivery));
    }

    private static void tapLink(TextView view) {
        // Idling first lets the text be laid out, since getLayout is read below. Only the first
        // URLSpan is tapped, at the middle of its text. A span from 10 to 20 gives offset 15. Its
        // x is that character's horizontal position plus the left padding. Its y is halfway
        // between its line's top and bottom plus the top padding.
        AppDriver.idle();
        Spanned text = (Spanned) view.getText();
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        int offset = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        tap(view, view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset),
                view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }

    private static ValidateTextView field(Activity a, int id) {
        // The generic findViewById casts to ValidateTextView, so the id must belong to such a
        // view.
        return a.findViewById(id);
    }

    private static String error(Activity a, int id) {
        // The id names a form field that holds a TextInputLayout with id textInputLayout.
        // String.valueOf turns a missing error into the text "null", so a comparison with an
        // expected message fails instead of throwing.
        return String.valueOf(((TextInputLayout) a.findViewById(id).findViewById(R.id.textInputLayout)).getError());
    }

    /** The login prompt, then "continue without login". */
    private CheckoutActivity asGuest() {
        // The LoginBuyActivity request comes from the checkout tap made in launch. Continuing
        // without login starts the checkout with a plain start, not one for a result. The method
        // returns once the anonymous card dialog is up and "Kartelë pagese" has loaded, with the
        // dialog still open for the caller to cancel or fill.
        LoginBuyActivity loginBuy = start(LoginBuyActivity.class, forResult(activity, LoginBuyActivity.class).intent);
        AppDriver.tapText(loginBuy, "Continue without login");
        CheckoutActivity checkout = start(CheckoutActivity.class, shadowOf(loginBuy).getNextStartedActivity());
        AppDriver.waitUntil(() -> happyDialog() != null);
        until(checkout, "Kartelë pagese");
        return checkout;
    }

    private static AnonymousHappyDialog happyDialog() {
        // ShadowDialog lists every dialog shown so far, dismissed ones included, so the isShowing
        // check is what makes a closed dialog read as null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AnonymousHappyDialog && dialog.isShowing()) {
                return (AnonymousHappyDialog) dialog;
            }
        }
        return null;
    }

    /**
     * The anonymous card dialog must be showing, otherwise happyDialog returns null and the lookup
     * throws. The idle lets the answer to the card check arrive.
     */
    private static void enterCard(String number) {
        ((EditText) happyDialog().findViewById(R.id.etHappyCard)).setText(number);
        happyDialog().findViewById(R.id.tvOk).performClick();
        AppDriver.idle();
    }

    private static void fillGuest(CheckoutActivity checkout) {
        // These values pass the checks that the first test sees failing for an empty name and a
        // malformed email.
        field(checkout, R.id.etName).setInputText("Ana");
        field(checkout, R.id.etSurname).setInputText("Trajkova");
        field(checkout, R.id.etEmail).setInputText("ana.t@mail.test");
        field(checkout, R.id.etPhone).setInputText("070999888");
        field(checkout, R.id.etAddress).setInputText("Partizanska 9");
        // The city is picked in a dialog activity started for a result. The express delivery label
        // for the chosen city appearing is what shows the choice arrived.
        tap(checkout.findViewById(R.id.btnChoosePlace));
        choose(checkout, CitySelectionDialog.class, "Shkup");
        until(checkout, "Dërgesë ekspres (Shkup)");
    }

    private static WebView order(CheckoutActivity checkout) {
        // The web view is returned either way. It stays hidden when validation refuses the order,
        // which the first test checks.
        tap(checkout.findViewById(R.id.rlOrder));
        return checkout.findViewById(R.id.wvPayment);
    }

    /** The web view's part: the payment page's card form sent with this card, then its result address. */
    private static void pay(WebView webView, String card) throws IOException {
        // Robolectric's WebView loads nothing, so the page is fetched over HTTP here and the app
        // only learns of it through onPageFinished. The regex needs the action before a numeric
        // orderId on the same line, since .*? does not cross line breaks. For example, action /pay
        // with orderId 42 and card 1111 submits to /pay?orderId=42&card=1111.
        AppDriver.waitUntil(webView::isShown);
        String url = shadowOf(webView).getLastLoadedUrl();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*?name=\"orderId\" value=\"(\\d+)\"")
                .matcher(new String(new URL(url).openStream().readAllBytes()));
        assertTrue(form.find());
        HttpURLConnection submit = (HttpURLConnection) new URL(form.group(1) + "?orderId=" + form.group(2) + "&card=" + card).openConnection();
        // Redirects are not followed so the Location header can be read; getHeaderField sends the
        // request. That address is then fetched, as a browser would, before the app is told the
        // web view finished it.
        submit.setInstanceFollowRedirects(false);
        String done = submit.getHeaderField("Location");
        new URL(done).openStream().readAllBytes();
        shadowOf(webView).getWebViewClient().onPageFinished(webView, done);
    }

    /**
     * The order is first tried with only a malformed email, so the form must refuse it with field
     * errors and keep the payment hidden. After that comes a valid guest form and a card the
     * server accepts.
     */
    @Test
    public void aGuestOrdersPaysByCardAndTheServerEmptiesTheCart() throws IOException {
        CheckoutActivity checkout = asGuest();
        happyDialog().findViewById(R.id.tvCancel).performClick();
        // Only the email holds text; the name and the other fields stay empty.
        field(checkout, R.id.etEmail).setInputText("ana.t");
        WebView webView = order(checkout);
        // The error appears only after the tap is handled, so it is awaited; by then the name
        // error is also set.
        AppDriver.waitUntil(() -> error(checkout, R.id.etEmail).equals("Adresa e e-mail-it nuk është e vlefshme"));
        assertEquals("Fusha është e detyrueshme", error(checkout, R.id.etName));
        assertFalse(webView.isShown());

        fillGuest(checkout);
        pay(order(checkout), "4111111111111111");
        // The web view ends on the payment address with simple=true. The regex escapes the
        // question mark and accepts any numeric order id.
        assertTrue(shadowOf(webView).getLastLoadedUrl().matches(AppDriver.BASE_URL + "payment\\?orderId=\\d+&simple=true"));

        List<String> texts = AppDriver.texts(checkout);
        assertTrue(texts.contains("Payment successful"));
        assertTrue(texts.contains("Order total"));
        assertTrue(texts.contains("14.490 den"));
        checkout.findViewById(R.id.ivClose).performClick();
        // Closing the result screen starts a BaseActivity, which replaces the launched one so
        // openCart below acts on it.
        activity = start(BaseActivity.class, shadowOf(checkout).getNextStartedActivity());
        // The CartManager list clears asynchronously, so it is awaited before the empty cart
        // screen is checked.
        AppDriver.waitUntil(() -> CartManager.getInstance().cartItems.isEmpty());
        CartFragmentTest.openCart(activity);
        assertTrue(AppDriver.texts(activity).contains("No cart items"));
    }

    /**
     * The buyer logs in inside LoginBuyActivity. Its result goes back to the launched activity,
     * which finishes and starts the checkout itself.
     */
    @Test
    public void aBuyerWhoLogsInPicksStoresAndAFailedPaymentShowsTheFailure() throws IOException {
        IntentForResult request = forResult(activity, LoginBuyActivity.class);
        LoginBuyActivity loginBuy = start(LoginBuyActivity.class, request.intent);
        ((EditText) loginBuy.findViewById(R.id.etUsername)).setText("demo@shop.test");
        ((EditText) loginBuy.findViewById(R.id.etPassword)).setText("demo1234");
        AppDriver.tapText(loginBuy, "Login");
        result(activity, request, loginBuy);
        assertTrue(activity.isFinishing());
        CheckoutActivity checkout = start(CheckoutActivity.class, shadowOf(activity).getNextStartedActivity());
        until(checkout, "Kartelë pagese");
        // The logged-in profile's name shows in upper case, and no anonymous card dialog is
        // offered.
        assertTrue(AppDriver.texts(checkout).contains("DRITAN"));
        assertNull(happyDialog());

        View shopField = field(checkout, R.id.tvActiveShop).editText;
        // Each delivery switch decides which dialog activity the shop field opens. Click & Collect
        // lists only the active shops, City Mall and East Gate, and the one chosen must then show
        // in the form.
        tapSwitch(checkout, "Click & Collect (gati për 1 orë)");
        tap(shopField);
        assertEquals(List.of("City Mall", "East Gate"), AppDriver.texts(choose(checkout, ActiveShopsDialog.class, "East Gate")));
        until(checkout, "East Gate");

        // Collecting in a store opens ShopsDialog instead. Choosing Tetovo Center also brings up a
        // delayed delivery dialog, which is dismissed so the order tap reaches the form.
        tapSwitch(checkout, "Merre në dyqan");
        tap(shopField);
        choose(checkout, ShopsDialog.class, "Tetovo Center");
        until(checkout, "Tetovo Center");
        Dialog delayed = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(delayed.getWindow().getDecorView()).contains("Delayed delivery"));
        delayed.dismiss();

        // The card 1111 makes the payment fail, and the checkout then shows the failure text.
        pay(order(checkout), "1111");
        assertTrue(AppDriver.texts(checkout).contains("The payment failed. Your order was not paid."));
    }

    /**
     * Checks two failures: no active network brings up the no internet dialog, and a failing
     * Cart/GetCartItems call brings up the no service dialog.
     */
    @Test
    public void aLoadThatFailsSaysSo() {
        LoginBuyActivity loginBuy = start(LoginBuyActivity.class, forResult(activity, LoginBuyActivity.class).intent);
        AppDriver.tapText(loginBuy, "Continue without login");
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // The network info is kept so it can be restored before the second case, which needs
        // requests to reach the server.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        start(CheckoutActivity.class, shadowOf(loginBuy).getNextStartedActivity());
        AppDriver.waitForDialog(activity.getString(R.string.no_internet_connection));
        shadowOf(network).setActiveNetworkInfo(online);

        server.fail("Cart/GetCartItems");
        // A plain intent is enough here; the checkout does not need the login screen to start it.
        start(CheckoutActivity.class, new Intent(activity, CheckoutActivity.class));
        AppDriver.waitForDialog(activity.getString(R.string.no_service));
    }

    @Test
    public void aCouponIsAppliedAndRemovedAndOneTheServerDoesNotKnowIsRefused() {
        CheckoutActivity checkout = asGuest();
        happyDialog().findViewById(R.id.tvCancel).performClick();
        EditText coupon = checkout.findViewById(R.id.etCoupon);
        coupon.setText("NOSUCH");
        tap(checkout.findViewById(R.id.tvApply));
        // The refusal comes as a dialog naming the unknown coupon. Dismissing it keeps it from
        // covering the later taps.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Kupon i panjohur"));
        ShadowDialog.getLatestDialog().dismiss();

        // The code is typed in lower case and still accepted. The discount shown, 1.449, is a
        // tenth of the 14.490 total seen in the first test.
        coupon.setText("welcome10");
        tap(checkout.findViewById(R.id.tvApply));
        until(checkout, "Coupon -1.449 ден.");
        // While a coupon is applied, its input hides. Removing the coupon brings the input back
        // and hides the coupon value row.
        assertFalse(coupon.isShown());
        tap(checkout.findViewById(R.id.ivRemoveCoupon));
        AppDriver.waitUntil(coupon::isShown);
        assertFalse(checkout.findViewById(R.id.llCouponValue).isShown());
    }

    /**
     * The card is typed once in the anonymous dialog. After that, checkout neither asks again nor
     * drops the card, and the card reaches the server with the order.
     */
    @Test
    public void aHappyCardTypedAtCheckoutTravelsWithTheOrder() {
        CheckoutActivity checkout = asGuest();
        // The first number is refused with "Karta nuk ekziston" on the dialog's input. The second
        // is accepted and raises the total by 100, from 14.490 to 14.590 den.
        enterCard("2000000000099");
        TextInputLayout input = happyDialog().findViewById(R.id.tvHappyInput);
        AppDriver.waitUntil(() -> "Karta nuk ekziston".equals(String.valueOf(input.getError())));
        enterCard("2000000000024");
        until(checkout, "14.590 den");
        assertNull(happyDialog());
        // A second checkout shows the same total and no dialog, so the card is remembered beyond
        // the first checkout. That second checkout is finished so the rest of the test works on
        // the first one.
        CheckoutActivity again = start(CheckoutActivity.class, new Intent(activity, CheckoutActivity.class));
        until(again, "14.590 den");
        assertNull(happyDialog());
        again.finish();

        fillGuest(checkout);
        // Besides the card, the form gets a birth year, the female option and both consent boxes,
        // each tapped as a finger would, so each must be reachable on screen.
        field(checkout, R.id.etHappyCard).setInputText("2000000000024");
        field(checkout, R.id.etBirthYear).setInputText("1990");
        for (int id : new int[]{R.id.radioFemale, R.id.cbLoyaltyTerms, R.id.cbPersonalInfoTerms}) {
            tap(checkout.findViewById(id));
        }
        AppDriver.waitUntil(order(checkout)::isShown);
        // The order's message is the last one in the server's outbox, and it ends with the card
        // number.
        List<String> outbox = server.outbox();
        assertTrue(outbox.get(outbox.size() - 1).endsWith(", Happy card 2000000000024"));
    }

    /**
     * The loyalty terms link opens WebViewActivity on the server's terms page. A PDF link opens an
     * outside viewer, or nothing when none is installed. The English checkout uses English payment
     * method titles.
     */
    @Test
    public void termsLinksOpenTheServersPagesAndAPdfOpensOutside() throws IOException {
        CheckoutActivity checkout = asGuest();
        enterCard("2000000000024");
        until(checkout, "14.590 den");
        TextView terms = checkout.findViewById(R.id.tvLoyaltyTerms);
        tapLink(terms);
        Intent page = shadowOf(checkout).getNextStartedActivity();
        String url = page.getStringExtra(WebViewActivity.keyExternalUrl);
        assertEquals(AppDriver.BASE_URL + "terms/loyalty", url);
        WebViewActivity web = start(WebViewActivity.class, page);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wvTermsContent)).getLastLoadedUrl());
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        // Robolectric's MimeTypeMap starts without mappings, so pdf is registered for the app to
        // find the link's type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // A relative href is put straight into the text view; the data string assertion shows it
        // resolved against BASE_URL.
        terms.setText(Html.fromHtml("<a href=\"docs/happy-card.pdf\">PDF</a>"));
        tapLink(terms);
        Intent pdf = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals(AppDriver.BASE_URL + "docs/happy-card.pdf", pdf.getDataString());

        // With no PDF viewer installed the tap opens nothing and the checkout stays.
        shadowOf(checkout.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric reject a start that no activity handles instead
        // of recording it. The empty loop drains intents already queued, so the null below can
        // only come from this tap.
        while (shadowOf(checkout).getNextStartedActivity() != null) {
        }
        tapLink(terms);
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertFalse(checkout.isFinishing());

        // In English the payment methods have their English titles.
        AppLanguagesUtil languages = AppLanguagesUtil.getInstance();
        // AppLanguagesUtil is a singleton whose selection outlives this test, so the previous
        // language is kept and restored in the finally block. Only the item whose LanguageCode
        // equals en_culture gets selected.
        LanguageItem before = languages.getSelected();
        for (LanguageItem language : languages.intersectedLanguageModels) {
            if (language.LanguageCode.equals(activity.getString(R.string.en_culture))) {
                languages.setSelected(language);
            }
        }
        try {
            CheckoutActivity english = start(CheckoutActivity.class, new Intent(activity, CheckoutActivity.class));
            until(english, "Payment card");
            assertTrue(AppDriver.texts(english).contains("Cash on delivery"));
        } finally {
            languages.setSelected(before);
        }
    }
}
