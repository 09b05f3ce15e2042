/*
 * Binds fragment_wish_list's RecyclerView and TextView to typed fields. inflate creates the tree
 * and hands the root to bind. bind looks up rvWishListItems, then tvNoWishListItems, and returns a
 * binding only when both are found.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_wish_list. Every view is a required child of the RelativeLayout root.
 */
public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWishListItems;

  @NonNull
  public final TextView tvNoWishListItems;

  /**
   * Private; the arguments come from bind after both null checks.
   */
  private FragmentWishListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWishListItems, @NonNull TextView tvNoWishListItems) {
    this.rootView = rootView;
    this.rvWishListItems = rvWishListItems;
    this.tvNoWishListItems = tvNoWishListItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with false so the returned view is the layout root and not the parent; addView with
    // a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvWishListItems;
      RecyclerView rvWishListItems = ViewBindings.findChildViewById(rootView, id);
      if (rvWishListItems == null) {
        break missingId;
      }

      id = R.id.tvNoWishListItems;
      TextView tvNoWishListItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWishListItems == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentWishListBinding((RelativeLayout) rootView, rvWishListItems,
          tvNoWishListItems);
    }
    // If both views are absent, only rvWishListItems is named, since its check runs first and
    // breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
