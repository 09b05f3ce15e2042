/*
 * Entry screen that makes sure language data are available, applies the selected locale, requests
 * permissions and then launches BaseActivity as the root of a new task. If the stored language
 * data are already synced with the server, it waits SPLASH_TIME_OUT milliseconds; otherwise it
 * fetches them through AppLanguagesUtil and continues whether the fetch succeeds or fails. Any
 * push notification data found on the launch intent is forwarded to BaseActivity.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.Modules.PushNotificationModel;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.AppLanguagesUtil;
import al.neptun.neptunapp.Utilities.PermissionUtil;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ActivitySplashBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private static final String keyNotificationModel = "PushNotificationModel";
    /**
     * The delay in milliseconds used only when languages are already synced.
     */
    private static int SPLASH_TIME_OUT = 500;
    Context context;
    boolean dialogAllowedClicked = false;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends views inflated in this activity through ViewPump's
        // inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //region open activity functions
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        AppLanguagesUtil appLanguagesUtil = AppLanguagesUtil.loadFromStorage();
        if (appLanguagesUtil != null && appLanguagesUtil.isSyncedWithServer) {
            /* Languages already synced: start the app after a short delay. */
            new Handler().postDelayed(() -> {
                startApp();
            }, SPLASH_TIME_OUT);
        } else {
            // Both callbacks call startApp, so a failed language fetch does not block the launch.
            AppLanguagesUtil.getInstance(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    startApp();
                }

                @Override
                public void onError(CustomError errorMessage) {
                    startApp();
                }
            });
        }
    }
    //endregion

    private void startApp() {
        // The locale is set before BaseActivity starts, so the next screen uses the selected
        // language.
        Util.setLocale(this, AppLanguagesUtil.getInstance().getSelected());
        if (!PermissionUtil.areAllPermissionsGranted()) {
            // When any permission is missing, the launch waits for onRequestPermissionsResult
            // instead of continuing here.
            PermissionUtil.requestAllPermissions(this);
            return;
        }
        startBaseActivity();
    }

    private void startBaseActivity(){
        Intent intent = new Intent(SplashActivity.this, BaseActivity.class);
        // Clearing the task means back from BaseActivity does not return to the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The push data is read from the intent that started the splash screen and attached only
        // when present.
        PushNotificationModel pushNotificationModel = PushNotificationModel.getPushNotificationModel(getIntent());
        if(pushNotificationModel != null){
            intent.putExtra(keyNotificationModel, pushNotificationModel);
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The launch continues whatever the user granted; grantResults is not checked.
        startBaseActivity();
    }

    private void startLoginActivity(){
    }
}
