/*
 * Binds the wish_badge_layout layout, a FrameLayout root with one TextView whose id is wish_badge,
 * exposed as the field wishBadge. inflate builds the view and bind finds that single child.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WishBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wishBadge;

  private WishBadgeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView wishBadge) {
    this.rootView = rootView;
    this.wishBadge = wishBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the view passed to bind. A given parent is
    // still used for layout params and gets the root added afterwards.
    View root = inflater.inflate(R.layout.wish_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishBadgeLayoutBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block: a missing view throws at once, with its
    // resource name in the message.
    TextView wishBadge = ViewBindings.findChildViewById(rootView, R.id.wish_badge);
    if (wishBadge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wish_badge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WishBadgeLayoutBinding((FrameLayout) rootView, wishBadge);
  }
}
