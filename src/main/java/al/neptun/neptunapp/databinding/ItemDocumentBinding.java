/*
 * Exposes six text views of the item_document layout as final fields: amount, date, loyalty card
 * number, loyalty points, title and type. Callers create it through inflate or bind. bind looks up
 * the ids in declaration order, builds the instance only when all six exist, and otherwise throws
 * naming the first absent id. Nothing here writes text into the views; the binding only hands out
 * references.
 */
package al.neptun.neptunapp.databinding;

import al.neptun.neptunapp.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_document. Every view is a required child of the LinearLayout root.
 */
public final class ItemDocumentBinding implements ViewBinding {
  /**
   * Declared as LinearLayout so getRoot can return it without a cast; the only cast happens once,
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoyaltyCardNum;

  @NonNull
  public final TextView tvLoyaltyPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The argument order follows the lookup order in bind. Because all six parameters share one
   * type, swapping two of them would still compile but would wire fields to the wrong views.
   */
  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvLoyaltyCardNum,
      @NonNull TextView tvLoyaltyPoints, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvLoyaltyCardNum = tvLoyaltyCardNum;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides attachment. The inflater itself never attaches, so its return
    // value is always the row root that bind expects.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tvAmount is present but tvLoyaltyCardNum is missing, id holds the card-number id when
      // the block is left, and that name goes into the exception.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyCardNum;
      TextView tvLoyaltyCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyCardNum == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoints;
      TextView tvLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemDocumentBinding((LinearLayout) rootView, tvAmount, tvDate, tvLoyaltyCardNum,
          tvLoyaltyPoints, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
