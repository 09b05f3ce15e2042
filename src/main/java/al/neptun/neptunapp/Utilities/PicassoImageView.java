/*
 * Shows a remote image inside a frame that also holds a loading spinner and a no-image
 * placeholder. loadUrl asks the server for a width-specific copy by appending a width query and
 * resizing to that width. The shared callback then hides the spinner and shows either the image on
 * success or the placeholder on failure. All instances share one lazily built Picasso whose
 * listener logs failed loads. Layout attributes decide whether the spinner shows and how the image
 * is scaled.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PicassoImageView extends FrameLayout {
    /**
     * Pairs a target pixel width with the query that asks the server for it, e.g. width 512 gives
     * "?width=512".
     */
    public static class PicassoSize {
        private static final String QUERY_SUFFIX = "?width=%d";
        public int width;
        public String query;

        public PicassoSize(int width) {
            this.width = width;
            this.query = String.format(QUERY_SUFFIX, width);
        }
    }

    public static final PicassoSize FULLSCREEN_WIDTH = new PicassoSize(1080);
    public static final PicassoSize HALFSCREEN_WIDTH = new PicassoSize(512);
    public static final PicassoSize THUMBNAIL_WIDTH = new PicassoSize(256);
    public static final PicassoSize ICON_WIDTH = new PicassoSize(64);


    private ProgressBar pbLoader;
    private ImageView ivImage, ivNoImage;
    /**
     * Read only when a load starts, so changing it during a load does not affect a spinner already
     * showing.
     */
    private boolean loaderVisisbility = true;
    /**
     * Built on first use by getInstance and then shared by every instance of the view.
     */
    private static Picasso picasso;

    private static Picasso.Listener picassoListener = new Picasso.Listener() {
        @Override
        public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
            Log.e("PICASSO", String.valueOf(e));
        }
    };


    public PicassoImageView(Context context) {
        super(context);
        setupView(context);
    }

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
        setupAttributes(attrs);
    }

    public PicassoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
        setupAttributes(attrs);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.view_picasso, this);
        pbLoader = findViewById(R.id.pbLoader);
        ivImage = findViewById(R.id.ivImage);
        ivNoImage = findViewById(R.id.ivNoImage);
    }

    /**
     * Any failure while reading the attributes is swallowed, leaving the defaults in place; the
     * typed array is recycled in every case.
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PicassoImageView, 0, 0);
            // By default the loader is shown and view bounds are not adjusted.
            setLoaderVisibility(a.getBoolean(R.styleable.PicassoImageView_loaderVisible, true));
            setAdjustViewBounds(a.getBoolean(R.styleable.PicassoImageView_android_adjustViewBounds, false));
        } catch (Exception e) {

        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public void setLoaderVisibility(boolean loaderVisisbility) {
        this.loaderVisisbility = loaderVisisbility;
    }

    public void setAdjustViewBounds(boolean isAdjust) {
        ivImage.setAdjustViewBounds(isAdjust);
        // Adjusted bounds pair with CENTER_CROP to fill the view; otherwise FIT_CENTER keeps the
        // whole image inside it.
        ivImage.setScaleType(isAdjust ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void loadUrl(String imgUrl, PicassoSize size) {
        if (imgUrl != null && imgUrl.length() > 0) {
            pbLoader.setVisibility(loaderVisisbility ? View.VISIBLE : View.GONE);
            // With a size, the width query is appended and the bitmap is resized to that width,
            // with a height of 0 so Picasso keeps the aspect ratio. Without a size, the URL is
            // used as given and the image is not resized.
            RequestCreator requestCreator = PicassoImageView.getInstance().load(String.format("%s%s", imgUrl, size != null ? size.query : ""));
            if (size != null) {
                requestCreator.resize(size.width, 0);
            }
            requestCreator.into(ivImage, onImageLoaded);
        } else {
            // A null or empty URL shows the placeholder without making any request, and drops one
            // still running for this view, so its image cannot replace the placeholder later.
            PicassoImageView.getInstance().cancelRequest(ivImage);
            onImageLoaded.onError(new Exception(""));
        }
    }

    public void setNoImage() {
        // Cancels any pending load first, so a late result cannot replace the placeholder.
        PicassoImageView.getInstance().cancelRequest(ivImage);
        onImageLoaded.onError(new Exception(""));
    }

    /**
     * Shared by every load of this view: the spinner is hidden in both cases, and exactly one of
     * the image or the placeholder is made visible.
     */
    private Callback onImageLoaded = new Callback() {
        @Override
        public void onSuccess() {
            pbLoader.setVisibility(GONE);
            ivImage.setVisibility(VISIBLE);
            ivNoImage.setVisibility(GONE);
        }

        @Override
        public void onError(Exception e) {
            pbLoader.setVisibility(GONE);
            ivImage.setVisibility(GONE);
            ivNoImage.setVisibility(VISIBLE);
        }
    };

    private static Picasso getInstance() {
        // Created on the first call and reused for every later load in every instance.
        if (picasso == null) {
            picasso = new Picasso.Builder(NeptunApp.getInstance()).listener(picassoListener).build();
        }
        return picasso;
    }

    public void setImage(int resId) {
        // Cancels a pending load so it cannot overwrite the resource image set next.
        PicassoImageView.getInstance().cancelRequest(ivImage);
        ivImage.setImageResource(resId);

        // Convert the 36dp to pixels
        int px = (int) (36 * getResources().getDisplayMetrics().density + 0.5f);
        // At density 2.0 this gives 36 * 2 + 0.5 = 72.5, truncated to 72 px on each side.
        ivImage.setPadding(px, px, px, px);
    }
}
