/*
 * Wraps the notification settings layout, a LinearLayout root with two switches, one for
 * notifications and one for silent notifications, and a save button. Callers inflate or bind it
 * and then use the public fields to read or set the switches and handle the button. bind checks
 * the button first and then both switches, so a binding with any of them null is never built.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_notifications_settings. Every view is a required child of the LinearLayout root.
 */
public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveUpdateNotifications;

  /**
   * Uses the framework android.widget.Switch, not an AppCompat or Material switch, so the view
   * with this id must be that type or a subclass.
   */
  @NonNull
  public final Switch switchEnableNotifications;

  @NonNull
  public final Switch switchEnableSilentNotification;

  private FragmentNotificationsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSaveUpdateNotifications,
      @NonNull Switch switchEnableNotifications, @NonNull Switch switchEnableSilentNotification) {
    this.rootView = rootView;
    this.btnSaveUpdateNotifications = btnSaveUpdateNotifications;
    this.switchEnableNotifications = switchEnableNotifications;
    this.switchEnableSilentNotification = switchEnableSilentNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, which matters
    // only if the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root rather than parent; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSaveUpdateNotifications;
      AppCompatButton btnSaveUpdateNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdateNotifications == null) {
        break missingId;
      }

      id = R.id.switchEnableNotifications;
      Switch switchEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableNotifications == null) {
        break missingId;
      }

      id = R.id.switchEnableSilentNotification;
      Switch switchEnableSilentNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableSilentNotification == null) {
        break missingId;
      }

      return new FragmentNotificationsSettingsBinding((LinearLayout) rootView,
          btnSaveUpdateNotifications, switchEnableNotifications, switchEnableSilentNotification);
    }
    // If the layout lacks only switchEnableSilentNotification, the two earlier lookups succeed and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
