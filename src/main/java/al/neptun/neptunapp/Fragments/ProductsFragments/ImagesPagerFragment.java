/*
 * Shows one product image at full screen width as a pager page. newInstance stores the ImageModel
 * as a Serializable argument. onCreateView reads the model back, gives its URL to the custom image
 * view in FULLSCREEN_WIDTH mode, and sends clicks on the main container to mainContainerListener.
 */
package al.neptun.neptunapp.Fragments.ProductsFragments;

import al.neptun.neptunapp.Modules.ImageModel;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.databinding.FragmentImagesPagerBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ImagesPagerFragment extends Fragment {

    private final static String keyImageModel = "ImageModel";

    private Context context;
    private Fragment parentFragment;
    public ImageModel imageModel;

    FragmentImagesPagerBinding binding;

    public ImagesPagerFragment() {
        // Required empty public constructor
    }

    public static ImagesPagerFragment newInstance(ImageModel image) {
        ImagesPagerFragment fragment = new ImagesPagerFragment();
        Bundle args = new Bundle();
        args.putSerializable(keyImageModel,image);
        fragment.setArguments(args);
        return fragment;
    }

    public void setParentFragment(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagesPagerBinding.inflate(inflater);
        context = getContext();
        // This depends on the arguments set by newInstance; a fragment made with only the empty
        // constructor has no arguments, and this call would fail.
        imageModel = (ImageModel) getArguments().getSerializable(keyImageModel);

        // The image view loads the URL itself, so this method does no network work of its own.
        binding.ivProduct.loadUrl(imageModel.getImageUrl(),PicassoImageView.FULLSCREEN_WIDTH);

        binding.mainContainer.setOnClickListener((v) -> mainContainerListener());

        return binding.getRoot();
    }

    public void mainContainerListener() {

    }

}
