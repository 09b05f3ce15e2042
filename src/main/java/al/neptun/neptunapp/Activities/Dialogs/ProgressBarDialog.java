/*
 * A non-cancelable DialogFragment whose whole content is one ProgressBar created in code, with
 * dismiss guarded by a check for a fragment manager.
 */
package al.neptun.neptunapp.Activities.Dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Blocking spinner shown while a request runs. Dismissing one that is not shown does nothing; one
 * whose showing is still pending (an error answered at once) is taken away as soon as it is added.
 */
public class ProgressBarDialog extends DialogFragment {

    public ProgressBarDialog() {
        // Back presses and touches outside cannot close it; only dismiss does.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            // Allowing state loss means a dismissal after the host has saved its state does not
            // throw.
            dismissAllowingStateLoss();
        }
    }
}
