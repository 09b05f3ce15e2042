/*
 * Asks the user to log in before checkout, or to go on as a guest, or to cancel. A successful
 * login sets result code 1 and finishes, which BaseActivity's onActivityResult turns into a
 * relaunch with checkout on top; the guest button opens CheckoutActivity directly.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Modules.Input.LoginModeInput;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ActivityLoginBuyBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoginBuyActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private ActivityLoginBuyBinding binding;
    private Context context;
    private ProgressBarDialog progressBarDialog;
    /**
     * Must match BaseActivity's LOGIN_BUY_RESULT_CODE, the only result code it acts on.
     */
    private static final int LOGIN_BUY_RESULT_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBarDialog = new ProgressBarDialog();
        context = this;
        binding.btnLogin.setOnClickListener(view -> login());
        binding.btnContinueWithoutLogin.setOnClickListener(view -> startCheckoutActivity());
        binding.cancelLoginBuyActivity.setOnClickListener(view -> finish());
        binding.rlContainer.setOnClickListener(view -> containerClickListener());
    }

    public void login(){

        // The isAdded check keeps a second tap from showing the same dialog fragment twice.
        if (!progressBarDialog.isAdded()) {

            progressBarDialog.show(
                    Util.getAnimatedFragmentTransaction(
                            ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), ""
            );
        }

        LoginModeInput loginModeInput = new LoginModeInput();
        // Username and password are sent exactly as typed, without trimming or local checks.
        loginModeInput.Username = binding.etUsername.getText().toString();
        loginModeInput.Password = binding.etPassword.getText().toString();
        AuthenticationService.login(loginModeInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                progressBarDialog.dismiss();
                AppCompatActivity activity = (AppCompatActivity) context;
                // The result reaches BaseActivity only if it started this screen for a result; the
                // screen then closes.
                activity.setResult(LOGIN_BUY_RESULT_CODE);
                finish();
            }

            @Override
            public void onError(CustomError ce) {
                progressBarDialog.dismiss();
                // On failure the screen stays open so the user can retry; the error is shown with
                // a null listener.
                ErrorHandling.handlingError(context, ce, false, null);
            }
        });
    }

    private void startCheckoutActivity() {

        Intent startIntent = new Intent(this, CheckoutActivity.class);
        // setFlags replaces any flags with CLEAR_TOP, so an existing CheckoutActivity in the task
        // has the activities above it removed; finishing afterwards keeps this screen out of the
        // back stack.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startIntent);

        finish();
    }

    public void containerClickListener() {
        // Tapping the background hides the keyboard opened by the username field.
        Util.hideKeyboard(binding.etUsername, context);
    }
}
