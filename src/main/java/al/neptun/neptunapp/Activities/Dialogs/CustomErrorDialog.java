/*
 * Full-screen error dialog on a transparent background that shows a title, a scrollable message
 * and one button labelled with the close string. Pressing the button first notifies the optional
 * listener through onClickRefresh and then dismisses, so the caller can react before the dialog
 * goes away. Touches outside are ignored.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.databinding.CustomDialogErrorBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CustomErrorDialog extends Dialog {
    private String title;
    private String message;
    private CustomDialogErrorBinding binding;
    private INoNetworkListener listener;

    public CustomErrorDialog(@NonNull Context context, String title, String message, INoNetworkListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomDialogErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        binding.titleError.setText(title);
        binding.errors.setText(message);
        // Lets a long message scroll inside its text view instead of being cut off.
        binding.errors.setMovementMethod(new ScrollingMovementMethod());
        binding.buttonCancel.setText(getContext().getString(R.string.close));
        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null; the dialog is dismissed either way.
                if (listener != null)
                    listener.onClickRefresh();
                dismiss();
            }
        });
    }
}
