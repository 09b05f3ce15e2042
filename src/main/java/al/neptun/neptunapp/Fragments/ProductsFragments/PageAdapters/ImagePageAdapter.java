/*
 * Shows product images in a pager, one page per ImageModel. Each page inflates the images pager
 * layout, then loads the image URL of the item at that position into its product image view at
 * full-screen width. NsPageAdapter keeps the item list and decides when each method is called.
 */
package al.neptun.neptunapp.Fragments.ProductsFragments.PageAdapters;

import al.neptun.neptunapp.Modules.ImageModel;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.PageAdapters.NsPageAdapter;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.FragmentImagesPagerBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ImagePageAdapter extends NsPageAdapter<ImageModel> {


    public ImagePageAdapter(ArrayList<ImageModel> items) {
        super(items);
    }

    @Override
    public View requestView(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves the view unattached, so the container only supplies layout
        // parameters.
        return FragmentImagesPagerBinding.inflate(inflater, container, false)
                .getRoot();
    }

    @Override
    public void onCreate(View view, int position) {
        ((PicassoImageView) view.findViewById(R.id.ivProduct)).loadUrl(items.get(position).getImageUrl(), PicassoImageView.FULLSCREEN_WIDTH);

    }
}
