/*
 * Lets the user ask for a password reset by email. The Send button reads the email field, shows a
 * progress dialog and calls the authentication service. On success the dialog closes, and a true
 * result pops this screen off the back stack. On error the dialog closes and the error goes to the
 * shared error handler. The toolbar shows the forgot-password title and a back arrow, and a back
 * click returns through the activity.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Modules.Input.ResetPasswordModelInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentForgotPasswordBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class ForgotPasswordFragment extends BaseFragment<FragmentForgotPasswordBinding> {

    public static ForgotPasswordFragment newInstance() {
        Bundle args = new Bundle();

        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentForgotPasswordBinding getBinding(LayoutInflater inflater) {
        return FragmentForgotPasswordBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();

        binding.btnSend.setOnClickListener(v -> resetPassword());
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.forgot_password_title);

        ivBack.setVisibility(View.VISIBLE);
    }

    private void resetPassword() {


        // The dialog stays added while a request is pending, so repeated taps reuse it instead of
        // adding it a second time.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }

        ResetPasswordModelInput inputModel = new ResetPasswordModelInput();
        // The email is sent exactly as typed, with no trimming or format check here.
        inputModel.Email = binding.etEmail.getText().toString();

        AuthenticationService.resetPassword(inputModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object output) {
                progressBarDialog.dismiss();

                // The result must be a Boolean. Only true returns to the previous screen, unless
                // the user has already left it; false keeps the user here with the dialog closed.
                if ((boolean) output && isAdded()) {
                    getFragmentManager().popBackStackImmediate();
                }
            }

            @Override
            public void onError(CustomError customError) {
                // The dialog is dismissed on both outcomes, so it closes whatever the response is.
                progressBarDialog.dismiss();

                ErrorHandling.handlingError(context, customError, false, null);
            }
        });
    }

    @Override
    public void backClick() {
        super.backClick();
        // After the base handling, the activity's back press closes this screen.
        baseActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
