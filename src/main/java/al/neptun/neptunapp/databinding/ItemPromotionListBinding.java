/*
 * Holds typed references to the views of the item_promotion_list layout: a PicassoImageView, a
 * TextView and the root LinearLayout, which is exposed both through getRoot and as mainContainer.
 * inflate builds the view tree and passes its root to bind. bind looks up the two children by id
 * and throws if either is absent, so a returned object never has a null field.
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

public final class ItemPromotionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicassoImageView ivPromotionImage;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView tvTitle;

  private ItemPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull PicassoImageView ivPromotionImage, @NonNull LinearLayout mainContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPromotionImage = ivPromotionImage;
    this.mainContainer = mainContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    // ivPromotionImage is checked before tvTitle.
    missingId: {
      id = R.id.ivPromotionImage;
      PicassoImageView ivPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionImage == null) {
        break missingId;
      }

      // The root itself serves as mainContainer. It is taken by cast rather than looked up,
      // because findChildViewById searches only the views below rootView.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and mainContainer.
      return new ItemPromotionListBinding((LinearLayout) rootView, ivPromotionImage,
          mainContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
