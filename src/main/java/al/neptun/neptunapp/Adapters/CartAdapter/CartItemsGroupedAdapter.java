/*
 * Shows the cart as an expandable list: each product CartItemModel is a parent row and its related
 * services are child rows beneath it, using the same two holders as CartItemsAdapter. Unlike that
 * adapter, quantity changes call CartService first. They touch the model only when the response is
 * null or true, then redraw the parent row and ask ICartItemsListener to refresh, and they show no
 * progress dialog. Deletes, for products and services alike, send only the id, show the shared
 * ProgressBarDialog and rely on the listener to reload. The context must be an AppCompatActivity
 * for that dialog.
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

import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.ArrayList;

public class CartItemsGroupedAdapter extends ExpandableRecyclerAdapter<CartItemModel, CartItemModel, CartItemsHolder, CartServiceItemsHolder> {

    private Context context;
    /**
     * The same list is handed to the library, so parent positions in click handlers index straight
     * into it.
     */
    private ArrayList<CartItemModel> cartItemModels;
    private ICartItemsListener iCartItemsListener;
    private ProgressBarDialog progressBarDialog;

    public CartItemsGroupedAdapter(Context context, ICartItemsListener iCartItemsListener, ArrayList<CartItemModel> parentList) {
        super(parentList);
        this.context = context;
        this.cartItemModels = parentList;
        this.iCartItemsListener = iCartItemsListener;

        this.progressBarDialog = new ProgressBarDialog();
    }

    @NonNull
    @Override
    public CartItemsHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parentViewGroup, false);
        return new CartItemsHolder(view);
    }

    @NonNull
    @Override
    public CartServiceItemsHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_service, childViewGroup, false);
        return new CartServiceItemsHolder(view);
    }

    @Override
    public void onBindParentViewHolder(@NonNull CartItemsHolder parentViewHolder, final int parentPosition, @NonNull final CartItemModel parent) {
        parentViewHolder.binding.ivCartItemImage.loadUrl(
                parent.getThumbNail(),
                PicassoImageView.THUMBNAIL_WIDTH);
        parentViewHolder.binding.tvCartItemName.setText(parent.title);
        parentViewHolder.binding.tvPriceCurrency.setText(Util.formatPriceDouble(parent.price));
        parentViewHolder.binding.tvQuantity.setText(String.valueOf(parent.quantity));

        // The lambdas capture the bound model itself, so the quantity methods need no position
        // lookup.
        parentViewHolder.binding.ivPlus.setOnClickListener(view -> incrementCartQuantity(parent));

        parentViewHolder.binding.ivMinus.setOnClickListener(view -> decrementCartQuantity(parent));

        parentViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CartItemModel cartItemModel = cartItemModels.get(parentPosition);

                removeCartItem(cartItemModel.id);
            }
        });

        if (parent.priceDisclaimer != null){
            parentViewHolder.binding.tvPriceDisclaimer.setVisibility(View.VISIBLE);
            parentViewHolder.binding.tvPriceDisclaimer.setText(parent.priceDisclaimer);
        }
        else {
            parentViewHolder.binding.tvPriceDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindChildViewHolder(@NonNull CartServiceItemsHolder childViewHolder, final int parentPosition, final int childPosition, @NonNull CartItemModel child) {

        childViewHolder.binding.tvCartServiceName.setText(child.title);
        // Shows count and unit price, so a quantity of 2 gives "2 × " followed by the formatted
        // price.
        childViewHolder.binding.tvServicePriceCurrency.setText(String.format("%d × %s", child.quantity, Util.formatPriceDouble(child.price)));

        childViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finds the service through its parent's RelatedItems, so that list's order must
                // match the child positions the library displays.
                CartItemModel productSelected = cartItemModels.get(parentPosition);
                CartItemModel serviceSelected = productSelected.RelatedItems.get(childPosition);

                removeCartItem(serviceSelected.id);
            }
        });
    }

    /**
     * This is the only place the dialog is shown; the quantity methods below run without it.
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

    private void decrementCartQuantity(CartItemModel itemModel) {
        // At quantity 1 a minus tap sends no request at all; removal goes through delete.
        if (itemModel.quantity > 1) {
            CartService.decrementCartQuantity(new ChangeCartItemInput(itemModel.id.intValue()), new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The response must be null or a Boolean. Null is taken as success, while
                    // false leaves the count unchanged.
                    if (response == null || (Boolean) response) {
                        itemModel.quantity--;
                        // The parent's index, not its row: expanded services lie between rows.
                        notifyParentChanged(cartItemModels.indexOf(itemModel));
                        iCartItemsListener.cartItemsRefresh();
                    }
                }

                @Override
                public void onError(CustomError e) {
                    ErrorHandling.handlingError(context, e, false, null);
                }
            });
        }
    }

    private void incrementCartQuantity(CartItemModel itemModel) {
        CartService.incrementCartQuantity(new ChangeCartItemInput(itemModel.id.intValue()), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                if (response == null || (Boolean) response) {
                    // The count moves only after the server accepts, so a failed call needs no
                    // undo, unlike in CartItemsAdapter.
                    itemModel.quantity++;
                    notifyParentChanged(cartItemModels.indexOf(itemModel));
                    iCartItemsListener.cartItemsRefresh();
                }
            }

            @Override
            public void onError(CustomError e) {
                // Nothing local changed before the call, so reporting the error is all that
                // remains.
                ErrorHandling.handlingError(context, e, false, null);
            }
        });
    }
}
