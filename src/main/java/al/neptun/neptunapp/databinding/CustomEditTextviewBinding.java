/*
 * Binds the custom_edit_textview layout, a FrameLayout root with a TextInputLayout and an
 * EditText, to two public fields. inflate always routes through bind, which requires both children
 * and throws a NullPointerException naming the first absent one.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class CustomEditTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editTextCustom;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomEditTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editTextCustom, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editTextCustom = editTextCustom;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added to parent only when attachToParent
   * is true, which then requires parent to be non-null.
   */
  @NonNull
  public static CustomEditTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_edit_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    int id;
    // editTextCustom is checked before textInputLayout, so if both are missing the message names
    // editTextCustom.
    missingId: {
      id = R.id.editTextCustom;
      EditText editTextCustom = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustom == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups pass, so a missing child is reported
      // ahead of a wrong root type.
      return new CustomEditTextviewBinding((FrameLayout) rootView, editTextCustom, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
