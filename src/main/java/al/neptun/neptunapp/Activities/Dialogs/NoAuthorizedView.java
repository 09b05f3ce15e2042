/*
 * Full-screen white dialog for an unauthorized state, with optional info text, a refresh button
 * and a logout button. Back presses are swallowed, so the user can leave only through a button.
 * Refresh notifies the optional listener and then dismisses.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.databinding.ViewNoAuthorizedBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class NoAuthorizedView extends Dialog {
    private Context context;
    private ViewNoAuthorizedBinding binding;
    private INoNetworkListener listener;
    private String infoMessage;

    public NoAuthorizedView(Context context, INoNetworkListener listener, String infoMessage) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.infoMessage = infoMessage;
        // Requested in the constructor because the window feature must be set before
        // setContentView runs in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNoAuthorizedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // A null message keeps whatever text the layout defines.
        if (infoMessage != null)
            binding.tvInfo.setText(infoMessage);

        binding.btnRefresh.setOnClickListener(view -> refreshListener());

        binding.btnLogout.setOnClickListener(view -> logoutListener());
    }

    @Override
    public void onBackPressed() {
    }

    public void refreshListener() {
        if (listener != null)
            listener.onClickRefresh();
        // Runs after the optional callback, so the listener acts while this dialog is still on
        // screen.
        dismiss();
    }

    public void logoutListener() {

    }
}
