/*
 * A tab slider of recommended products, where each tab is a category icon and each page is a
 * product card. The overrides supply what a NsTabSlider needs: a page template, a tab view per
 * category, the items for a category, and the binding of one product onto a template. Loading
 * products, opening a product and adding to cart all go to the single IProductModelListener set
 * through setProductModelListener. While no listener is set, those requests and taps do nothing.
 */
package al.neptun.neptunapp.Fragments.Dashboard2.TabViews;

import al.neptun.neptunapp.Modules.CategoriesModel;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsTabSlider;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemRecommendedProductBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecommendedProductsPager extends NsTabSlider<CategoriesModel, ProductModel> {

    public RecommendedProductsPager(Context context) {
        super(context);
    }

    public RecommendedProductsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendedProductsPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View requestPageView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The card is inflated with attachToRoot false, so it comes back unattached and the parent
        // is used only for its layout params.
        return ItemRecommendedProductBinding.inflate(inflater, viewGroup, false).getRoot();
    }

    @Override
    public View instantiateTab(CategoriesModel tabModel) {
        // The root of item_ns_tab must be a PicassoImageView, or this cast throws
        // ClassCastException.
        PicassoImageView tab = (PicassoImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_ns_tab, this, false);
        tab.loadUrl(tabModel.getImage(), PicassoImageView.ICON_WIDTH);
        return tab;
    }

    @Override
    public void requestItemsFor(CategoriesModel category, IRequestItems<ProductModel> iRequestItems) {
        // Without a listener, iRequestItems is never called, so the category gets no items.
        if (iProductModelListener != null) {
            iProductModelListener.onRequestProductsForCategory(category, iRequestItems);
        }
    }

    @Override
    public void onPageCreate(View template, ProductModel itemModel) {
        PicassoImageView ivProduct = template.findViewById(R.id.ivProduct);
        LinearLayout llDiscount = template.findViewById(R.id.llDiscount);
        TextView tvDiscount = template.findViewById(R.id.tvDiscount);
        TextView tvProductName = template.findViewById(R.id.tvProductName);
        LinearLayout llDiscountPrice = template.findViewById(R.id.llDiscountPrice);
        TextView tvDiscountPriceName = template.findViewById(R.id.tvDiscountPriceName);
        TextView tvDiscountPrice = template.findViewById(R.id.tvDiscountPrice);
        TextView tvDiscountPriceCurrency = template.findViewById(R.id.tvDiscountPriceCurrency);
        TextView tvRegularPriceName = template.findViewById(R.id.tvRegularPriceName);
        TextView tvRegularPrice = template.findViewById(R.id.tvRegularPrice);
        TextView tvRegularPriceCurrency = template.findViewById(R.id.tvRegularPriceCurrency);
        TextView tvRatePriceName = template.findViewById(R.id.tvRatePriceName);
        TextView tvRatePrice = template.findViewById(R.id.tvRatePrice);
        TextView tvRatePriceCurrency = template.findViewById(R.id.tvRatePriceCurrency);
        TextView btnDetails = template.findViewById(R.id.btnDetails);
        ImageView ivCart = template.findViewById(R.id.ivCart);

        // The template's views are looked up on every call and then filled with this product's
        // data and click handlers.
        ivProduct.loadUrl(itemModel.getThumbnailUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        tvProductName.setText(itemModel.Title);

        // With a discount, the badge and discount price are shown and the instalment label uses
        // the discount rate name; for example DiscountPercent 15 gives "15%".
        if (itemModel.HasDiscount) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(String.format("%d%%", itemModel.DiscountPercent));
            tvDiscountPriceName.setText(String.format("%s", itemModel.DiscountPriceName));
            tvDiscountPrice.setText(Util.formatPriceFloat(itemModel.DiscountPrice));
            tvDiscountPriceCurrency.setText(itemModel.Currency);
            tvRatePriceName.setText(String.format("%d X %s", itemModel.NumberOfRates, itemModel.DiscountRateName));
        } else {
            llDiscount.setVisibility(View.GONE);
            // The badge is GONE and frees its space, while the discount price row is INVISIBLE and
            // keeps its space.
            llDiscountPrice.setVisibility(View.INVISIBLE);
            tvRatePriceName.setText(String.format("%d X %s", itemModel.NumberOfRates, itemModel.RegularRateName));
        }
        // When instalments are not displayed, "/ " stands in for the rate price, but the currency
        // is still set next to it.
        tvRatePrice.setText(itemModel.displayInstalments() ? Util.formatPriceFloat(itemModel.RatePrice) : "/ ");
        tvRatePriceCurrency.setText(itemModel.Currency);

        tvRegularPriceName.setText(String.format("%s", itemModel.RegularPriceName));
        tvRegularPrice.setText(Util.formatPriceFloat(itemModel.RegularPrice));
        tvRegularPriceCurrency.setText(itemModel.Currency);

        // Tapping the whole card and tapping the details button both open the product; only the
        // cart icon adds to cart.
        template.setOnClickListener(view -> selectProduct(itemModel));

        btnDetails.setOnClickListener(view -> selectProduct(itemModel));

        ivCart.setOnClickListener(view -> addToCart(itemModel));
    }

    /**
     * Both helpers drop the tap silently when no listener is set.
     */
    private void selectProduct(ProductModel product) {
        if (iProductModelListener != null) {
            iProductModelListener.onProductSelected(product);
        }
    }

    private void addToCart(ProductModel product) {
        if (iProductModelListener != null) {
            iProductModelListener.onAddToCart(product);
        }
    }

    ///////////////////////////////////////////////////////////////
    // Listener

    public interface IProductModelListener {
        void onProductSelected(ProductModel productModel);

        void onAddToCart(ProductModel productModel);

        void onRequestProductsForCategory(CategoriesModel category, IRequestItems<ProductModel> iRequestItems);
    }

    /**
     * A single listener slot; each call to setProductModelListener replaces it, and null turns
     * every callback off.
     */
    private IProductModelListener iProductModelListener;

    public void setProductModelListener(IProductModelListener listener) {
        this.iProductModelListener = listener;
    }
}
