/*
 * Runs the app once from its launcher against a started StandInServer and reports the first
 * screen. It prints the activity's simple name and shown texts, and saves a drawing of the window
 * to target/start.png. The qualifiers fix a 360×640 dp xhdpi screen, and native graphics mode
 * makes the drawing produce real pixels. The finally block stops the server even when the launch
 * fails.
 */
package al.neptun.neptunapp;

import al.neptun.neptunapp.Activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import shopserver.StandInServer;

/**
 * The README's start: the stand-in server, then the app from its launcher. Prints what the screen
 * shows and saves it as target/start.png. Not a test (run by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = AppDriver.startServer();
        try {
            BaseActivity activity = AppDriver.launch();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            System.out.println("Shows: " + AppDriver.texts(activity));
            AppDriver.savePng(activity, "target/start.png");
            System.out.println("Saved target/start.png");
        } finally {
            server.stop();
        }
    }
}
