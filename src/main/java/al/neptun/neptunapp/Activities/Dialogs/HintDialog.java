/*
 * Full-screen hint overlay that is shown at most once per process, and never again once the user
 * ticks its do-not-show-again box. show checks canShow, then waits the given number of
 * milliseconds before displaying, and displays only if the parent fragment is still resumed.
 * onCreateView sets the static flag. onDismiss writes the checkbox state to the app's shared
 * preferences, which canShow reads on later calls.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.DialogHintBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class HintDialog extends DialogFragment {
    /**
     * Private, static and only ever set to true, so after the first display canShow returns false
     * until the process restarts.
     */
    private static boolean isShown;
    private static final String keyDoNotShowAgain = "DoNotShowAgain";

    private DialogHintBinding binding;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogHintBinding.inflate(inflater, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = getContext();
        isShown = true;
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // requested here while the dialog is built.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs each time the fragment starts, so the full-screen size and transparent
            // background are applied once the dialog is showing.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static boolean canShow () {
        // True only when the hint has not appeared in this process and the saved preference is
        // absent or false.
        return !isShown && !NeptunApp.sharedPref.getBoolean(keyDoNotShowAgain, false);
    }

    public void saveDoNotShowAgain (boolean value) {
        SharedPreferences.Editor sharedPrefEditor = NeptunApp.sharedPref.edit();
        sharedPrefEditor.putBoolean(keyDoNotShowAgain, value);
        sharedPrefEditor.apply();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Writes false as well as true, so the stored value always matches the checkbox at the
        // last dismissal. binding is set in onCreateView, which runs before the dialog can be
        // dismissed.
        saveDoNotShowAgain(binding.cbDoNotShowAgain.isChecked());
        super.onDismiss(dialog);
    }

    public static void show(Fragment parentFragment, int navigationMenuAnimationTiming) {
        if (canShow()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delay ends, not when show was called, so a fragment that
                    // was paused or left in the meantime gets no dialog.
                    if (parentFragment.isResumed()) {
                        HintDialog hintDialog = new HintDialog();
                        FragmentTransaction fragmentTransaction = Util.getAnimatedFragmentTransaction(parentFragment.getActivity().getSupportFragmentManager().beginTransaction());
                        // The transaction is built through Util.getAnimatedFragmentTransaction,
                        // and the dialog is then added with an empty tag.
                        hintDialog.show(fragmentTransaction, "");

                    }
                }
            }, navigationMenuAnimationTiming);
        }
    }
}
