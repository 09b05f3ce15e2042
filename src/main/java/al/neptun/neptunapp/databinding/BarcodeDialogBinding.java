/*
 * Wraps the barcode_dialog layout, a LinearLayout root with two ImageViews and a TextView, in a
 * holder whose fields are filled once by bind. Inflation delegates to bind, which checks the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBarCode;

  private BarcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView barCode,
      @NonNull ImageView ivClose, @NonNull TextView tvBarCode) {
    this.rootView = rootView;
    this.barCode = barCode;
    this.ivClose = ivClose;
    this.tvBarCode = tvBarCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; when attachToParent is true it must
   * be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static BarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.barCode;
      ImageView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new BarcodeDialogBinding((LinearLayout) rootView, barCode, ivClose, tvBarCode);
    }
    // With barCode present but ivClose absent, id still holds R.id.ivClose here, so the message
    // names ivClose rather than a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
