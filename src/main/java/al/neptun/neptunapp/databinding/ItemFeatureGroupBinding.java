/*
 * Gives a feature group header from item_feature_group typed access to its arrow image and its
 * group name text. bind looks up ivHeaderArrow and then tvFeaturesGroupName under the LinearLayout
 * root. It returns a binding holding both, or throws naming the first id not found.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_feature_group. Every view is a required child of the LinearLayout root.
 */
public final class ItemFeatureGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain ImageView. The binding keeps no expanded or collapsed state, so whatever is
   * done to the arrow is up to the caller.
   */
  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final TextView tvFeaturesGroupName;

  private ItemFeatureGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderArrow,
      @NonNull TextView tvFeaturesGroupName) {
    this.rootView = rootView;
    this.ivHeaderArrow = ivHeaderArrow;
    this.tvFeaturesGroupName = tvFeaturesGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the row root, never parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static ItemFeatureGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivHeaderArrow;
      ImageView ivHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderArrow == null) {
        break missingId;
      }

      id = R.id.tvFeaturesGroupName;
      TextView tvFeaturesGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesGroupName == null) {
        break missingId;
      }

      // After this call the references are fixed: getRoot and the two fields return the same views
      // for the binding's whole lifetime.
      return new ItemFeatureGroupBinding((LinearLayout) rootView, ivHeaderArrow,
          tvFeaturesGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
