/*
 * Binds the anonymous_happy_dialog layout, a LinearLayout root holding an EditText, a
 * TextInputLayout and two TextViews, to typed fields. Both inflate overloads end in bind, which
 * looks up each required child by id and either builds the holder or throws a NullPointerException
 * naming the first absent id. The constructor is private and reached only from bind, so every
 * instance has all fields non-null.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class AnonymousHappyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, not to a child; bind fills both from the
   * one root view.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final EditText etHappyCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextInputLayout tvHappyInput;

  @NonNull
  public final TextView tvOk;

  private AnonymousHappyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull EditText etHappyCard,
      @NonNull TextView tvCancel, @NonNull TextInputLayout tvHappyInput, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.etHappyCard = etHappyCard;
    this.tvCancel = tvCancel;
    this.tvHappyInput = tvHappyInput;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousHappyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is always told not to attach; the root
   * is added here with addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static AnonymousHappyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anonymous_happy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousHappyDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    LinearLayout dialogLayout = (LinearLayout) rootView;

    // The cast to LinearLayout above runs before any lookup, so a root of another type fails with
    // ClassCastException even when every child is present.
    int id;
    missingId: {
      id = R.id.etHappyCard;
      EditText etHappyCard = ViewBindings.findChildViewById(rootView, id);
      if (etHappyCard == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHappyInput;
      TextInputLayout tvHappyInput = ViewBindings.findChildViewById(rootView, id);
      if (tvHappyInput == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new AnonymousHappyDialogBinding((LinearLayout) rootView, dialogLayout, etHappyCard,
          tvCancel, tvHappyInput, tvOk);
    }
    // Reached only by a break; getResourceName turns the failing id into its package:type/entry
    // name, so a missing tvOk gives a message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
