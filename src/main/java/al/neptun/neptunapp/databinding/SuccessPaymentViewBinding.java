/*
 * Wraps the success_payment_view layout: inflate builds the tree and calls bind, which finds three
 * TextViews and one ImageView by id under a RelativeLayout root and passes them to the private
 * constructor. paymentSuccess is not looked up; it is the root view itself, so that field and
 * getRoot() return the same object. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessPaymentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final ImageView orderStatus;

  /**
   * Refers to the same RelativeLayout as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout paymentSuccess;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPaymentStatus;

  private SuccessPaymentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderPrice, @NonNull ImageView orderStatus,
      @NonNull RelativeLayout paymentSuccess, @NonNull TextView tvInfo,
      @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.paymentSuccess = paymentSuccess;
    this.tvInfo = tvInfo;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.success_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessPaymentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      ImageView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // This cast comes before tvInfo and tvPaymentStatus are searched, so a root of another type
      // fails here with ClassCastException, ahead of any missing-view error for those two.
      RelativeLayout paymentSuccess = (RelativeLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // Reached only after all four id lookups succeed; paymentSuccess and the first constructor
      // argument are the same object.
      return new SuccessPaymentViewBinding((RelativeLayout) rootView, orderPrice, orderStatus,
          paymentSuccess, tvInfo, tvPaymentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
