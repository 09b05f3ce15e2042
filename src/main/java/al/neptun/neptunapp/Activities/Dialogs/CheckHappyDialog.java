/*
 * Runs a two-step flow against WebShopUserProfileService, with one RegisterHappyModelInput shared
 * by both steps. First the typed mobile number is written into the input and checkHappy is called.
 * A true response switches the layout to the SMS code field and the register button. Then the
 * typed SMS code is added to the same input and registerHappy is called. Success asks the
 * IProfileRefreshListener to refresh and closes the dialog. Both requests show a ProgressBarDialog
 * fragment, which needs the context to be an AppCompatActivity, and hide it on every response.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.IProfileRefreshListener;
import al.neptun.neptunapp.Modules.Input.RegisterHappyModelInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.CheckHappyDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class CheckHappyDialog extends Dialog {
    private RegisterHappyModelInput registerHappyModelInput;
    private IProfileRefreshListener iProfileRefreshListener;
    Context context;
    private CheckHappyDialogBinding binding;
    private ProgressBarDialog progressBarDialog;

    public CheckHappyDialog(Context activity, RegisterHappyModelInput registerHappyModelInput, IProfileRefreshListener iProfileRefreshListener) {
        super(activity);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses do not close the dialog; only the cancel button or a successful
        // registration does.
        setCancelable(false);

        this.context = activity;
        this.registerHappyModelInput = registerHappyModelInput;
        this.iProfileRefreshListener = iProfileRefreshListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckHappyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One progress fragment is reused by both requests; the isAdded checks keep it from being
        // shown twice.
        progressBarDialog = new ProgressBarDialog();

        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvCancelButton.setOnClickListener(view -> dismiss());

        binding.tvSendSms.setOnClickListener(v -> checkHappy());

        binding.tvRegisterHappy.setOnClickListener(v -> registerHappy());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        Rect dialogBounds = new Rect();
        getWindow().getDecorView().getHitRect(dialogBounds);
        // No action is taken for touches outside the bounds; every event is passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!dialogBounds.contains((int) ev.getX(), (int) ev.getY())) {
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkHappy() {
        if (!progressBarDialog.isAdded()) {
            // The cast requires the context to be an AppCompatActivity; any other Context throws
            // ClassCastException.
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        // The number is overwritten on each tap, so a retry sends the text currently in the field.
        registerHappyModelInput.Mobile = binding.etEnterMobilePhone.getText().toString();
        WebShopUserProfileService.checkHappy(registerHappyModelInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                progressBarDialog.dismiss();
                // The response must be a Boolean; false only hides the progress and leaves the
                // dialog on the first step with no message.
                boolean successCheckHappy = (boolean) obj;
                if (successCheckHappy) {
                    setVisibleRegisterHappyCode();
                }
            }

            @Override
            public void onError(CustomError errorMessage) {
                progressBarDialog.dismiss();
                // A null callback means nothing runs after the error is shown, and the dialog
                // stays on its current step.
                ErrorHandling.handlingError(context, errorMessage, false, null);
            }
        });
    }

    private void registerHappy() {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        // SmsCode is set on the same object that still holds Mobile from the first step, so both
        // values reach registerHappy.
        registerHappyModelInput.SmsCode = binding.etEnterSmsCode.getText().toString();
        WebShopUserProfileService.registerHappy(registerHappyModelInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                progressBarDialog.dismiss();

                // The listener must not be null; the profile refresh is triggered before the
                // dialog closes.
                iProfileRefreshListener.profileRefresh();
                dismiss();
            }

            @Override
            public void onError(CustomError errorMessage) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, errorMessage, false, null);
            }
        });
    }

    /**
     * Once the layout is switched, the send button is gone, so the first step cannot be run again
     * from this dialog.
     */
    private void setVisibleRegisterHappyCode() {
        binding.tvDialogTitle.setText(context.getString(R.string.enter_sms_code_title));
        binding.tilSmsCode.setVisibility(View.VISIBLE);
        binding.tvSendSms.setVisibility(View.GONE);
        binding.tvRegisterHappy.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
