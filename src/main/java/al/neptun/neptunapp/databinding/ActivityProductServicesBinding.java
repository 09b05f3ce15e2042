/*
 * Resolves the OK button, close image and RecyclerView of activity_product_services into final
 * fields. inflate creates the layout, and bind finds each view in field order, failing with the
 * resource name of the first one absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_product_services. Every view is a required child of the LinearLayout root.
 */
public final class ActivityProductServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvProductServices;

  /**
   * Private and reached only from bind after every lookup, so all fields are non-null.
   */
  private ActivityProductServicesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvProductServices) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.rvProductServices = rvProductServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added only when asked; attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      // Lookups search the root's descendants; a match of another type throws ClassCastException
      // at the assignment.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvProductServices;
      RecyclerView rvProductServices = ViewBindings.findChildViewById(rootView, id);
      if (rvProductServices == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProductServicesBinding((LinearLayout) rootView, btnOk, ivClose,
          rvProductServices);
    }
    // If btnOk and ivClose are found but rvProductServices is not, id holds
    // R.id.rvProductServices, so the message ends in id/rvProductServices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
