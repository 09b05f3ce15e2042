/*
 * Runs the app under Robolectric in place of a device and user. startServer keeps the server in a
 * static so idle can see when it is busy. launch drives SplashActivity until it starts
 * BaseActivity, answering a permission request on the way, then builds that activity; logIn and
 * restarted follow the app's own restart after a login. Every wait advances the main looper in 20
 * ms steps while real time passes too, so the server's answers can arrive from other threads.
 * waitUntil stops on a condition, idle stops on quiet, and texts, find and tapText read and press
 * only views that are shown.
 */
package al.neptun.neptunapp;

import static org.robolectric.Shadows.shadowOf;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.SplashActivity;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.FirebaseTokenNotificationUtil;
import al.neptun.neptunapp.Utilities.NeptunApp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.StandInServer;

/**
 * Plays the host's part for the app under Robolectric: starts the stand-in server, launches the
 * app from its launcher, answers the permission request, waits for the server's answers and reads
 * what the screen shows.
 */
public class AppDriver {
    /** The port of the app's server_url setting; -Dshop.port moves both, e.g. for runs side by side. */
    public static final int PORT = Integer.getInteger("shop.port", 18080);
    /**
     * launch writes this into the app's global URL, so the app calls the server started on the
     * same PORT at the loopback address.
     */
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    /**
     * Read only by idle, to count the server as busy; startServer overwrites it on every call.
     */
    private static StandInServer server;

    public static StandInServer startServer() {
        server = StandInServer.start(PORT);
        return server;
    }

    /** Launcher → SplashActivity → the activity it starts, BaseActivity. */
    public static BaseActivity launch() {
        return launch(null);
    }

    /** The same, SplashActivity started by the given intent (e.g. a notification's). */
    public static BaseActivity launch(Intent intent) {
        // Set before the splash is built, so its first requests already go to BASE_URL.
        NeptunApp.globalEnvironment.globalURL = BASE_URL;
        // The util keeps the SharedPreferences of the first test's Application in a static.
        ReflectionHelpers.setStaticField(FirebaseTokenNotificationUtil.class, "sharedPref", NeptunApp.sharedPref);
        // Started activities are kept app-wide: forget those of earlier launches in the same test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent found, because nextBaseActivity
        // consumes intents and a second call would not see it again. The one-element array is the
        // holder a lambda is allowed to write to.
        waitUntil(() -> (next[0] = nextBaseActivity(shadow)) != null || shadow.getLastRequestedPermission() != null);
        // No BaseActivity intent yet means the splash stopped at a permission request.
        if (next[0] == null) {
            // The system's permission dialog, answered "allow".
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
            // permission is reported as granted, matching the grant made on the application just
            // above.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            next[0] = nextBaseActivity(shadow);
        }
        // Robolectric does not start the intent's activity itself. BaseActivity is built from the
        // splash's own intent so its extras reach it, and idle then lets its first requests come
        // back.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
        idle();
        return base;
    }

    private static Intent nextBaseActivity(ShadowActivity shadow) {
        // Consumes queued intents one by one, skipping those for other activities, and returns the
        // first whose component is BaseActivity. It returns null when the queue runs out; skipped
        // intents are gone for later callers.
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            if (intent.getComponent() != null && BaseActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** The BaseActivity that the given activity started (the app restarts it after a login or a logout), built. */
    public static BaseActivity restarted(Activity activity) {
        Intent[] next = new Intent[1];
        // Polls the given activity's own started intents, since that activity, not the splash,
        // starts the new BaseActivity.
        waitUntil(() -> (next[0] = nextBaseActivity(shadowOf(activity))) != null);
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
        idle();
        return base;
    }

    /** Launches the app, taps the login tab, types the credentials, taps login and follows the restart. */
    public static BaseActivity logIn(String email, String password) {
        BaseActivity activity = launch();
        // The idle after each tap lets the login screen appear, and later lets the login request
        // finish, before the next step reads or taps views.
        activity.navigation.findViewById(R.id.navigation_login).performClick();
        idle();
        ((TextView) activity.findViewById(R.id.etUsername)).setText(email);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        idle();
        return restarted(activity);
    }

    /** Runs the main looper, its clock going with real time, until the condition holds (ten seconds at most). */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is in wall time, not looper time, so a condition that waits on the server's
        // thread still gets ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The condition is checked only after a 20 ms looper step, so even a condition already
            // true runs one step. The 20 ms sleep gives the server thread real time to answer
            // between steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // Throws AssertionError so a test fails with this message instead of hanging.
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest dialog shows the given text. */
    public static void waitForDialog(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /**
     * Lets requests in flight come back and short delays pass: idles until the main looper and the
     * server have stayed quiet for 400 ms, both of the looper's clock and of real time.
     */
    public static void idle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10_000;
        int quietSteps = 0;
        // Quiet means at least 20 quiet steps in a row (20 × 20 ms = 400 ms of looper time) and
        // 400 ms of wall time since the last busy step, and any busy step resets both. For
        // example, a response arriving at 150 ms makes a busy step there, so idle returns at about
        // 550 ms at the earliest. The 10-second deadline ends the loop without failing.
        while ((quietSteps < 20 || System.currentTimeMillis() - quietSince < 400) && System.currentTimeMillis() < end) {
            // With no server started yet in this JVM, only the looper counts.
            if (shadowOf(Looper.getMainLooper()).isIdle() && (server == null || !server.busy())) {
                quietSteps++;
            } else {
                quietSince = System.currentTimeMillis();
                quietSteps = 0;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The fragment on top of the activity's frame_container: the screen the user sees. */
    public static Fragment top(FragmentActivity activity) {
        // Null when no fragment is in frame_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or an ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the list holds only visible words, in depth-first layout
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until a view under root shows the given text (a server's answer may come slowly) and returns it. */
    public static View waitFor(View root, String text) {
        // find runs once more after the wait to return the view. Its depth-first walk means the
        // first match in layout order wins when several views show the same text.
        waitUntil(() -> find(root, text) != null);
        return find(root, text);
    }

    /** Taps the shown view whose text is the given one. */
    public static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text + " in " + texts(activity));
        }
        // The matched TextView is often not clickable itself, so the walk climbs to the nearest
        // clickable ancestor, such as a list row, or to the root when there is none.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown TextView with this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the CharSequence directly, so a styled text matches on its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the window into a PNG file. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view's laid-out width and height and drawn by the view itself. PNG is
        // lossless, so the quality value of 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
