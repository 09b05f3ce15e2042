/*
 * Wraps the view_no_authorized layout: a RelativeLayout root with two AppCompatButtons, an
 * ImageView and a TextView, all required. inflate builds the tree and calls bind, which finds each
 * child by id in the order btnLogout, btnRefresh, ivLogo, tvInfo and hands them to the private
 * constructor; the binding keeps only these view references. A missing child makes bind throw.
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

public final class ViewNoAuthorizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton; a view of another class under this id fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvInfo;

  private ViewNoAuthorizedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatButton btnRefresh,
      @NonNull ImageView ivLogo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRefresh = btnRefresh;
    this.ivLogo = ivLogo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the layout root comes back; when attachToParent is true it is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_no_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoAuthorizedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Example: if only ivLogo is missing, the break leaves id at R.id.ivLogo, tvInfo is never
    // searched, and the message names ivLogo.
    missingId: {
      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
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

      // Runs only once all four lookups are non-null; rootView must be a RelativeLayout for the
      // cast.
      return new ViewNoAuthorizedBinding((RelativeLayout) rootView, btnLogout, btnRefresh, ivLogo,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
