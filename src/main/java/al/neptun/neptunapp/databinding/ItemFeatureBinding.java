/*
 * Holds the views of an item_feature row: an image view ivFeatureValue and two text views,
 * tvFeatureName and tvFeatureValue, each in its own final field. Both inflate overloads delegate
 * to bind, which looks up the three ids in that order and throws with the name of the first one
 * missing.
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
 * Binds item_feature. Every view is a required child of the LinearLayout root.
 */
public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivFeatureValue and tvFeatureValue are distinct ids, and bind requires both, so neither can be
   * removed from the layout without bind failing.
   */
  @NonNull
  public final ImageView ivFeatureValue;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvFeatureValue;

  private ItemFeatureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeatureValue,
      @NonNull TextView tvFeatureName, @NonNull TextView tvFeatureValue) {
    this.rootView = rootView;
    this.ivFeatureValue = ivFeatureValue;
    this.tvFeatureName = tvFeatureName;
    this.tvFeatureValue = tvFeatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      // addView is called with no index, so the row is placed after any existing children of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in id before its lookup. When a lookup fails, id already names that view
      // for the message below.
      id = R.id.ivFeatureValue;
      ImageView ivFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureValue == null) {
        break missingId;
      }

      id = R.id.tvFeatureName;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tvFeatureValue;
      TextView tvFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue == null) {
        break missingId;
      }

      return new ItemFeatureBinding((LinearLayout) rootView, ivFeatureValue, tvFeatureName,
          tvFeatureValue);
    }
    // Reached only through break. The success path returns inside the block, so this throw never
    // follows a built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
