/*
 * Wraps the failed payment layout, whose root must be a RelativeLayout, and hands it back through
 * getRoot; there are no child fields to resolve.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds failed_payment_view with no child views, so bind does no lookups.
 */
public final class FailedPaymentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FailedPaymentViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build the root's LayoutParams from it, while adding
    // happens afterwards and only when asked; asking with a null parent fails in addView.
    View root = inflater.inflate(R.layout.failed_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedPaymentViewBinding bind(@NonNull View rootView) {
    // Unlike the bind methods that search for children, the only check here is on the root itself,
    // raising NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FailedPaymentViewBinding((RelativeLayout) rootView);
  }
}
