/*
 * Resolves the close image, title text and WebView of activity_privacy_policy into final fields.
 * inflate creates the layout, and bind finds each view in field order, failing with the resource
 * name of the first one absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_privacy_policy. Every view is a required child of the LinearLayout root.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final WebView wvTermsContent;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvScreenTitle, @NonNull WebView wvTermsContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvScreenTitle = tvScreenTitle;
    this.wvTermsContent = wvTermsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root's layout attributes are read against the parent, while
    // the adding happens below; attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Searches the root's descendants, not the root itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.wvTermsContent;
      // A view with this id but of another type throws ClassCastException at this assignment.
      WebView wvTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, ivClose, tvScreenTitle,
          wvTermsContent);
    }
    // With wvTermsContent absent, the message names id/wvTermsContent, since id was set to it just
    // before the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
