/*
 * Shows categories and products in one scrolling list, with categories first and products after
 * them, each using its own row layout and holder. Positions below the category count map to
 * categories, and the rest map to products offset by that count. Row taps go to the category or
 * product listener. The cart icon either opens the product services screen or adds one unit
 * through CartService, with a progress dialog and, for errors Util.checkNotify accepts, a notify
 * dialog that leads to preorder. The context is captured from the parent when holders are created
 * and is later cast to activity types.
 */
package al.neptun.neptunapp.Adapters.CategoriesAndProductsAdapter;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.Adapters.CategoriesAdapter.CategoriesHolder;
import al.neptun.neptunapp.Adapters.ProductsAdapter.ProductsHolder;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Listeners.ICategorySelectionListener;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Modules.CategoryModel;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CategoriesAndProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final short CATEGORY_VIEW_TYPE = 1;
    private static final short PRODUCT_VIEW_TYPE = 2;
    private static String keyPercent = "%";
    private static String keyX = " X ";
    private static final String keyId = "ProductId";

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created. addToCart casts it to AppCompatActivity and BaseActivity, so the list must be
     * hosted in an activity of that kind.
     */
    private Context context;

    private ICategorySelectionListener categoryListener;
    private IProductListener productListener;

    private ArrayList<CategoryModel> categories = new ArrayList<>();
    private ArrayList<ProductModel> products = new ArrayList<>();

    /**
     * A single dialog instance shared by every cart tap in this adapter.
     */
    private ProgressBarDialog progressBarDialog = new ProgressBarDialog();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Any type other than CATEGORY_VIEW_TYPE gets a product holder.
        if (viewType == CATEGORY_VIEW_TYPE)
            return createCategoriesHolder(parent);
        else {
            return createProductsHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 categories, positions 0–2 are category rows and positions from 3 onward are
        // products.
        return (position < categories.size()) ? CATEGORY_VIEW_TYPE : PRODUCT_VIEW_TYPE;
    }

    private CategoriesHolder createCategoriesHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoriesHolder(view, parent.getContext());
    }

    private ProductsHolder createProductsHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new ProductsHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == CATEGORY_VIEW_TYPE) {
            handleCategoryViewBind(viewHolder, position);
        } else {
            handleProductsViewBind(viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 categories and 5 products give 8 rows.
        return categories.size() + products.size();
    }

    private void handleCategoryViewBind(final RecyclerView.ViewHolder viewHolder, int position) {
        final CategoriesHolder categoriesHolder = (CategoriesHolder) viewHolder;
        CategoryModel model = categories.get(position);

        categoriesHolder.binding.ivCategoryIcon.loadUrl(model.getIcon(), PicassoImageView.ICON_WIDTH);
        categoriesHolder.binding.tvCategoryName.setText(model.Name);
        categoriesHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's adapter position at tap time rather than the position at bind
                // time, so the lookup matches where the row sits when tapped.
                categoryListener.onCategorySelected(categories.get(categoriesHolder.getAdapterPosition()));
            }
        });
    }

    private void handleProductsViewBind(final RecyclerView.ViewHolder viewHolder, int position) {
        final ProductsHolder productsHolder = (ProductsHolder) viewHolder;
        // Subtracting the category count turns a list position into a product index. With 3
        // categories, position 4 is products.get(1).
        final ProductModel model = products.get(position - categories.size());

        productsHolder.binding.ivProduct.loadUrl(model.getThumbnailUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        productsHolder.binding.tvProductName.setText(model.Title);

        // A null PromoImage and an empty one both hide the promo view.
        if (model.PromoImage != null && !model.PromoImage.equals("")) {
            productsHolder.binding.ivPromoImage.setVisibility(View.VISIBLE);
            productsHolder.binding.ivPromoImage.loadUrl(model.getPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        } else {
            productsHolder.binding.ivPromoImage.setVisibility(View.GONE);
        }

        if (model.HasDiscount) {
            productsHolder.binding.llDiscount.setVisibility(View.VISIBLE);
            productsHolder.binding.tvDiscount.setText(model.DiscountPercent.toString() + keyPercent);

            productsHolder.binding.llDiscountPrice.setVisibility(View.VISIBLE);
            productsHolder.binding.tvDiscountPriceName.setText(model.DiscountPriceName);
            productsHolder.binding.tvDiscountPrice.setText(Util.formatPriceFloat(model.DiscountPrice));
            productsHolder.binding.tvDiscountPriceCurrency.setText(model.Currency);

            // Builds the instalment label from the count and the price name: NumberOfRates 12 and
            // name "Price" give "12 X Price". When displayInstalments() is false, the amount shows
            // as "/ ".
            productsHolder.binding.tvRatePriceName.setText(model.NumberOfRates.toString() + keyX + model.DiscountPriceName);
            productsHolder.binding.tvRatePrice.setText(model.displayInstalments() ? Util.formatPriceFloat(model.RatePrice) : "/ ");
            productsHolder.binding.tvRatePriceCurrency.setText(model.Currency);

        } else {
            productsHolder.binding.llDiscount.setVisibility(View.GONE);
            // INVISIBLE keeps the discount-price block's space in the layout, while the discount
            // badge is removed entirely with GONE.
            productsHolder.binding.llDiscountPrice.setVisibility(View.INVISIBLE);

            productsHolder.binding.tvRatePriceName.setText(model.NumberOfRates.toString() + keyX + model.RegularPriceName);
            productsHolder.binding.tvRatePrice.setText(model.displayInstalments() ? Util.formatPriceFloat(model.RatePrice) : "/ ");
            productsHolder.binding.tvRatePriceCurrency.setText(model.Currency);
        }

        // The regular price is set after both branches, so every product row shows it.
        productsHolder.binding.tvRegularPriceName.setText(model.RegularPriceName);
        productsHolder.binding.tvRegularPrice.setText(Util.formatPriceFloat(model.RegularPrice));
        productsHolder.binding.tvRegularPriceCurrency.setText(model.Currency);

        // The cart icon appears only for products available in the webshop, so its click handler
        // below can fire only for those.
        productsHolder.binding.ivCart.setVisibility(model.AvailableWebshop ? View.VISIBLE : View.GONE);

        productsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler re-reads the product from the holder's current adapter position
                // minus the category count, instead of reusing the model bound earlier.
                ProductModel model = products.get(productsHolder.getAdapterPosition() - categories.size());
                productListener.returnProduct(model);
            }
        });

        productsHolder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductModel model = products.get(productsHolder.getAdapterPosition() - categories.size());
                productListener.returnProduct(model);
            }
        });

        productsHolder.binding.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductModel model = products.get(productsHolder.getAdapterPosition() - categories.size());
                // Products with services open ProductServicesActivity. Others are added directly
                // with no option values.
                if (model.HasProductService) {
                    startProductServicesActivity(model);
                } else {
                    addToCart(model, null);
                }
            }
        });
    }

    public void setCategoryListener(ICategorySelectionListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setProductListener(IProductListener productListener) {
        this.productListener = productListener;
    }

    private void addToCart(final ProductModel productModel, ArrayList<Integer> optionValues) {
        // Skips showing the dialog when it is already added, so a second tap during a pending
        // request does not show it twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context)
                    .getSupportFragmentManager().beginTransaction()), "");
        }
        // Adds one unit of the product. optionValues is passed through unchanged and is null when
        // the call comes from the cart icon.
        CartService.addToCart(new AddToCartInput(productModel.Id, 1, optionValues), new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                // After dismissing the dialog, the host activity reloads its cart items.
                progressBarDialog.dismiss();
                ((BaseActivity) context).getCartItems();
            }

            @Override
            public void onError(CustomError customError) {
                progressBarDialog.dismiss();
                NotifyMeModel notifyMeModel = new NotifyMeModel();
                // checkNotify decides whether the error gets a notify dialog and passes its
                // message through the callback into notifyMeModel.Messages. The product's Type is
                // set to 2 before the preorder screen can receive it.
                if (Util.checkNotify(customError, message -> { notifyMeModel.Messages = (String) message; })) {
                    productModel.Type = 2;
                    // Whatever result the dialog reports, the callback opens the preorder screen
                    // with this product.
                    Util.startNotifyMeDialog(context, notifyMeModel.Messages, context.getString(R.string.notify_in_stock), dialogResult -> {
                        startPreorderActivity(productModel);
                    });
                } else {
                    // Any other error goes to the shared error handler, passing false and null.
                    ErrorHandling.handlingError(context, customError, false, null);
                }
            }
        });
    }

    private void startPreorderActivity(ProductModel productModel) {
        Intent intent = new Intent(context, PreorderActivity.class);
        // The product is passed as an extra under "keyProduct", the same key
        // startProductServicesActivity uses.
        intent.putExtra("keyProduct", productModel);
        context.startActivity(intent);
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        // Changing categories shifts every product row's position, so the whole list is redrawn
        // rather than a range.
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    public void setProducts(ArrayList<ProductModel> products) {
        // The caller's list is kept as is, not copied, so later changes the caller makes to it
        // show up on the next bind.
        this.products = products;
        this.notifyDataSetChanged();
    }

    private void startProductServicesActivity(ProductModel productModel) {
        Intent intent = new Intent(context, ProductServicesActivity.class);
        intent.putExtra("keyProduct", productModel);
        context.startActivity(intent);
    }
}
