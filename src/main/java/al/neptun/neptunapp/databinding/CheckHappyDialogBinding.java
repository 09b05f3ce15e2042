/*
 * Binds the check_happy_dialog layout: a LinearLayout root with two EditTexts, a TextInputLayout
 * and four TextViews. bind casts the root once, then finds the seven children in field order,
 * returning a fully populated holder or throwing a NullPointerException with the resource name of
 * the first id it could not find. Both inflate overloads obtain their view from the layout
 * inflater and then defer to bind, so inflating and binding an existing view share one check.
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

public final class CheckHappyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the root view, not a nested layout; bind passes the same object as both rootView and
   * dialogLayout.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final EditText etEnterMobilePhone;

  @NonNull
  public final EditText etEnterSmsCode;

  /**
   * Looked up by its own id, separately from etEnterSmsCode, so bind succeeds only when both the
   * wrapper and the field carry their ids in the layout.
   */
  @NonNull
  public final TextInputLayout tilSmsCode;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRegisterHappy;

  @NonNull
  public final TextView tvSendSms;

  private CheckHappyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull EditText etEnterMobilePhone,
      @NonNull EditText etEnterSmsCode, @NonNull TextInputLayout tilSmsCode,
      @NonNull TextView tvCancelButton, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvRegisterHappy, @NonNull TextView tvSendSms) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.etEnterMobilePhone = etEnterMobilePhone;
    this.etEnterSmsCode = etEnterSmsCode;
    this.tilSmsCode = tilSmsCode;
    this.tvCancelButton = tvCancelButton;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRegisterHappy = tvRegisterHappy;
    this.tvSendSms = tvSendSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent for layout parameters and nothing attached.
   */
  @NonNull
  public static CheckHappyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent never reaches the inflater; the root is added with parent.addView afterwards,
   * which needs a non-null parent.
   */
  @NonNull
  public static CheckHappyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_happy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckHappyDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    LinearLayout dialogLayout = (LinearLayout) rootView;

    // Because the root was cast before this point, a non-LinearLayout root fails with
    // ClassCastException ahead of any missing-view check.
    int id;
    missingId: {
      id = R.id.etEnterMobilePhone;
      EditText etEnterMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterMobilePhone == null) {
        break missingId;
      }

      id = R.id.etEnterSmsCode;
      EditText etEnterSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterSmsCode == null) {
        break missingId;
      }

      id = R.id.tilSmsCode;
      TextInputLayout tilSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSmsCode == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterHappy;
      TextView tvRegisterHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHappy == null) {
        break missingId;
      }

      id = R.id.tvSendSms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, stored in rootView
      // and dialogLayout.
      return new CheckHappyDialogBinding((LinearLayout) rootView, dialogLayout, etEnterMobilePhone,
          etEnterSmsCode, tilSmsCode, tvCancelButton, tvDialogTitle, tvRegisterHappy, tvSendSms);
    }
    // For an absent tvSendSms after six successful lookups, id is R.id.tvSendSms and the thrown
    // message ends with id/tvSendSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
