/*
 * Looks up the close button and the RecyclerView inside the active_shops_dialog layout and holds
 * them in final fields. inflate creates the layout, and bind resolves the views, failing with the
 * resource name of the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds active_shops_dialog. Every view is a required child of the LinearLayout root.
 */
public final class ActiveShopsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView rvActiveShops;

  private ActiveShopsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView rvActiveShops) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rvActiveShops = rvActiveShops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveShopsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to apply to, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveShopsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout attributes be read
    // against it before it is added by hand; attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.active_shops_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveShopsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rvActiveShops;
      RecyclerView rvActiveShops = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveShops == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActiveShopsDialogBinding((LinearLayout) rootView, closeButton, rvActiveShops);
    }
    // If closeButton is found but rvActiveShops is not, id still holds R.id.rvActiveShops here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
