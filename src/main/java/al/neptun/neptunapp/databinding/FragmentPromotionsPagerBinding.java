/*
 * Binds the two views of fragment_promotions_pager, a PicassoImageView and a TextView, to typed
 * fields. inflate creates the tree and calls bind. bind looks up ivPromotion first and tvTitle
 * second, and throws with the first missing id's name if either is absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_promotions_pager. Every view is a required child of the LinearLayout root.
 */
public final class FragmentPromotionsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicassoImageView ivPromotion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so both view fields are non-null by the time callers see them.
   */
  private FragmentPromotionsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PicassoImageView ivPromotion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_promotions_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPromotion;
      PicassoImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass. If both ids are missing, only
      // ivPromotion is reported, because it is checked first.
      return new FragmentPromotionsPagerBinding((LinearLayout) rootView, ivPromotion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
