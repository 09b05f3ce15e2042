/*
 * Holds typed references to the views of the item_voucher layout: two ImageViews, a LinearLayout,
 * five TextViews and the root LinearLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up the eight children by id in a fixed order, throws on the first one it cannot
 * find, and only then calls the private constructor. Every field of a returned object is therefore
 * non-null.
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

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * Found by id among the root's descendants, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout statusVoucher;

  @NonNull
  public final TextView tvBestBefore;

  @NonNull
  public final TextView tvIssuedOn;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValueInMKD;

  /**
   * Five consecutive parameters are TextViews, so swapped arguments in the call from bind would
   * still compile and bind the wrong views. That call must keep this order.
   */
  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout statusVoucher,
      @NonNull TextView tvBestBefore, @NonNull TextView tvIssuedOn, @NonNull TextView tvPoints,
      @NonNull TextView tvStatus, @NonNull TextView tvValueInMKD) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivVoucher = ivVoucher;
    this.statusVoucher = statusVoucher;
    this.tvBestBefore = tvBestBefore;
    this.tvIssuedOn = tvIssuedOn;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.tvValueInMKD = tvValueInMKD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached by hand below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it names the view not found. If both
    // tvIssuedOn and tvStatus are absent, the message names tvIssuedOn, because it comes first.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.statusVoucher;
      // The lookup's result type follows the local variable. If the view with this id is not a
      // LinearLayout, the assignment throws ClassCastException before the null check runs.
      LinearLayout statusVoucher = ViewBindings.findChildViewById(rootView, id);
      if (statusVoucher == null) {
        break missingId;
      }

      id = R.id.tvBestBefore;
      TextView tvBestBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBestBefore == null) {
        break missingId;
      }

      id = R.id.tvIssuedOn;
      TextView tvIssuedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedOn == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvValueInMKD;
      TextView tvValueInMKD = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInMKD == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVoucherBinding((LinearLayout) rootView, ivStatus, ivVoucher, statusVoucher,
          tvBestBefore, tvIssuedOn, tvPoints, tvStatus, tvValueInMKD);
    }
    // getResourceName converts the numeric id into its resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
