/*
 * Binds promotion items to row views, each showing a remote image or a placeholder, plus a title.
 * The caller hands over the whole list through addPromotions, which replaces the held list and
 * asks for a full rebind. A tap on a row passes that item, with the stored context and load
 * listener, to PromotionHandler.
 */
package al.neptun.neptunapp.Adapters.PromotionListAdapter;

import al.neptun.neptunapp.Adapters.UniAdapter;
import al.neptun.neptunapp.Fragments.Dashboard2.Handlers.PromotionHandler;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.ItemModel;
import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.ItemPromotionListBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PromotionListAdapter extends UniAdapter<ItemPromotionListBinding> {

    private ArrayList<ItemModel> promotions;
    private Context context;
    private IFragmentLoaded listener;

    public PromotionListAdapter(Context context, IFragmentLoaded listener){
        this.context=context;
        this.listener=listener;
    }

    @Override
    public ItemPromotionListBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemPromotionListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindView(ItemPromotionListBinding binding, final int position) {
        // promotions stays null until addPromotions runs, so the list must be supplied before any
        // row is bound or counted.
        ItemModel promotion = promotions.get(position);

        // An image path that is null or empty gets the placeholder; any other path is appended to
        // the global base URL and loaded at half the screen width.
        if(promotion.Image != null && !promotion.Image.equals(""))
            binding.ivPromotionImage.loadUrl(NeptunApp.globalEnvironment.globalURL + promotion.Image, PicassoImageView.HALFSCREEN_WIDTH);

        else
            binding.ivPromotionImage.setNoImage();

        binding.tvTitle.setText(promotion.Title);

        binding.getRoot().setOnClickListener( v -> PromotionHandler.handle(context, promotions.get(position), listener));
    }

    @Override
    public int itemCount() {
        return promotions.size();
    }

    public void addPromotions(ArrayList<ItemModel> promotions){
        // The caller's own list is kept, not a copy, and every row is rebound.
        this.promotions = promotions;
        notifyDataSetChanged();
    }
}
