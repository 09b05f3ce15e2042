/*
 * Wraps the inflated hint dialog layout, a FrameLayout root holding a close button and a
 * do-not-show-again checkbox, and exposes them as public fields. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first absent id.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_hint. Every view is a required child of the FrameLayout root.
 */
public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final CheckBox cbDoNotShowAgain;

  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull CheckBox cbDoNotShowAgain) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbDoNotShowAgain = cbDoNotShowAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets LayoutParams from it, but attaches separately; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      // A view found with this id but of another type fails the assignment with ClassCastException
      // instead of breaking out of the block.
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cbDoNotShowAgain;
      CheckBox cbDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShowAgain == null) {
        break missingId;
      }

      return new DialogHintBinding((FrameLayout) rootView, btnClose, cbDoNotShowAgain);
    }
    // getResourceName gives the package:type/entry form, so a missing close button yields a
    // message ending in al.neptun.neptunapp:id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
