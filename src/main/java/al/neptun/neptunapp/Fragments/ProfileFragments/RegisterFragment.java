/*
 * Shows the sign-up form, sends the entered names, email and passwords to AuthenticationService,
 * and reports the outcome. setup colours the marked part of the privacy-policy sentence, wires a
 * tap on that sentence to a WebViewActivity that loads the policy page, and wires the register
 * button to register(). A positive response shows a message naming the email; tapping that
 * message's button pops this screen off the back stack. An error goes to the shared error handler.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import al.neptun.neptunapp.Activities.WebViewActivity;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Modules.Input.RegisterModelInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.AuthenticationService;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentRegisterBinding;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import java.sql.Timestamp;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> {
    private static final String keySetProfile = "SetProfile";
    /**
     * Base URL, then the policy path, then a cache-busting query value built in
     * getPrivacyPolicyUrl.
     */
    private static String urlFormat = "%s%s?nocache=%s";

    @Override
    public FragmentRegisterBinding getBinding(LayoutInflater inflater) {
        return FragmentRegisterBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        setup();
    }

    public void setup() {
        // The policy sentence marks its coloured part with a pair of '!' characters. The first and
        // last of them give the span bounds.
        Integer start = getString(R.string.confirm_privacy_policy).indexOf("!");
        Integer end = getString(R.string.confirm_privacy_policy).lastIndexOf("!");

        // Each marker becomes a space, so the text keeps its length and the indices found above
        // still point at the same characters. For "Accept the !policy!", start is 11 and end is
        // 18. The span then covers the space at 11 and "policy", and the trailing space stays
        // uncoloured.
        String privacyPolicy = getString(R.string.confirm_privacy_policy).replaceAll("!"," ");

        Spannable spannableString = new SpannableString(privacyPolicy);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.base_orange)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacyPolicy.setText(spannableString);
        binding.tvPrivacyPolicy.setOnClickListener(view -> startPrivacyPolicyActivity());

        binding.btnRegister.setOnClickListener(view -> register());
    }

    private void register() {
        // The dialog is shown only when it is not already added, because adding a fragment that is
        // already added throws.
        if(!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }

        RegisterModelInput registerModelInput = new RegisterModelInput();
        // Field values are passed exactly as typed, with no trimming or local checks. The
        // confirmation is sent alongside the password.
        registerModelInput.FirstName = binding.etName.getText().toString();
        registerModelInput.LastName = binding.etSurname.getText().toString();
        registerModelInput.Email = binding.etEmail.getText().toString();
        registerModelInput.Password = binding.etPassword.getText().toString();
        registerModelInput.ConfirmPassword = binding.etConfirmPassword.getText().toString();

        AuthenticationService.register(registerModelInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                // The success payload is a Boolean; when it is false the dialog is only dismissed
                // and the form stays as entered. The message needs this screen still in place.
                Boolean success = (Boolean) object;
                if(success && isAdded()){
                    Util.startMessageDialog(context, getString(R.string.successful_registered), String.format(getString(R.string.success_registered_message), registerModelInput.Email), new INoNetworkListener() {
                        @Override
                        public void onClickRefresh() {
                            // Tapping the message's button returns to the previous screen.
                            getFragmentManager().popBackStackImmediate();
                        }
                    });
                }

            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                // No listener is given here, so the error is shown without a retry callback.
                ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.register_title);
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void backClick() {
        super.backClick();
        // The base back handling runs first, then the activity's own back behaviour leaves this
        // screen.
        baseActivity.onBackPressed();
    }

    private void startPrivacyPolicyActivity() {
        Intent intent = new Intent(baseActivity, WebViewActivity.class);
        // The page address and the title travel as extras. FLAG_ACTIVITY_CLEAR_TOP reuses an
        // instance already in the task and removes any activities above it, instead of stacking
        // another copy.
        intent.putExtra("ExternalUrl", getPrivacyPolicyUrl());
        intent.putExtra("Title", getString(R.string.privacy_policy));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private String getPrivacyPolicyUrl(){
        // The value is the current time in whole seconds, and getTime hands back exactly what was
        // passed in. The query therefore changes from one second to the next, so the full URL
        // differs between taps made in different seconds.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis() / 1000);
        return String.format(
                urlFormat,
                NeptunApp.globalEnvironment.globalURL,
                getString(R.string.privacy_policy_url),
                timestamp.getTime()
        );
    }

}
