/*
 * Logs the user in with the username and password fields, and shows a progress dialog while
 * AuthenticationService works. On success it starts BaseActivity again with the SetProfile extra
 * set to true, clearing the activities above it, and finishes the current one. Errors go to
 * ErrorHandling. Register and forgot-password screens are added on top of this one in
 * frame_container and put on the back stack, so the back button returns here. Tapping the
 * background hides the keyboard.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.ProfileFragments.ForgotPasswordFragment;
import al.neptun.neptunapp.Fragments.ProfileFragments.RegisterFragment;
import al.neptun.neptunapp.Modules.Input.LoginModeInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentLoginBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public class LoginFragment extends BaseFragment<FragmentLoginBinding> {

    /**
     * Assigned in setupViewOfFragment, so the click handlers and error handling below rely on the
     * view having been set up first.
     */
    private Context context;
    /**
     * Extra name put with the value true on the intent that restarts BaseActivity after login.
     */
    private final static String keySetProfile = "SetProfile";

    @Override
    public FragmentLoginBinding getBinding(LayoutInflater inflater) {
        return FragmentLoginBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();

        binding.btnLogin.setOnClickListener(v -> {
            this.btnLoginClickListener();
        });

        binding.tvRegister.setOnClickListener(v -> {
            this.tvRegisterClickListener();
        });

        binding.tvForgotPassword.setOnClickListener(v -> {
            this.tvForgotPasswordClickListener();
        });

        binding.rlContainer.setOnClickListener(v -> {
            this.containerClickListener();
        });
    }

    public void login() {
        // The guard keeps a second tap during a request from adding the same dialog twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction((baseActivity.getSupportFragmentManager()
                    .beginTransaction())), "");
        }

        LoginModeInput loginUser = new LoginModeInput();
        // Field text is sent as typed, with no trimming or checks here; empty fields go as empty
        // strings.
        loginUser.Username = binding.etUsername.getText().toString();
        loginUser.Password = binding.etPassword.getText().toString();

        AuthenticationService.login(loginUser, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();

                // The activity kept at view creation, since the user may have left this screen
                // while the request ran.
                Intent intent = new Intent(baseActivity, BaseActivity.class);
                // If a BaseActivity instance is already in the task, the activities above it are
                // removed rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(keySetProfile, true);
                baseActivity.startActivity(intent);
                // Finishing closes the activity that hosted login, so back does not return to the
                // login screen.
                baseActivity.finish();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();

                // The dialog is dismissed before the error is shown so the error is not hidden
                // behind it.
                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();

        tvScreenTitle.setText(R.string.title_login);
        // The back arrow is hidden on the login screen.
        ivBack.setVisibility(View.GONE);
    }

    public void btnLoginClickListener() {
        login();
    }

    public void tvRegisterClickListener() {
        RegisterFragment fragment = new RegisterFragment();

        FragmentTransaction transaction = Util.getAnimatedFragmentTransaction((((AppCompatActivity) context).
                getSupportFragmentManager().beginTransaction()));
        // With add rather than replace, the login view stays underneath, and popping the back
        // stack reveals it unchanged.
        transaction.addToBackStack(null);
        transaction.add(R.id.frame_container, fragment, "")
                .commit();
    }

    public void tvForgotPasswordClickListener() {
        ForgotPasswordFragment fragment = ForgotPasswordFragment.newInstance();

        FragmentTransaction transaction = Util.getAnimatedFragmentTransaction((((AppCompatActivity) context).
                getSupportFragmentManager().beginTransaction()));
        transaction.addToBackStack(null);
        transaction.add(R.id.frame_container, fragment, "")
                .commit();
    }

    public void containerClickListener() {
        // Hides the keyboard through the username field's window, whichever field has focus.
        Util.hideKeyboard(binding.etUsername, context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
