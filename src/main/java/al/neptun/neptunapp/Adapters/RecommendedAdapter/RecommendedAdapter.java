/*
 * Shows recommended products in rows with an image, a name, a regular price, an instalment price
 * and, when discounted, a discount badge and price. A tap on the row or on its details button
 * hands the product to the listener. The cart icon starts a preorder, opens the product services
 * screen, or adds the product straight to the cart, in that order of precedence. Adding shows a
 * progress dialog, calls CartService, and on success refreshes the cart of the hosting activity. A
 * failure either offers a notify-me dialog that leads to preorder or goes to the shared error
 * handling. The context must be an AppCompatActivity that is also a BaseActivity, since both casts
 * are made on it.
 */
package al.neptun.neptunapp.Adapters.RecommendedAdapter;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.Adapters.ProductsAdapter.ProductsHolder;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecommendedAdapter extends RecyclerView.Adapter<ProductsHolder> {

    private IProductListener productListener;
    /**
     * Starts empty, so the count is zero until addProducts supplies a list.
     */
    private ArrayList<ProductModel> products = new ArrayList<>();
    private ProgressBarDialog progressBarDialog;
    private Context context;

    private static final String keyId = "ProductId";
    private static String keyPercent = "%";
    private static String keyX = " X ";

    public RecommendedAdapter(Context context) {
        // One dialog instance is reused for every add-to-cart call made through this adapter.
        progressBarDialog = new ProgressBarDialog();
        this.context=context;
    }

    public void setProductListener(IProductListener productListener) {
        this.productListener = productListener;
    }

    @NonNull
    @Override
    public ProductsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_product, parent, false);
        // The holder's binding gives the bind step below access to the row widgets.
        return new ProductsHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductsHolder holder, final int position) {
        ProductModel product = products.get(position);

        holder.binding.ivProduct.loadUrl(product.getThumbnailUrl(), PicassoImageView.THUMBNAIL_WIDTH);

        holder.binding.tvProductName.setText(product.Title);

        if (product.HasDiscount) {
            holder.binding.llDiscount.setVisibility(View.VISIBLE);
            // Shown again: the row view may last have held a product without a discount.
            holder.binding.llDiscountPrice.setVisibility(View.VISIBLE);
            // The badge joins the percent and the sign, so 15 shows as "15%".
            holder.binding.tvDiscount.setText(product.DiscountPercent.toString() + keyPercent);
            holder.binding.tvDiscountPriceName.setText(product.DiscountPriceName);
            holder.binding.tvDiscountPrice.setText(Util.formatPriceFloat(product.DiscountPrice));
            holder.binding.tvDiscountPriceCurrency.setText(product.Currency);
            // The instalment label joins the count, " X " and the price name, so 12 rates read "12
            // X " followed by the name.
            holder.binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.DiscountPriceName);
            // When displayInstalments is false, the price reads "/ " instead of a formatted
            // amount.
            holder.binding.tvRatePrice.setText(product.displayInstalments()? Util.formatPriceFloat(product.RatePrice) : "/ ");
            holder.binding.tvRatePriceCurrency.setText(product.Currency);

        } else {
            holder.binding.llDiscount.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space the discount price would take in the row.
            holder.binding.llDiscountPrice.setVisibility(View.INVISIBLE);

            holder.binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.RegularPriceName);
            holder.binding.tvRatePrice.setText(product.displayInstalments()? Util.formatPriceFloat(product.RatePrice) : "/ ");
            holder.binding.tvRatePriceCurrency.setText(product.Currency);
        }

        holder.binding.tvRegularPriceName.setText(product.RegularPriceName);
        holder.binding.tvRegularPrice.setText(Util.formatPriceFloat(product.RegularPrice));
        holder.binding.tvRegularPriceCurrency.setText(product.Currency);

        // The row and the details button both hand the product to the listener, which must be set
        // before either is tapped.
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
                // Preorder wins over product services, and only a product with neither goes
                // straight to the cart, with no add-ons.
                if (product.Preorder) {
                    startPreorderActivity(product);
                }
                else if (product.HasProductService) {
                    startProductServicesActivity(product);
                }
                else {
                    addToCart(product, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void addProducts(ArrayList<ProductModel> _products){
        this.products = _products;
        notifyDataSetChanged();
    }

    private void addToCart(final ProductModel product, ArrayList<Integer> addOnIds) {
        // Showing a dialog fragment that is already added would throw, so a second tap while a
        // request is running leaves the open dialog as it is.
        if (!progressBarDialog.isAdded())
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        // The quantity is taken from the model as it stands; addOnIds is null when the call comes
        // from the cart icon.
        AddToCartInput input = new AddToCartInput(product.Id, product.Quantity, addOnIds);

        CartService.addToCart(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                progressBarDialog.dismiss();
                ((BaseActivity)context).getCartItems();
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();
                // The model serves as a holder that the checkNotify callback can write the message
                // into, since a lambda cannot assign a local variable.
                final NotifyMeModel model = new NotifyMeModel();
                // checkNotify decides whether the error offers a notify-me path. Only then is the
                // product given type 2 and the dialog shown, and its action opens the preorder
                // screen.
                if (Util.checkNotify(error, result -> model.Messages = (String)result)) {
                    product.Type = 2;
                    Util.startNotifyMeDialog(context, model.Messages, context.getString(R.string.notify_in_stock), result -> startPreorderActivity(product));
                }
                else
                    ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }

    private void startProductServicesActivity(ProductModel product) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        // The product travels under "keyProduct"; putExtra with a model needs ProductModel to be
        // Parcelable or Serializable.
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }

    private void startPreorderActivity(ProductModel product){
        Intent intent = new Intent(context, PreorderActivity.class);
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }
}
