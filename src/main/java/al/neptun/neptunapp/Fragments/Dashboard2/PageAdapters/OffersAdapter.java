/*
 * Pages through discounted or regular products, one product card per page. NsPageAdapter calls
 * requestView to inflate a card and onCreate to fill it for a position. onCreate writes into the
 * binding stored by the most recent requestView, not into the view it receives, so it depends on
 * being called for that page before the next page is inflated. Tapping a card asks the listener to
 * open that product's details fragment.
 */
package al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters;

import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageAdapter;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentOffersPagerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class OffersAdapter extends NsPageAdapter<ProductModel> {
    /**
     * Overwritten on every requestView call; it holds only the last inflated card.
     */
    FragmentOffersPagerBinding binding;
    private IFragmentLoaded listener;

    public OffersAdapter(ArrayList<ProductModel> items, IFragmentLoaded listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentOffersPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onCreate(View view, int position) {
        ProductModel item = items.get(position);
        binding.tvProductName.setText(item.Title);
        binding.ivProduct.loadUrl(item.getThumbnailUrl(), PicassoImageView.HALFSCREEN_WIDTH);

        // A null or empty PromoImage hides the promo badge entirely (GONE), so it takes no space.
        if(item.PromoImage == null || item.PromoImage.equals("")) {
            binding.ivPromoImage.setVisibility(View.GONE);
        }else {
            binding.ivPromoImage.setVisibility(View.VISIBLE);
            binding.ivPromoImage.loadUrl(item.getPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        }

        // Discounted items show the percentage (20 becomes "20%") and a discount price row. The
        // instalment label combines the rate count with the discount rate name, as in "12 X "
        // followed by DiscountRateName.
        if(item.HasDiscount) {
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(item.DiscountPercent.toString() + "%");

            binding.llDiscountPrice.setVisibility(View.VISIBLE);
            binding.tvDiscountPriceName.setText(item.DiscountPriceName);
            binding.tvDiscountPrice.setText(Util.formatPriceFloat(item.DiscountPrice));
            binding.tvDiscountPriceCurrency.setText(item.Currency);

            binding.tvRatePriceName.setText(item.NumberOfRates.toString() + " X " + item.DiscountRateName);
            // When displayInstalments() is false, "/ " replaces the rate price.
            binding.tvRatePrice.setText(item.displayInstalments() ? Util.formatPriceFloat(item.RatePrice): "/ ");
            binding.tvRatePriceCurrency.setText(item.Currency);
        }else {
            binding.llDiscount.setVisibility(View.GONE);
            // The discount price row is INVISIBLE rather than GONE, so it keeps its space and
            // cards with and without discounts stay the same height. The badge row, by contrast,
            // collapses.
            binding.llDiscountPrice.setVisibility(View.INVISIBLE);

            binding.tvRatePriceName.setText(item.NumberOfRates.toString() + " X " + item.RegularRateName);
            binding.tvRatePrice.setText(item.displayInstalments() ? Util.formatPriceFloat(item.RatePrice): "/ ");
            binding.tvRatePriceCurrency.setText(item.Currency);
        }
        binding.tvRegularPriceName.setText(item.RegularPriceName);
        binding.tvRegularPrice.setText(Util.formatPriceFloat(item.RegularPrice));
        binding.tvRegularPriceCurrency.setText(item.Currency);

        view.setOnClickListener(clickedView ->
                createFragmentForProduct(item)
        );

    }

    /**
     * The details fragment is only created when a listener exists.
     */
    private void createFragmentForProduct(ProductModel item) {
        if(this.listener != null) {
            Fragment f = ProductDetailsFragment.newInstance(item.Id);
            this.listener.onFragmentLoaded(f);
        }
    }
}
