/*
 * Resolves the views of activity_preorder into final fields: a submit button, four
 * ValidateTextView inputs, a close image and a title text. inflate creates the layout, and bind
 * looks up each view in field order, failing with the resource name of the first one absent.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.ValidateTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds activity_preorder. Every view is a required child of the LinearLayout root.
 */
public final class ActivityPreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This and the next three fields are ValidateTextViews, so their text is read and their errors
   * shown through that class.
   */
  @NonNull
  public final ValidateTextView etEmail;

  @NonNull
  public final ValidateTextView etLastName;

  @NonNull
  public final ValidateTextView etName;

  @NonNull
  public final ValidateTextView etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Called only from bind after every lookup has succeeded, so every field is non-null.
   */
  private ActivityPreorderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ValidateTextView etEmail,
      @NonNull ValidateTextView etLastName, @NonNull ValidateTextView etName,
      @NonNull ValidateTextView etPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvScreenTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and its layout attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does that, and it throws
    // NullPointerException when attachToParent is set with a null parent.
    View root = inflater.inflate(R.layout.activity_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Lookups search the root's descendants, not the root itself.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // A view with this id but of another type makes the assignment throw ClassCastException
      // instead of reaching the missing-view path.
      ValidateTextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLastName;
      ValidateTextView etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etName;
      ValidateTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ValidateTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityPreorderBinding((LinearLayout) rootView, btnSubmit, etEmail, etLastName,
          etName, etPhone, ivClose, tvScreenTitle);
    }
    // With etPhone absent, id holds R.id.etPhone when the block is left, so the message ends in
    // id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
