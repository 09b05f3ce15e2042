package al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters;

import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageAdapter;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentOffersPagerBinding;
import al.neptun.neptunapp.databinding.ItemOffersPagerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/*
 * Pages the products: every page hosts an inner recycler view
 * that shows its share of the items as a grid of gridX columns.
 */

public class OffersGridPagerAdapter extends NsPageAdapter<ProductModel> {
    ItemOffersPagerBinding binding;
    private final int gridX;
    private final int itemsPerPage;
    private IFragmentLoaded listener;

    public OffersGridPagerAdapter(ArrayList<ProductModel> items, int gridX, int gridY, IFragmentLoaded listener) {
        super(items);
        this.gridX = gridX;
        // gridX and gridY must both be positive. getCount divides by itemsPerPage, so a zero here
        // throws ArithmeticException.
        itemsPerPage = gridX * gridY;
        setFragmentLoadedListener(listener);
    }

    private void createFragmentForProduct(ProductModel item) {
        if(this.listener != null) {
            Fragment f = ProductDetailsFragment.newInstance(item.Id);
            this.listener.onFragmentLoaded(f);
        }
    }

    // Sets up the inner grid of the page and fills it
    // with the items belonging to that page
    @Override
    public void onCreate(View view, int position) {
        RecyclerView rv = view.findViewById(R.id.gridRecycler);
        // Each page gets its own layout manager and adapter, so its grid holds only its own slice.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), gridX));
        // This OffersAdapter is the private nested class below, not the top-level OffersAdapter of
        // this package.
        rv.setAdapter(new OffersAdapter(getListForPosition(position)));
    }

    /**
     * Retrieve the appropriate range for position
     *
     * @param position The page the wrapped recycler view will be assigned to.
     * @return returns a sub-array of elements from the original one. To be displayed in an inner recycler grid.
     */
    private ArrayList<ProductModel> getListForPosition(int position) {
        if (position >= 0) {
            // Example: 9 items at 4 per page. Page 2 gives start 8 and end min(12, 9) = 9, so one
            // item. A page beyond getCount() would make subList throw.
            int startIndex = position * itemsPerPage;
            int endIndex = Math.min(startIndex + itemsPerPage, rawItems.size());
            // Copied into a new list, so the inner adapter holds its own list rather than a view
            // into rawItems.
            return new ArrayList<>(rawItems.subList(startIndex, endIndex));
        }
        return new ArrayList<>();
    }

    /**
     * Calculates the number of pages needed to display all elements.
     *
     * @return Returns the number of pages the inner recycler grids need in order to display ALL elements.
     */
    @Override
    public int getCount() {
        // SAMPLE:
        //  If total items are 9 while itemsOnPage is 4 -> 3 pages will be returned
        //  If total items are 8 while itemsOnPage is 4 -> 2 pages will be returned
        int total = rawItems.size();
        // Ceiling division, so 0 items gives 0 pages.
        return (total / itemsPerPage) + ((total % itemsPerPage) > 0 ? 1 : 0);
    }

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        // Overwritten for every page. onCreate finds the recycler through the view it is passed,
        // not through this field.
        binding = ItemOffersPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }



    /**
     * Holder for one grid cell, bound to the same layout the single-product pager uses.
     */
    public static class OffersViewHolder extends RecyclerView.ViewHolder {
        public FragmentOffersPagerBinding binding;

        public OffersViewHolder(View itemView) {
            super(itemView);
            binding = FragmentOffersPagerBinding.bind(itemView);
        }
    }

    private class OffersAdapter extends RecyclerView.Adapter<OffersViewHolder> {
        private final ArrayList<ProductModel> items;

        public OffersAdapter(ArrayList<ProductModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public OffersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating the item layout, don't attach to the parent here
            View listElementView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_offers_pager, parent, false);

            return new OffersViewHolder(listElementView);
        }

        @Override
        public void onBindViewHolder(OffersViewHolder holder, int position) {
            final ProductModel item = items.get(position);

            holder.binding.tvProductName.setText(item.Title);
            holder.binding.ivProduct.loadUrl(item.getThumbnailUrl(), PicassoImageView.HALFSCREEN_WIDTH);

            if(item.PromoImage == null || item.PromoImage.equals("")) {
                holder.binding.ivPromoImage.setVisibility(View.GONE);
            }else {
                holder.binding.ivPromoImage.setVisibility(View.VISIBLE);
                holder.binding.ivPromoImage.loadUrl(item.getPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
            }

            if(item.HasDiscount) {
                holder.binding.vSeparator.setVisibility(View.VISIBLE);
                holder.binding.llDiscount.setVisibility(View.VISIBLE);
                holder.binding.tvDiscount.setText(item.DiscountPercent.toString() + "%");

                holder.binding.llDiscountPrice.setVisibility(View.VISIBLE);
                holder.binding.tvDiscountPriceName.setText(item.DiscountPriceName);
                holder.binding.tvDiscountPrice.setText(Util.formatPriceFloat(item.DiscountPrice));
                holder.binding.tvDiscountPriceCurrency.setText(item.Currency);

                holder.binding.tvRatePriceName.setText(item.NumberOfRates.toString() + " X " + item.DiscountRateName);
                holder.binding.tvRatePrice.setText(item.displayInstalments() ? Util.formatPriceFloat(item.RatePrice): "/ ");
                holder.binding.tvRatePriceCurrency.setText(item.Currency);
            }else {
                holder.binding.vSeparator.setVisibility(View.INVISIBLE);
                holder.binding.llDiscount.setVisibility(View.GONE);
                holder.binding.llDiscountPrice.setVisibility(View.INVISIBLE);

                holder.binding.tvRatePriceName.setText(item.NumberOfRates.toString() + " X " + item.RegularRateName);
                holder.binding.tvRatePrice.setText(item.displayInstalments() ? Util.formatPriceFloat(item.RatePrice): "/ ");
                holder.binding.tvRatePriceCurrency.setText(item.Currency);
            }
            holder.binding.tvRegularPriceName.setText(item.RegularPriceName);
            holder.binding.tvRegularPrice.setText(Util.formatPriceFloat(item.RegularPrice));
            holder.binding.tvRegularPriceCurrency.setText(item.Currency);

            // A tap opens product details through the outer adapter's listener; nothing happens
            // when that listener is null.
            holder.itemView.setOnClickListener(view ->
                    createFragmentForProduct(item)
            );

        }
        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private void setFragmentLoadedListener(IFragmentLoaded listener) {
        this.listener = listener;
    }

}
