/*
 * Shows a list of ProductModel items as product cards in a RecyclerView, with images, prices,
 * discount and instalment rows, a quantity stepper and cart and wish-list buttons. Each bind sets
 * every view from the product's flags and attaches click listeners. Those listeners hand the
 * product to the IProductListener, open the preorder or product-services screen, or call the cart
 * and wish-list services. Every network call shows one shared ProgressBarDialog and dismisses it
 * in both callbacks. The context is cast to AppCompatActivity and BaseActivity, so it must be an
 * activity that is both. Quantity taps change the ProductModel itself and redraw only that row.
 */
package al.neptun.neptunapp.Adapters.ProductsAdapter;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.AppConfigInstance;
import al.neptun.neptunapp.Modules.AppConfigModel;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.AddToWishListModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.WishListManager;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsHolder> {
    /**
     * addProducts replaces this list reference with the caller's list rather than copying it, so
     * the caller's later changes to that list show up here.
     */
    private ArrayList<ProductModel> products = new ArrayList<>();
    /**
     * The row and details click handlers call this without a null check, so setProductListener
     * must run before the user can tap a card.
     */
    private IProductListener productListener;
    /**
     * Cast to AppCompatActivity for its fragment manager and to BaseActivity for cart and badge
     * refreshes.
     */
    private Context context;
    private static String keyPercent = "%";
    private static String keyX = " X ";
    private static final String keyId = "ProductId";
    /**
     * A single dialog is shared by all rows and calls. The isAdded check before each show keeps
     * overlapping calls from adding it twice.
     */
    private ProgressBarDialog progressBarDialog = new ProgressBarDialog();

    public ProductsAdapter(Context context) {
        this.context = context;
    }

    public void setProductListener(IProductListener productListener) {
        this.productListener = productListener;
    }

    @NonNull
    @Override
    public ProductsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductsHolder(itemsView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductsHolder holder, final int position) {
        // Holders are recycled, so each branch below sets or hides every view it touches. A view
        // left unset would keep the previous product's content.
        final ProductModel product = products.get(position);
        holder.binding.ivProduct.loadUrl(product.getThumbnailUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        holder.binding.tvProductName.setText(product.Title);
        // A null or empty image name hides the promo image.
        if (product.PromoImage != null && !product.PromoImage.equals("")) {
            holder.binding.ivPromoImage.setVisibility(View.VISIBLE);
            holder.binding.ivPromoImage.loadUrl(product.getPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        } else {
            holder.binding.ivPromoImage.setVisibility(View.GONE);
        }
        if (product.WebPromotionImage != null && !product.WebPromotionImage.equals("")) {
            holder.binding.ivWebPromotionImage.setVisibility(View.VISIBLE);
            holder.binding.ivWebPromotionImage.loadUrl(product.getWebPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        } else {
            holder.binding.ivWebPromotionImage.setVisibility(View.GONE);
        }
        // The formatted value "0" counts as having no web-shop price, the same as null.
        if (product.WebshopDiscountPriceFormatted != null && !product.WebshopDiscountPriceFormatted.equals("0")) {
            holder.binding.llWebShopPrice.setVisibility(View.VISIBLE);
            holder.binding.tvWebShopPrice.setText(product.WebshopDiscountPriceFormatted);
        } else {
            holder.binding.llWebShopPrice.setVisibility(View.GONE);
        }
        // For example, DiscountPercent 15 shows "15%", and NumberOfRates 12 gives "12 X " followed
        // by the discount rate name.
        if (product.HasDiscount) {
            holder.binding.llDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(product.DiscountPercent.toString() + keyPercent);
            holder.binding.llDiscountPrice.setVisibility(View.VISIBLE);
            holder.binding.tvDiscountPriceName.setText(product.DiscountPriceName);
            holder.binding.tvDiscountPrice.setText(Util.formatPriceFloat(product.DiscountPrice));
            holder.binding.tvDiscountPriceCurrency.setText(product.Currency);
            holder.binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.DiscountRateName);
            // When displayInstalments() is false, the rate price shows the placeholder "/ "
            // instead of a number.
            holder.binding.tvRatePrice.setText(product.displayInstalments() ? Util.formatPriceFloat(product.RatePrice) : "/ ");
            holder.binding.tvRatePriceCurrency.setText(product.Currency);
        } else {
            holder.binding.llDiscount.setVisibility(View.GONE);
            holder.binding.llDiscountPrice.setVisibility(View.GONE);
            holder.binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.RegularRateName);
            holder.binding.tvRatePrice.setText(product.displayInstalments() ? Util.formatPriceFloat(product.RatePrice) : "/ ");
            holder.binding.tvRatePriceCurrency.setText(product.Currency);
        }
        if (product.InWishList) {
            holder.binding.ivAddWishList.setImageResource(R.drawable.wish_details_orange);
        } else {
            holder.binding.ivAddWishList.setImageResource(R.drawable.wish_details_empty_orange);
        }
        holder.binding.tvRegularPriceName.setText(product.RegularPriceName);
        holder.binding.tvRegularPrice.setText(Util.formatPriceFloat(product.RegularPrice));
        holder.binding.tvRegularPriceCurrency.setText(product.Currency);
        // A product with both AvailableWebshop and Preorder true shows the cart button with the
        // preorder icon and hides the stepper. INVISIBLE keeps the stepper's space in the layout.
        holder.binding.ivCart.setVisibility(product.AvailableWebshop || product.Preorder ? View.VISIBLE : View.GONE);
        holder.binding.llQuantity.setVisibility(product.AvailableWebshop && !product.Preorder ? View.VISIBLE : View.INVISIBLE);
        // The stepper listeners and quantity text are set only for web-shop items.
        if (product.AvailableWebshop) {
            holder.binding.ivPlus.setOnClickListener(v -> incrementItem(product));
            holder.binding.ivMinus.setOnClickListener(v -> decrementItem(product));
            holder.binding.tvQuantity.setText(String.valueOf(product.Quantity));
        }
        holder.binding.ivCart.setImageResource(product.Preorder ? R.drawable.preorder_btn : R.drawable.cart_white);
        // The click looks up the product by the position captured at bind time, not by the
        // holder's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductModel product = products.get(position);
                productListener.returnProduct(product);
            }
        });
        holder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductModel product = products.get(position);
                productListener.returnProduct(product);
            }
        });
        holder.binding.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductModel product = products.get(position);
                // Preorder wins over product services, and product services win over a direct add
                // to cart. Only the direct add uses the chosen quantity.
                if (product.Preorder) {
                    startPreorderActivity(product);
                } else if (product.HasProductService) {
                    startProductServicesActivity(product);
                } else {
                    addToCart(product, null);
                }
            }
        });
        holder.binding.ivAddWishList.setOnClickListener(new View.OnClickListener() {
            // selectedProduct is fixed when the listener is created. Whether to add or remove is
            // decided by the bound product's InWishList flag at click time.
            ProductModel selectedProduct = products.get(position);

            @Override
            public void onClick(View v) {
                if (product.InWishList) {
                    removeFromWishList(selectedProduct, holder);
                } else {
                    addInWishList(selectedProduct, holder);
                }
            }
        });
        // The details label is rebuilt with an underline span covering its full length on every
        // bind.
        String showDetails = context.getResources().getString(R.string.details);
        SpannableString content = new SpannableString(showDetails);
        content.setSpan(new UnderlineSpan(), 0, showDetails.length(), 0);
        holder.binding.btnDetails.setText(content);
    }

    private void decrementItem(ProductModel product) {
        // The floor is 1, so a quantity of 1 stays 1.
        product.Quantity = Math.max(1, product.Quantity - 1);
        // indexOf finds the row holding this model so only that item is redrawn.
        notifyItemChanged(products.indexOf(product));
    }

    private void incrementItem(ProductModel product) {
        // The upper limit comes from the app config on every tap. With maxQuantityAllowed 5, a
        // quantity of 5 stays 5. If loading the config fails, the quantity does not change.
        AppConfigInstance.get(new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                AppConfigModel configModel = (AppConfigModel) response;
                product.Quantity = Math.min(configModel.maxQuantityAllowed, product.Quantity + 1);
                notifyItemChanged(products.indexOf(product));
            }

            @Override
            public void onError(CustomError err) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * All rows are redrawn because the whole list is swapped.
     */
    public void addProducts(ArrayList<ProductModel> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    private void addToCart(final ProductModel product, final ArrayList<Integer> services) {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(ft), "");
        }
        // services is null on the cart-button path.
        AddToCartInput input = new AddToCartInput(product.Id, product.Quantity, services);
        CartService.addToCart(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object responseObject) {
                // On success, BaseActivity reloads the cart items after the dialog closes.
                progressBarDialog.dismiss();
                ((BaseActivity) context).getCartItems();
            }

            @Override
            public void onError(CustomError err) {
                progressBarDialog.dismiss();
                NotifyMeModel notify = new NotifyMeModel();
                // An out-of-stock error offers the notify-me dialog leading to preorder
                boolean notifyError = Util.checkNotify(err, responseObject -> notify.Messages = (String) responseObject);
                if (notifyError) {
                    // The model is changed before the dialog's confirm callback opens the preorder
                    // screen with it.
                    product.Type = 2;
                    Util.startNotifyMeDialog(context, notify.Messages, context.getString(R.string.notify_in_stock),
                            responseObject -> startPreorderActivity(product));
                } else {
                    // Errors other than the notify case go to the shared error handler without
                    // further action here.
                    ErrorHandling.handlingError(context, err, false, null);
                }
            }
        });
    }

    private void addInWishList(ProductModel product, final ProductsHolder holder) {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(ft), "");
        }
        AddToWishListModel addToWishListModel = new AddToWishListModel(product.Id);
        CartService.addToWishList(addToWishListModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object responseObject) {
                progressBarDialog.dismiss();
                // The success response is a Boolean. False means the add was rejected, and a toast
                // is shown instead of any state change.
                boolean notHaveErrors = (Boolean) responseObject;
                if (notHaveErrors) {
                    // The icon, the model flag, WishListManager and the badge are updated
                    // together, so the row keeps the right state when it is rebound.
                    holder.binding.ivAddWishList.setImageResource(R.drawable.wish_details_orange);
                    product.InWishList = true;
                    WishListManager.getInstance().addInList(product.Id);
                    ((BaseActivity) context).updateWishListBadge();
                } else {
                    Util.createToastMessage(context, context.getString(R.string.add_to_cart_failed));
                }
            }

            @Override
            public void onError(CustomError err) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, err, false, null);
            }
        });
    }

    /**
     * Mirrors addInWishList but calls the profile service and clears the flag, list entry and
     * icon.
     */
    private void removeFromWishList(ProductModel product, final ProductsHolder holder) {
        if (!progressBarDialog.isAdded()) {
            FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(ft), "");
        }
        AddToWishListModel addToWishListModel = new AddToWishListModel(product.Id);
        WebShopUserProfileService.removeFromWishList(addToWishListModel, new IResponseCallback() {
            @Override
            public void onSuccess(Object responseObject) {
                progressBarDialog.dismiss();
                boolean notHaveErrors = (Boolean) responseObject;
                if (notHaveErrors) {
                    holder.binding.ivAddWishList.setImageResource(R.drawable.wish_details_empty_orange);
                    product.InWishList = false;
                    WishListManager.getInstance().removeFromList(product.Id);
                    ((BaseActivity) context).updateWishListBadge();
                } else {
                    Util.createToastMessage(context, context.getString(R.string.remove_from_cart_failed));
                }
            }

            @Override
            public void onError(CustomError err) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, err, false, null);
            }
        });
    }


    private void startProductServicesActivity(ProductModel product) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        // The whole product model is passed to the next activity under the "keyProduct" extra.
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }

    private void startPreorderActivity(ProductModel product) {
        Intent intent = new Intent(context, PreorderActivity.class);
        // Uses the same "keyProduct" extra for the preorder screen, which is also reached from the
        // notify-me dialog in addToCart.
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }

}
