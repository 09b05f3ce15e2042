/*
 * Shows wish list entries with image, title, prices, date added and controls to change quantity,
 * add to cart or preorder, open details and remove the entry. Each row's buttons route to private
 * helpers: quantity changes edit the product model in place and redraw its row, while cart and
 * remove calls go to web services whose success callbacks refresh the profile through the refresh
 * listener and reload the cart or wish list through the hosting BaseActivity. The context must
 * therefore be an activity that is both an AppCompatActivity and a BaseActivity, and both
 * listeners must be set before rows are tapped.
 */
package al.neptun.neptunapp.Adapters.WishListAdapter;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Listeners.IProfileRefreshListener;
import al.neptun.neptunapp.Modules.AppConfigInstance;
import al.neptun.neptunapp.Modules.AppConfigModel;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.AddToWishListModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.WishListItemModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemWishListBinding;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class WishListAdapter extends UniAdapter<ItemWishListBinding> {
    private static final String keyId = "ProductId";
    private Context context;
    private ArrayList<WishListItemModel> products = new ArrayList<>();
    private ProgressBarDialog progressBarDialog = new ProgressBarDialog();
    private IProductListener productListener;
    private IProfileRefreshListener refreshListener;

    public WishListAdapter(Context context) {
        this.context = context;
    }

    public void setProductListener(IProductListener productListener) {
        this.productListener = productListener;
    }

    public void setRefreshListener(IProfileRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public ItemWishListBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemWishListBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindView(ItemWishListBinding binding, final int position) {
        ProductModel product = products.get(position).Product;
        binding.ivProduct.loadUrl(product.getThumbnailUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        binding.tvProductName.setText(product.Title);
        // Without a discount the discount block is made INVISIBLE rather than GONE, so it still
        // holds its space and rows keep the same layout.
        if(product.HasDiscount) {
            binding.llDiscountPrice.setVisibility(View.VISIBLE);
            binding.tvDiscountPriceName.setText(product.DiscountPriceName);
            binding.tvDiscountPrice.setText(Util.formatPriceFloat(product.DiscountPrice));
            binding.tvDiscountPriceCurrency.setText(product.Currency);
        }else{
            binding.llDiscountPrice.setVisibility(View.INVISIBLE);
        }
        binding.tvRegularPriceName.setText(product.RegularPriceName);
        binding.tvRegularPrice.setText(Util.formatPriceFloat(product.RegularPrice));
        binding.tvRegularPriceCurrency.setText(product.Currency);
        // The cart button shows when the product is sold online or can be preordered, with the
        // preorder image taking priority; the quantity stepper shows only for online items that
        // are not preorders. E.g. AvailableWebshop false and Preorder true gives a visible
        // preorder button and a hidden stepper.
        binding.ivCart.setVisibility(product.AvailableWebshop || product.Preorder ? View.VISIBLE : View.GONE);
        binding.ivCart.setImageResource(product.Preorder ? R.drawable.preorder_btn : R.drawable.cart_white);
        binding.llQuantity.setVisibility(product.AvailableWebshop && !product.Preorder ? View.VISIBLE : View.INVISIBLE);
        // Stepper handlers and quantity text are set only for online items; for the rest the
        // stepper is already hidden above.
        if(product.AvailableWebshop) {
            binding.ivPlus.setOnClickListener(view -> incrementItem(products.get(position)));
            binding.ivMinus.setOnClickListener(view -> decrementItem(products.get(position)));
            binding.tvQuantity.setText(String.valueOf(product.Quantity));
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductModel product = products.get(position).Product;
                productListener.returnProduct(product);
            }
        });
        binding.tvAddDate.setText(Util.formatDateVoucher(products.get(position).DateCreated));
        binding.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductModel product = products.get(position).Product;
                // Preorder wins over product services, and only a product with neither is added to
                // the cart directly, with no fixed service items.
                if(product.Preorder) {
                    startPreorderActivity(product);
                }else if(product.HasProductService){
                    startProductServicesActivity(product);
                }else{
                    addToCart(product, null);
                }
            }
        });
        binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductModel product = products.get(position).Product;
                removeFromWishList(product.Id);
            }
        });
        //underline details button
        String textDetails = context.getResources().getString(R.string.details);
        SpannableString content = new SpannableString(textDetails);
        // The span covers the whole label, from index 0 to its length, and uses no flags.
        content.setSpan(new UnderlineSpan(), 0, textDetails.length(), 0);
        binding.btnDetails.setText(content);
    }

    @Override
    public int itemCount() {
        return products.size();
    }

    public void addProducts(ArrayList<WishListItemModel> products){
        this.products = products;
        notifyDataSetChanged();
    }

    //region Cart
    private void addToCart(ProductModel product, ArrayList<Integer> fixedServiceItems){
        // The quantity sent is the one held on the product model, which the stepper edits.
        AddToCartInput input = new AddToCartInput(product.Id, product.Quantity, fixedServiceItems);
        CartService.addToCart(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                progressBarDialog.dismiss();
                ((BaseActivity) context).getCartItems();
                refreshListener.profileRefresh();
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                NotifyMeModel notify = new NotifyMeModel();
                // checkNotify fills notify.Messages through its callback; when it returns true,
                // the product's Type is set to 2 and a dialog with that message and the
                // notify_in_stock text opens the preorder screen on confirm, while any other error
                // goes to the generic handler.
                if(Util.checkNotify(error, (Object response) -> notify.Messages = (String) response)) {
                    product.Type = 2;
                    Util.startNotifyMeDialog(context, notify.Messages, context.getString(R.string.notify_in_stock), (Object response) ->
                            startPreorderActivity(product));
                }else{
                    ErrorHandling.handlingError(context, error, false, null);
                }
            }
        });
    }
    //endregion

    //region WishList
    private void removeFromWishList(Integer productId){
        // The one progress dialog is shared by every row, so it is shown only when not already
        // added, keeping rapid taps from adding it twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
        }
        AddToWishListModel item = new AddToWishListModel(productId);
        WebShopUserProfileService.removeFromWishList(item, new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                // On success the profile is refreshed and the hosting activity reloads the wish
                // list; this adapter does not remove the row itself.
                progressBarDialog.dismiss();
                refreshListener.profileRefresh();
                ((BaseActivity) context).getWishListItems();
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }
    //endregion

    //region Quantity
    private void decrementItem(WishListItemModel item) {
        // Quantity never goes below 1: from 3 it becomes 2, from 1 it stays 1. The row is found
        // again with indexOf so only that item is redrawn.
        item.Product.Quantity = Math.max(1, item.Product.Quantity - 1);
        notifyItemChanged(products.indexOf(item));
    }

    private void incrementItem(WishListItemModel item) {
        // The upper bound comes from the app config fetched asynchronously; with
        // maxQuantityAllowed 5, a quantity of 5 stays 5 and 4 becomes 5. On a config error the
        // quantity is left unchanged.
        AppConfigInstance.get(new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                AppConfigModel config = (AppConfigModel) object;
                item.Product.Quantity = Math.min(config.maxQuantityAllowed, item.Product.Quantity + 1);
                notifyItemChanged(products.indexOf(item));
            }

            @Override
            public void onError(CustomError error) {}
        });
    }
    //endregion

    //region Product Services
    private void startProductServicesActivity(ProductModel product) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        // Both the product services and preorder screens receive the product under the same
        // "keyProduct" extra.
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }
    //endregion

    //region Preorder
    private void startPreorderActivity(ProductModel product) {
        Intent intent = new Intent(context, PreorderActivity.class);
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }
    //endregion
}
