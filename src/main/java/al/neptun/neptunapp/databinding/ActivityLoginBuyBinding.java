/*
 * Resolves the views of the activity_login_buy layout into final fields: two AppCompatButtons, an
 * ImageView, two EditTexts and an inner RelativeLayout. inflate creates the layout, and bind looks
 * up each view in field order, failing with the resource name of the first one absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_login_buy. Every view is a required child of the RelativeLayout root.
 */
public final class ActivityLoginBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueWithoutLogin;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView cancelLoginBuyActivity;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityLoginBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinueWithoutLogin, @NonNull AppCompatButton btnLogin,
      @NonNull ImageView cancelLoginBuyActivity, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnContinueWithoutLogin = btnContinueWithoutLogin;
    this.btnLogin = btnLogin;
    this.cancelLoginBuyActivity = cancelLoginBuyActivity;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root's layout attributes are read
    // against the parent and the addView below does the attaching; attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinueWithoutLogin;
      // Each lookup searches the root's descendants, not the root itself; a view with this id but
      // of another type throws ClassCastException at the assignment instead of reaching the
      // missing-view path.
      AppCompatButton btnContinueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithoutLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cancelLoginBuyActivity;
      ImageView cancelLoginBuyActivity = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoginBuyActivity == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // Reaching this line means all six views were found; a root that is not a RelativeLayout
      // throws ClassCastException in the cast.
      return new ActivityLoginBuyBinding((RelativeLayout) rootView, btnContinueWithoutLogin,
          btnLogin, cancelLoginBuyActivity, etPassword, etUsername, rlContainer);
    }
    // With etPassword missing, the block is left at its check while id still holds
    // R.id.etPassword, so the message ends in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
