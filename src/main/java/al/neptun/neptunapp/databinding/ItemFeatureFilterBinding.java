/*
 * Binds a feature filter row from item_feature_filter. Its required views are name and value text
 * views, a yes and a no radio button, and a LinearLayout with id llSwitch. bind checks llSwitch,
 * rbNo, rbYes, tvFeatureName and tvFeatureValue in that order and builds the instance only when
 * every lookup succeeds. Both inflate overloads pass their result to bind, so no path yields a
 * partial binding.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_feature_filter. Every view is a required child of the LinearLayout root.
 */
public final class ItemFeatureFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout like the root, but looked up by its own id; bind fails if the lookup under the
   * root does not find it.
   */
  @NonNull
  public final LinearLayout llSwitch;

  /**
   * The two radio buttons are held separately and nothing here links rbNo and rbYes. Any
   * one-of-two selection must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvFeatureName;

  @NonNull
  public final TextView tvFeatureValue;

  private ItemFeatureFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSwitch,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvFeatureName,
      @NonNull TextView tvFeatureValue) {
    this.rootView = rootView;
    this.llSwitch = llSwitch;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvFeatureName = tvFeatureName;
    this.tvFeatureValue = tvFeatureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the root's layout params come from it, even though parent itself is
    // not changed unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_feature_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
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

      // The arguments go root, llSwitch, rbNo, rbYes, then the two text views, matching the
      // constructor. The two RadioButton arguments could be swapped without a compile error.
      return new ItemFeatureFilterBinding((LinearLayout) rootView, llSwitch, rbNo, rbYes,
          tvFeatureName, tvFeatureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
