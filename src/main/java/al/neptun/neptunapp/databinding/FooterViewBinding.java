/*
 * Wraps the footer layout, a LinearLayout root that contains a second LinearLayout with id
 * footerView, a separate view from the root. The categories and notifications bindings call bind
 * on their included footer view, so this check also runs as part of binding those layouts.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds footer_view. Every view is a required child of the LinearLayout root.
 */
public final class FooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inner LinearLayout found by id, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout footerView;

  private FooterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // When bound from an including layout, the included view must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FooterViewBinding((LinearLayout) rootView, footerView);
    }
    // A footer without footerView throws here, and that exception passes up unchanged through the
    // including layout's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
