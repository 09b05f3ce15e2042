/*
 * Renders cart lines in two layouts chosen by RelatedItemId. Lines without it are products with
 * image, price, quantity buttons, disclaimer and delete; lines with it are services with title,
 * price and delete. Quantity taps change the model first and then call CartService, undoing the
 * change if the call fails, while deletes send only the line's id. Every request shows one shared
 * ProgressBarDialog, dismissed in both callbacks. On success the adapter redraws nothing itself
 * and asks ICartItemsListener to refresh. The context must be an AppCompatActivity, because the
 * dialog is shown through its support fragment manager.
 */
package al.neptun.neptunapp.Adapters.CartAdapter;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Listeners.ICartItemsListener;
import al.neptun.neptunapp.Modules.CartItemModel;
import al.neptun.neptunapp.Modules.Input.ChangeCartItemInput;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CartItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CartItemModel> cartItemModels = new ArrayList<>();
    private ICartItemsListener iCartItemsListener;
    /**
     * One dialog instance serves all requests. The isAdded checks stop a second tap during a
     * pending request from showing it twice.
     */
    private ProgressBarDialog progressBarDialog;

    public CartItemsAdapter(Context context, ICartItemsListener iCartItemsListener) {
        this.context = context;
        this.iCartItemsListener = iCartItemsListener;

        this.progressBarDialog = new ProgressBarDialog();
    }

    /**
     * 1 means a product (no RelatedItemId) and 2 a related service. onBindViewHolder repeats the
     * same test, which keeps its holder casts matching the type created here.
     */
    @Override
    public int getItemViewType(int position) {
        if (cartItemModels.get(position).RelatedItemId == null) {
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
            return new CartItemsHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_service, parent, false);
            return new CartServiceItemsHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CartItemModel cartItem = cartItemModels.get(position);

        if (cartItem.RelatedItemId == null) {
            CartItemsHolder cartItemsHolder = (CartItemsHolder) holder;
            cartItemsHolder.binding.ivCartItemImage.loadUrl(
                    cartItem.getThumbNail(),
                    PicassoImageView.THUMBNAIL_WIDTH);
            cartItemsHolder.binding.tvCartItemName.setText(cartItem.title);
            cartItemsHolder.binding.tvPriceCurrency.setText(Util.formatPriceDouble(cartItem.price));
            cartItemsHolder.binding.tvQuantity.setText(String.valueOf(cartItem.quantity));

            cartItemsHolder.binding.ivMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CartItemModel cartItemModel = cartItemModels.get(position);
                    // Minus stops at 1; taking a line to zero is left to the delete button.
                    if (cartItemModel.quantity == 1)
                        return;
                    // The model changes before the request, but tvQuantity isn't set again here.
                    // The number on screen moves only when the listener's refresh rebinds the row.
                    cartItemModel.quantity--;
                    // The sign is passed so onError can undo it: quantity 3 becomes 2, and a
                    // failed call computes 2 - (-1), restoring 3.
                    updateCartQuantity(cartItemModel, -1);
                }
            });

            cartItemsHolder.binding.ivPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CartItemModel cartItemModel = cartItemModels.get(position);
                    // Plus has no upper bound here; any limit is left to the server's answer.
                    cartItemModel.quantity++;
                    updateCartQuantity(cartItemModel, 1);
                }
            });

            cartItemsHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CartItemModel cartItemModel = cartItemModels.get(position);
                    removeCartItem(cartItemModel.id);
                }
            });

            // Both branches set visibility because a recycled holder may still show the previous
            // line's disclaimer.
            if (cartItem.priceDisclaimer != null){
                cartItemsHolder.binding.tvPriceDisclaimer.setVisibility(View.VISIBLE);
                cartItemsHolder.binding.tvPriceDisclaimer.setText(cartItem.priceDisclaimer);
            }
            else {
                cartItemsHolder.binding.tvPriceDisclaimer.setVisibility(View.GONE);
            }

        } else {
            CartServiceItemsHolder cartServiceItemsHolder = (CartServiceItemsHolder) holder;
            cartServiceItemsHolder.binding.tvCartServiceName.setText(cartItem.title);
            cartServiceItemsHolder.binding.tvServicePriceCurrency.setText(Util.formatPriceDouble(cartItem.price));

            cartServiceItemsHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CartItemModel cartItemModel = cartItemModels.get(position);
                    removeCartItem(cartItemModel.id);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.cartItemModels.size();
    }

    /**
     * Replaces the list reference and rebinds every row, so click handlers read the new list from
     * then on.
     */
    public void addCartItems(ArrayList<CartItemModel> cartItemModels) {
        this.cartItemModels = cartItemModels;
        notifyDataSetChanged();
    }

    /**
     * Sends the whole model with its quantity already changed, not the delta; the delta is kept
     * only for undoing on error.
     */
    private void updateCartQuantity(CartItemModel cartItemModel, int change) {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        CartService.updateCartQuantity(cartItemModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                iCartItemsListener.cartItemsRefresh();
            }

            @Override
            public void onError(CustomError e) {
                progressBarDialog.dismiss();
                // Back to the quantity the server kept and the row still shows.
                cartItemModel.quantity -= change;
                ErrorHandling.handlingError(context, e, false, null);
            }
        });
    }

    /**
     * Leaves the row in the list. It disappears only if the listener's refresh supplies a list
     * without it.
     */
    private void removeCartItem(int idCart) {
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }

        ChangeCartItemInput changeCartItemInput = new ChangeCartItemInput();
        changeCartItemInput.id = idCart;

        CartService.removeCartItem(changeCartItemInput, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                iCartItemsListener.cartItemsRefresh();
            }

            @Override
            public void onError(CustomError e) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, e, false, null);
            }
        });
    }
}
