/*
 * Wraps the notifications fragment layout: a RelativeLayout root with a RecyclerView of
 * notifications, a text for when there are none, and an included footer. bind resolves the footer
 * first, then the list and the text, and builds the binding only when all are found.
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
 * Binds fragment_notifications. The included footer is held as its own binding.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its inner footerView has already been checked by FooterViewBinding.bind by the time this field
   * is set.
   */
  @NonNull
  public final FooterViewBinding footer;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoNotifications;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FooterViewBinding footer, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.footer = footer;
    this.rvNotifications = rvNotifications;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; letting the inflater attach would return
    // parent instead of the layout root, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested bind may throw its own exception for a missing footerView, which skips the
      // rvNotifications and tvNoNotifications lookups and bypasses the message built below.
      FooterViewBinding binding_footer = FooterViewBinding.bind(footer);

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((RelativeLayout) rootView, binding_footer,
          rvNotifications, tvNoNotifications);
    }
    // Reached only with id set to the first of footer, rvNotifications, tvNoNotifications that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
