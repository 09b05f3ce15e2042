/*
 * Full-screen white dialog for an unavailable service that restarts the app instead of retrying in
 * place. The back key is ignored. Refresh finishes every activity in the task's affinity and
 * launches SplashActivity again.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Activities.SplashActivity;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.databinding.ViewNoServiceBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

public class NoServiceView extends Dialog {
    private Context context;
    private ViewNoServiceBinding binding;
    private INoNetworkListener listener;

    public NoServiceView(Context context, INoNetworkListener listener) {
        super(context);
        this.listener = listener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewNoServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.btnRefresh.setOnClickListener(view -> btnRefreshClickListener());
    }

    @Override
    public void onBackPressed() {
    }

    public void btnRefreshClickListener() {
        // The constructor's context is cast to Activity here, so this dialog must be created with
        // an Activity context, not an application context.
        ActivityCompat.finishAffinity((Activity) context);
        Intent intent = new Intent(getContext(), SplashActivity.class);
        // CLEAR_TOP removes any SplashActivity instance already in the stack. The activities below
        // it were finished by finishAffinity just before.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
