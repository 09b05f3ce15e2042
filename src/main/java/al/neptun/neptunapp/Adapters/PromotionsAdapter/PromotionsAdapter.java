/*
 * Binds promotions to rows that each show a thumbnail, a name and two buttons, leaflet and offer.
 * The list arrives whole through addPromotions, while the two listeners are set separately. Each
 * button click passes the row's PromotionModel to its own listener. Whether a promotion has an
 * embed code decides if the leaflet button is shown and how the offer button is laid out.
 */
package al.neptun.neptunapp.Adapters.PromotionsAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Listeners.IFilterListener;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemPromotionBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PromotionsAdapter extends UniAdapter<ItemPromotionBinding> {

    private Context context;
    private ArrayList<PromotionModel> promotions;
    /**
     * Either may stay null if its setter is never called, so each must be set before its button
     * can be tapped.
     */
    private IFilterListener leafletIdListener, offerIdListener;

    public PromotionsAdapter(Context context){
        this.context=context;
    }

    public void setLeafletListener(IFilterListener leafletIdListener){
        this.leafletIdListener = leafletIdListener;
    }

    public void setOfferListener(IFilterListener offerIdListener){
        this.offerIdListener = offerIdListener;
    }

    @Override
    public ItemPromotionBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPromotionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemPromotionBinding binding, int position) {
        // promotions is null until addPromotions runs, so it must be called before rows are bound
        // or counted.
        final PromotionModel promotion = promotions.get(position);

        // Both the thumbnail object and its Url must be present for a load; otherwise the cart
        // drawable stands in.
        if(promotion.PromotionThumbNail!=null && promotion.PromotionThumbNail.Url!=null)
            binding.ivPromotion.loadUrl(promotion.PromotionThumbNail.getImageUrl(), PicassoImageView.HALFSCREEN_WIDTH);

        else
            binding.ivPromotion.setImage(R.drawable.cart);

        binding.tvPromotionName.setText(promotion.CustomPromotionName);

        // Without an embed code the leaflet button is removed, and the offer button gets a fixed
        // 180 x 45 dp size, centered, so it stands alone. With one, the offer button takes back
        // its half of the row, which a recycled row view may have given up.
        if(promotion.ISSUU_EmbedCode!=null) {
            // A width of 0 with weight 1 lets the offer button share the row with the leaflet
            // button by weight, with a 4 dp gap at its start.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Util.dpToPixel(context, 45), 1);
            params.setMarginStart(Util.dpToPixel(context, 4));
            binding.btnOffer.setLayoutParams(params);
            binding.btnLeaflet.setVisibility(View.VISIBLE);
        }
        else {
            // No weight here, so the button keeps its fixed size instead of stretching over the
            // space the hidden leaflet button leaves.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.dpToPixel(context, 180), Util.dpToPixel(context, 45));
            params.gravity = Gravity.CENTER;
            binding.btnOffer.setLayoutParams(params);
            binding.btnLeaflet.setVisibility(View.GONE);
        }

        binding.btnLeaflet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leafletIdListener.getNewValue(promotions.get(position));
            }
        });

        binding.btnOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerIdListener.getNewValue(promotions.get(position));
            }
        });
    }

    @Override
    public int itemCount() {
        return promotions.size();
    }

    public void addPromotions(ArrayList<PromotionModel> promotions){
        // The caller's own list is kept, not a copy, and every row is rebound.
        this.promotions = promotions;
        this.notifyDataSetChanged();
    }
}
