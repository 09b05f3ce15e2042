/*
 * Inflates or wraps the item_product_service_title layout and exposes its single TextView,
 * tvServiceName, next to the root LinearLayout. Both inflate overloads call bind, which builds the
 * object only if that view is found.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductServiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceName;

  private ItemProductServiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServiceTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemProductServiceTitleBinding((LinearLayout) rootView, tvServiceName);
    }
    // Only tvServiceName can fail here, so the message always ends with id/tvServiceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
