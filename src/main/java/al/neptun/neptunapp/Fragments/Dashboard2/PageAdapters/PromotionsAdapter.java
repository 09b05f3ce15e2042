/*
 * Pages through front-page slider items, showing each item's image at full-screen width and,
 * optionally, its title. A tap on a page passes that page's item, the context and the listener to
 * PromotionHandler, which decides what to open.
 */
package al.neptun.neptunapp.Fragments.Dashboard2.PageAdapters;

import al.neptun.neptunapp.Fragments.Dashboard2.Handlers.PromotionHandler;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.ItemModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageAdapter;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.FragmentPromotionsPagerBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class PromotionsAdapter extends NsPageAdapter<ItemModel> {
    private Context context;
    private IFragmentLoaded listener;
    /**
     * Must be non-null, because onCreate unboxes it in its if test.
     */
    private Boolean isWithTitle;

    public PromotionsAdapter(Context context, ArrayList<ItemModel> items, IFragmentLoaded listener, Boolean isWithTitle) {
        super(items);
        this.listener = listener;
        this.context = context;
        this.isWithTitle = isWithTitle;
    }

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        FragmentPromotionsPagerBinding binding = FragmentPromotionsPagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(View view, int position) {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        PicassoImageView ivPromotion = view.findViewById(R.id.ivPromotion);

        // When titles are off, the title view is GONE so the image takes its space.
        if(isWithTitle) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(items.get(position).Title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }

        ivPromotion.loadUrl(items.get(position).getImage(), PicassoImageView.FULLSCREEN_WIDTH);

        // The item is read from items when the tap happens, using the position captured here.
        view.setOnClickListener(clickedView -> {
            PromotionHandler.handle(context, items.get(position), listener);
        });
    }
}
