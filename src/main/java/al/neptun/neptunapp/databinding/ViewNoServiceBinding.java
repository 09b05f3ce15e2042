/*
 * Binds the view_no_service layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which finds the refresh button, two image views and the info text by id and stores
 * them with the root. Callers reach the tree through getRoot and the public fields. If any child
 * is absent, binding throws an exception rather than returning a partly filled object.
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

public final class ViewNoServiceBinding implements ViewBinding {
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

  private ViewNoServiceBinding(@NonNull RelativeLayout rootView,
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
  public static ViewNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. The parent still supplies layout
    // params, and bind still gets the layout's own root; inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.view_no_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      // Lookups run in field order, so the first missing view decides the message: with btnRefresh
      // and tvInfo both absent, the exception names btnRefresh.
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

      return new ViewNoServiceBinding((RelativeLayout) rootView, btnRefresh, iv1, ivLogo, tvInfo);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
