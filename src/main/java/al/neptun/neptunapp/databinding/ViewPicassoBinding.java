/*
 * Binds the view_picasso layout, a FrameLayout root holding two image views, ivImage and
 * ivNoImage, and the pbLoader progress bar. inflate creates the tree from the layout and hands its
 * root to bind, which fetches the three children by id and keeps them with the root. Nothing is
 * stored beyond these view references.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPicassoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNoImage;

  @NonNull
  public final ProgressBar pbLoader;

  private ViewPicassoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivNoImage, @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivNoImage = ivNoImage;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicassoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and must be added to a view tree by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicassoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_picasso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicassoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivImage;
      // A null from any lookup jumps past the constructor. For example, a layout without pbLoader
      // fails at the third check, after both image views are found.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNoImage;
      ImageView ivNoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoImage == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's FrameLayout root.
      return new ViewPicassoBinding((FrameLayout) rootView, ivImage, ivNoImage, pbLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
