/*
 * Wraps the view_no_internet_connection layout: a RelativeLayout root with one AppCompatButton,
 * two ImageViews and a TextView, all required. inflate builds the tree and calls bind, which looks
 * up btnRefresh, iv1, ivLogo and tvInfo by id in that order and passes them to the private
 * constructor. A missing child makes bind throw rather than return a binding with a null field.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  private ViewNoInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull ImageView iv1, @NonNull ImageView ivLogo,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root for bind; with attachToParent
    // true the root is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.view_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: if btnRefresh is found but iv1 is not, id still holds R.id.iv1 at the break, ivLogo
    // and tvInfo are skipped, and the message names iv1.
    missingId: {
      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new ViewNoInternetConnectionBinding((RelativeLayout) rootView, btnRefresh, iv1, ivLogo,
          tvInfo);
    }
    // Converts the int id to its resource name so the exception text names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
