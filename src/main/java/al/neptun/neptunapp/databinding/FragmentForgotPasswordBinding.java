/*
 * Binds fragment_forgot_password, whose root must be a LinearLayout, to three looked-up views:
 * btnSend, etEmail and ivLogo. inflate creates the tree and delegates to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An appcompat button; a view of an unrelated class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivLogo;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull EditText etEmail, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding to it happens on the next lines and
    // requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSend, etEmail, ivLogo; if etEmail and ivLogo are both missing, the message
    // names etEmail.
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-LinearLayout root surfaces only once
      // every child has been found.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, btnSend, etEmail, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
