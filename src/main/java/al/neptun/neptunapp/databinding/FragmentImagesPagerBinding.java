/*
 * Binds fragment_images_pager, which has one looked-up view, the PicassoImageView ivProduct. Its
 * LinearLayout root is exposed a second time as mainContainer. inflate builds the tree and bind
 * checks it, throwing a NullPointerException that names ivProduct's id if that view is absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentImagesPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicassoImageView ivProduct;

  /**
   * Same object as the root returned by getRoot; bind fills it from a cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  private FragmentImagesPagerBinding(@NonNull LinearLayout rootView,
      @NonNull PicassoImageView ivProduct, @NonNull LinearLayout mainContainer) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root; the parent, when given, only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.fragment_images_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProduct;
      PicassoImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The cast happens only after ivProduct is found, so a missing ivProduct is reported before
      // a wrong root type.
      LinearLayout mainContainer = (LinearLayout) rootView;

      return new FragmentImagesPagerBinding((LinearLayout) rootView, ivProduct, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
