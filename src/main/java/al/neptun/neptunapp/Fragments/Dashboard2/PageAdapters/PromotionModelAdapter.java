/*
 * Pages through promotions, each page showing a thumbnail, a name and one or two buttons. onCreate
 * looks up the views by id inside the page that requestView inflated. The offer button opens the
 * promotion's product list, and the leaflet button, shown only when an ISSUU embed code exists,
 * opens the leaflet. Both buttons hand the chosen fragment to the listener.
 */
package al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters;

import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.IssuuFragment;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageAdapter;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ItemPromotionBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PromotionModelAdapter extends NsPageAdapter<PromotionModel> {
    private Context context;
    private IFragmentLoaded listener;

    public PromotionModelAdapter(Context context, ArrayList<PromotionModel> items, IFragmentLoaded listener) {
        super(items);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        // The binding is used only to inflate the page, and is not kept. onCreate finds the views
        // by id instead.
        ItemPromotionBinding binding = ItemPromotionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(View view, int position) {
        PicassoImageView ivPromotion = view.findViewById(R.id.ivPromotion);
        TextView tvPromotionName = view.findViewById(R.id.tvPromotionName);
        Button btnOffer = view.findViewById(R.id.btnOffer);
        Button btnLeaflet = view.findViewById(R.id.btnLeaflet);
        View shadow = view.findViewById(R.id.shadow);
        // The shadow overlay is hidden on every page.
        shadow.setVisibility(View.GONE);


        final PromotionModel item = items.get(position);

        // The thumbnail loads only when both the thumbnail object and its Url are present.
        // Otherwise the cart drawable is shown as a placeholder.
        if(item.PromotionThumbNail != null && item.PromotionThumbNail.Url != null) {
            ivPromotion.loadUrl(item.PromotionThumbNail.getImageUrl(), PicassoImageView.HALFSCREEN_WIDTH);
        }else {
            ivPromotion.setImage(R.drawable.cart);
        }

        tvPromotionName.setText(item.CustomPromotionName);

        // Without an embed code there is no leaflet, so the offer button stands alone. It gets a
        // fixed 180 by 45 dp size, converted to pixels for this context, and is centred in its
        // row.
        if(item.ISSUU_EmbedCode != null) {
            btnLeaflet.setVisibility(View.VISIBLE);
        }else {
            //center the offer button at a fixed size
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.dpToPixel(context, 180), Util.dpToPixel(context, 45));
            params.gravity = Gravity.CENTER;
            btnOffer.setLayoutParams(params);
            btnLeaflet.setVisibility(View.GONE);
        }

        // The leaflet listener is set even when its button is hidden, because a GONE button
        // receives no taps.
        btnLeaflet.setOnClickListener(clickedView -> {
            createFragment(item, true);
        });

        btnOffer.setOnClickListener(clickedView -> {
            createFragment(item, false);
        });
    }

    /**
     * isIssuu selects between the leaflet fragment, which needs the embed code, and the product
     * list, which is titled with CustomPromotionName. Nothing is created when there is no
     * listener.
     */
    private void createFragment(PromotionModel item, boolean isIssuu) {
        if(listener != null) {
            BaseFragment fragment = isIssuu ? IssuuFragment.newInstance(item.Id, item.ISSUU_EmbedCode)
                    : PromotedProductsFragment.newInstance(item.Id, item.CustomPromotionName);
            listener.onFragmentLoaded(fragment);
        }
    }
}
