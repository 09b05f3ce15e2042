/*
 * A dialog that the back button cannot cancel; it passes the text typed into etHappyCard to the
 * IFilterListener given at construction. OK does not close the dialog; closing it or showing an
 * error is left to dismiss and handleError. Cancel dismisses it, and so does a touch released
 * outside the window. handleError keeps the dialog open to show a 409 message on the input field;
 * any other error is reported through ErrorHandling and the dialog closes.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.databinding.AnonymousHappyDialogBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class AnonymousHappyDialog extends Dialog {
    private IFilterListener iFilterListener;
    private AnonymousHappyDialogBinding binding;
    private Context context;
    private static AnonymousHappyDialog instance;

    public AnonymousHappyDialog(Context activity, IFilterListener iFilterListener) {
        super(activity);
        this.iFilterListener = iFilterListener;
        // The title feature has to be requested before content is set, and content is set later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        this.context = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = AnonymousHappyDialogBinding.inflate(getLayoutInflater())).getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvOk.setOnClickListener(view -> tvOkClickListener());
        binding.tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        Rect dialogBounds = new Rect();
        getWindow().getDecorView().getHitRect(dialogBounds);
        // Only ACTION_UP is checked, so a touch that lifts outside the window bounds dismisses the
        // dialog; every other action passes straight through.
        if (ev.getAction() != MotionEvent.ACTION_UP) {
            return super.dispatchTouchEvent(ev);
        }
        if (!dialogBounds.contains((int) ev.getX(), (int) ev.getY())) {
            dismiss();
        }

        // The event is still dispatched after dismissing, so the view hierarchy sees the whole
        // gesture.
        return super.dispatchTouchEvent(ev);
    }

    public void tvOkClickListener() {
        // With a null listener, OK does nothing.
        if (iFilterListener != null) {
            iFilterListener.getNewValue(binding.etHappyCard.getText().toString());
        }
    }

    public void handleError(CustomError errorMessage) {
        // For example, errorCode 409 with a non-empty message shows that message on tvHappyInput
        // and keeps the dialog open. A 409 with a null or empty message goes to the generic
        // handler and closes the dialog, as does any other code such as 500.
        if (errorMessage.errorCode == 409 && errorMessage.message != null && !errorMessage.message.isEmpty()) {
            binding.tvHappyInput.setError(errorMessage.message);
        } else {
            // The empty callback means nothing further runs after the error has been shown.
            ErrorHandling.handlingError(context, errorMessage, false, () -> {});
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
