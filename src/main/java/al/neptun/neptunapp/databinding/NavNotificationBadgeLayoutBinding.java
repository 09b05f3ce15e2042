/*
 * Wraps the nav_notification_badge_layout layout, whose root is a FrameLayout holding one required
 * TextView, navNotificationsBadge. inflate creates the tree and calls bind, which looks the badge
 * up by id and passes it to the private constructor; the binding keeps only these two view
 * references. A missing badge makes bind throw.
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

public final class NavNotificationBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navNotificationsBadge;

  private NavNotificationBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navNotificationsBadge) {
    this.rootView = rootView;
    this.navNotificationsBadge = navNotificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavNotificationBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavNotificationBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root, not parent, comes back for bind; with
    // attachToParent true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.nav_notification_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavNotificationBadgeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.nav_notifications_badge;
      TextView navNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (navNotificationsBadge == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and runs only after the badge was found.
      return new NavNotificationBadgeLayoutBinding((FrameLayout) rootView, navNotificationsBadge);
    }
    // Reached only when the badge lookup returned null; the id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
