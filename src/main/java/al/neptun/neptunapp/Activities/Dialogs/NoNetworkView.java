/*
 * Full-screen white dialog for a lost connection whose only way out is the refresh button, since
 * the back key is ignored. A tap calls the optional listener's onClickRefresh and then dismisses,
 * which leaves the retry itself to the listener.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.databinding.ViewNoInternetConnectionBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class NoNetworkView extends Dialog {
    private Context context;
    private ViewNoInternetConnectionBinding binding;
    private INoNetworkListener listener;

    public NoNetworkView(Context context, INoNetworkListener listener) {
        super(context);
        // Must come before setContentView in onCreate, so it is requested here in the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNoInternetConnectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.btnRefresh.setOnClickListener(view -> btnRefreshClickListener());
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * A null listener is allowed; the dialog is dismissed either way.
     */
    public void btnRefreshClickListener() {
        if (listener != null)
            listener.onClickRefresh();
        dismiss();
    }
}
