/*
 * Inflates or wraps the item_payment layout and holds its Switch and title TextView next to the
 * root LinearLayout. inflate always routes through bind, which checks both ids before calling the
 * private constructor. Callers reach the switch through switchPayment to read or set its state.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  private ItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull Switch switchPayment,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.switchPayment = switchPayment;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchPayment;
      // The assignment casts the found view to Switch. If a view of another class sits at this id,
      // the line throws ClassCastException instead of reaching the missing-id path.
      Switch switchPayment = ViewBindings.findChildViewById(rootView, id);
      if (switchPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      return new ItemPaymentBinding((LinearLayout) rootView, switchPayment, tvPaymentTitle);
    }
    // This line runs only after a break. For example, if tvPaymentTitle is absent, id is
    // R.id.tvPaymentTitle and the message ends with id/tvPaymentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
