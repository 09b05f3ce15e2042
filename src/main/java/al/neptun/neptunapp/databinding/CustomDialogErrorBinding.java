/*
 * Binds the custom_dialog_error layout, whose LinearLayout root contains two AppCompatButtons, two
 * TextViews and a FrameLayout. bind looks up those five children, takes the root itself as
 * llContainerView and hands all of them to the private constructor; the first child that cannot be
 * found ends binding with a NullPointerException naming its id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final TextView errors;

  @NonNull
  public final FrameLayout frameError;

  /**
   * Holds the root LinearLayout, the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llContainerView;

  @NonNull
  public final TextView titleError;

  private CustomDialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonOk,
      @NonNull TextView errors, @NonNull FrameLayout frameError,
      @NonNull LinearLayout llContainerView, @NonNull TextView titleError) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.errors = errors;
    this.frameError = frameError;
    this.llContainerView = llContainerView;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws. The
   * inflater itself never attaches.
   */
  @NonNull
  public static CustomDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    int id;
    // Lookups run in the order buttonCancel, buttonOk, errors, frameError, titleError, which
    // decides which id the error names when several are missing.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.errors;
      TextView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.frameError;
      FrameLayout frameError = ViewBindings.findChildViewById(rootView, id);
      if (frameError == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a wrong root type surfaces as
      // ClassCastException only when those four children exist; titleError is checked after it.
      LinearLayout llContainerView = (LinearLayout) rootView;

      id = R.id.titleError;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      return new CustomDialogErrorBinding((LinearLayout) rootView, buttonCancel, buttonOk, errors,
          frameError, llContainerView, titleError);
    }
    // getResourceName expands the int id into its package:type/entry name; for example a missing
    // frameError gives a message ending in id/frameError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
