/*
 * Shows one product's details. The product id comes from the fragment arguments and is fetched
 * from the server. On success the views are filled by a fixed chain in which each step calls the
 * next: setupProductView, setImages, setDescription, groupFeatures, setFeatures, setComments,
 * getShops and setPrice. The shared product field is then changed in place by the quantity buttons
 * and the cart and wishlist callbacks. While the fragment is started it listens for WishListEvent,
 * and any such event reruns the whole fetch and chain. The cart button branches to preorder, to
 * product services, or to a direct add.
 */
package al.neptun.neptunapp.Fragments.ProductsFragments;

import al.neptun.neptunapp.Activities.BaseActivity;
import al.neptun.neptunapp.Activities.Dialogs.ShopsDialog;
import al.neptun.neptunapp.Activities.PreorderActivity;
import al.neptun.neptunapp.Activities.ProductServicesActivity;
import al.neptun.neptunapp.Adapters.CommentsAdapter.CommentsAdapter;
import al.neptun.neptunapp.Adapters.FeaturesAdapter.FeaturesAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.ErrorHandling.NotifyMeModel;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PageAdapters.ImagePageAdapter;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProfileRefreshListener;
import al.neptun.neptunapp.Modules.AppConfigInstance;
import al.neptun.neptunapp.Modules.AppConfigModel;
import al.neptun.neptunapp.Modules.FeatureGroupModel;
import al.neptun.neptunapp.Modules.FeatureModel;
import al.neptun.neptunapp.Modules.Input.AddToCartInput;
import al.neptun.neptunapp.Modules.Input.AddToWishListModel;
import al.neptun.neptunapp.Modules.Input.GetProductInput;
import al.neptun.neptunapp.Modules.Input.GetShopsForProductInput;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.Modules.ShopModel;
import al.neptun.neptunapp.Notifiers.WishListEvent;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.CartService;
import al.neptun.neptunapp.Services.ProductService;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.DividerItemDecorator;
import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.PicassoImageView;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.Utilities.WishListManager;
import al.neptun.neptunapp.databinding.FragmentProductDetailsBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding, progressBarDialog, baseActivity, tvScreenTitle and ivCart members used below are
 * not declared here, so they are inherited from BaseFragment.
 */
public class ProductDetailsFragment extends BaseFragment<FragmentProductDetailsBinding>
{
    private static final String keyId = "ProductId";

    private ImagePageAdapter viewPagerImagesAdapter;
    private FeaturesAdapter featuresAdapter;
    /**
     * Created once in setup and kept across reloads; it is attached to the comments list only when
     * there are approved comments.
     */
    private CommentsAdapter commentsAdapter;

    /**
     * Null until the first successful fetch, then replaced by each later fetch. The quantity, cart
     * and wishlist handlers read and change this same instance.
     */
    private ProductModel product;
    /**
     * Read from the arguments in setupViewOfFragment and sent with both the product request and
     * the shops request.
     */
    private Integer productId;
    /**
     * Cached from getContext. The cart and wishlist flows cast it to AppCompatActivity and
     * BaseActivity, so the host activity must be a BaseActivity.
     */
    private Context context;
    private GridLayoutManager managerFeatures;
    private GridLayoutManager managerComments;
    private GridLayoutManager managerShops;

    private ArrayList<PromotionModel> promotions;
    /**
     * newInstance writes the argument under this key and setupViewOfFragment reads it back, so
     * both must use the same key.
     */
    private static String keyProductId = "productId";
    /**
     * Joins the instalment count and the rate name; for example, 12 instalments and a rate name N
     * give "12 X N".
     */
    private static String keyX = " X ";
    private static String keyPercent = "%";
    /**
     * Takes three values in order: the base URL, the category URL and the product URL. Base B,
     * category C and product P give "Bcategories/C/P", so the base is expected to end with a
     * slash.
     */
    private static String shareUrlKey = "%scategories/%s/%s";

    /**
     * Optional and checked for null before each use. It is told after a successful cart add and
     * after each wishlist change.
     */
    private IProfileRefreshListener refreshListener;

    /**
     * Holds the features grouped by group name. groupFeatures clears and refills this list, and
     * the FeaturesAdapter is given this same list.
     */
    private ArrayList<FeatureGroupModel> featureList = new ArrayList<>();

    @Override
    public FragmentProductDetailsBinding getBinding(LayoutInflater inflater)
    {
        // Inflates the generated view binding for this fragment's layout; the base class keeps it
        // in the binding member.
        return FragmentProductDetailsBinding.inflate(inflater);
    }

    /**
     * The id is stored as a Serializable. getInt still reads it back because the stored object is
     * an Integer. A null id reads back as Bundle's default of 0.
     */
    public static ProductDetailsFragment newInstance(Integer productId)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(keyProductId, productId);
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        fragment.setArguments(bundle);

        return fragment;

    }

    public void setRefreshListener(IProfileRefreshListener listener)
    {
        this.refreshListener = listener;
    }

    @Override
    public void setupViewOfFragment()
    {
        // The base setup runs first, so inherited views and the dialog exist before they are used
        // here.
        super.setupViewOfFragment();

        context = getContext();

        // Arguments are present only when the fragment was built through newInstance.
        productId = getArguments().getInt(keyProductId);
        // An offset of 0 means the app bar is fully expanded, and the small picture and discount
        // badge fade out. An offset equal to the total scroll range means it is fully collapsed,
        // and they fade in. Offsets in between leave the last alpha unchanged.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                if (verticalOffset == 0)
                {
                    fadeOutAnimation();

                }
                else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange())
                {
                    fadeInAnimation();

                }
            }
        });

        setup();
    }

    private void setup()
    {
        // Both lists take their column count from a resource, so it can differ between device
        // configurations.
        managerFeatures = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.number_of_grid_columns));
        binding.rvFeatures.setLayoutManager(managerFeatures);

        managerComments = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.number_of_grid_columns));
        binding.rvComments.setLayoutManager(managerComments);

        // DIVIDER ITEM DECORATOR
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.line_divider));
        // Only the comments list gets the divider; the features list has none.
        binding.rvComments.addItemDecoration(dividerItemDecorator);

        commentsAdapter = new CommentsAdapter(context);
        // The comments and shops lists start with no adapter. setComments attaches the comments
        // adapter only when there is something to show.
        binding.rvComments.setAdapter(null);
        binding.rvShops.setAdapter(null);

        // The header and button handlers are wired before the fetch. The plus and minus buttons
        // are wired later, in setupProductView, once a product exists.
        binding.llDescriptionHeader.setOnClickListener(v -> llDescriptionHeaderClickListener());
        binding.llFeatureHeader.setOnClickListener(v -> llFeatureHeaderClickListener());
        binding.llCommentsHeader.setOnClickListener(v -> llCommentsHeaderClickListener());
        binding.llShopsHeader.setOnClickListener(v -> llShopsHeaderClickListener());
        binding.ivAddCartDetails.setOnClickListener(v -> ivAddCartDetailsClickListener());
        binding.ivAddWishList.setOnClickListener(v -> ivAddWishListClickListener());
        binding.ivShare.setOnClickListener(v -> shareClickListener());

        load();
    }

    @Override
    public void setupToolbar()
    {
        super.setupToolbar();

        tvScreenTitle.setText(R.string.title_product_details);
    }

    /**
     * Called from setup and from every WishListEvent. Each call fetches the whole product again
     * and reruns the display chain.
     */
    private void load()
    {
        getProduct();
    }

    private void getProduct()
    {
        // The same dialog fragment is shared by every request. It is shown only if not already
        // added, because adding an already added fragment again throws IllegalStateException.
        if (!progressBarDialog.isAdded())
        {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(baseActivity.getSupportFragmentManager().beginTransaction()), "");
        }

        ProductService.getProduct(new GetProductInput(productId), new IResponseCallback() {
            @Override
            public void onSuccess(Object response)
            {
                progressBarDialog.dismiss();

                product = (ProductModel) response;

                // A null response or an Id of 0 counts as not found. The screen closes with a
                // toast, and the display chain does not start.
                if (product == null || product.Id == 0)
                {
                    baseActivity.onBackPressed();
                    Util.createToastMessage(context, getString(R.string.no_products));
                    return;
                }

                setupProductView();
            }

            @Override
            public void onError(CustomError error) {
                progressBarDialog.dismiss();

                // The error handler gets a refresh callback that repeats the same fetch with the
                // same productId.
                ErrorHandling.handlingError(context, error, false, new INoNetworkListener() {
                    @Override
                    public void onClickRefresh() {
                        getProduct();
                    }
                });
            }
        });
    }

    private void setupProductView()
    {
        // Title, code number, barcode
        binding.tvProductName.setText(product.Title);
        // A slash stands in for a missing code number or barcode.
        binding.tvCodeNumber.setText(product.CodeNumber == null ? "/" : product.CodeNumber);
        binding.tvBarcode.setText(product.Barcode != null ? product.Barcode : "/");

        // Promo image set
        if (product.PromoImage != null && !product.PromoImage.equals(""))
        {
            binding.ivPromoImage.setVisibility(View.VISIBLE);
            binding.ivPromoImage.loadUrl(product.getPromoUrl(), PicassoImageView.HALFSCREEN_WIDTH);
        }
        else
        {
            binding.ivPromoImage.setVisibility(View.GONE);
        }
        // Webshop Promo image set
        if (product.WebPromotionImage != null && !product.WebPromotionImage.equals(""))
        {
            binding.ivWebPromotionImage.setVisibility(View.VISIBLE);
            binding.ivWebPromotionImage.loadUrl(product.getWebPromoUrl(), PicassoImageView.THUMBNAIL_WIDTH);
        }
        else
        {
            binding.ivWebPromotionImage.setVisibility(View.GONE);
        }

        // Discount
        if (product.HasDiscount)
        {
            // The discount badge and big discount label are only made visible here. There is no
            // branch that hides them, so without a discount they keep their layout visibility.
            binding.llDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText(product.DiscountPercent.toString() + "%");
            binding.llBigDiscount.setVisibility(View.VISIBLE);
            binding.tvBigDiscount.setText(product.DiscountPercent.toString() + "%");
        }

        // A null AvailableWebshop counts as available; only an explicit false hides the cart
        // button and the quantity row. When available, preorder products still hide the quantity
        // row.
        if (product.AvailableWebshop != null && !product.AvailableWebshop)
        {
            binding.ivAddCartDetails.setVisibility(View.GONE);
            binding.llQuantity.setVisibility(View.GONE);
        }
        else
        {
            binding.llQuantity.setVisibility(product.Preorder ? View.GONE : View.VISIBLE);
        }

        // The button label and icon switch to preorder, matching the branch
        // ivAddCartDetailsClickListener takes first.
        binding.tvCart.setText(product.Preorder ? R.string.preorder : R.string.title_cart);
        ivCart.setImageResource(product.Preorder ? R.drawable.preorder_btn : R.drawable.cart_white);

        // The shown quantity comes from the product model, and the plus and minus buttons change
        // that same field.
        binding.tvQuantity.setText(String.valueOf(product.Quantity));
        binding.ivPlus.setOnClickListener(v -> incrementItem());
        binding.ivMinus.setOnClickListener(v -> decrementItem());

        setImages();
    }

    /**
     * Never goes below 1; for example, a quantity of 1 gives max(1, 0) = 1.
     */
    private void decrementItem()
    {
        product.Quantity = Math.max(1, product.Quantity - 1);
        binding.tvQuantity.setText(String.valueOf(product.Quantity));
    }

    /**
     * Fetches the app config on every press and caps the quantity at maxQuantityAllowed. With a
     * limit of 5 and a quantity of 5, min(5, 6) keeps 5. The display changes only inside the
     * callback, and on error the quantity stays unchanged.
     */
    private void incrementItem()
    {
        AppConfigInstance.get(new IResponseCallback()
        {
            @Override
            public void onSuccess(Object response)
            {
                AppConfigModel config = (AppConfigModel) response;

                product.Quantity = Math.min(config.maxQuantityAllowed, product.Quantity + 1);
                binding.tvQuantity.setText(String.valueOf(product.Quantity));
            }

            @Override
            public void onError(CustomError error)
            {

            }
        });
    }

    /**
     * The small thumbnail is loaded only when the image list is non-empty; otherwise it keeps what
     * the layout shows. The pager gets the product's gallery image list.
     */
    private void setImages()
    {
        //Picture small
        if (product.Images != null && product.Images.size() != 0)
            binding.ivSmallPicture.loadUrl(product.Images.get(0).getImageUrl(), PicassoImageView.THUMBNAIL_WIDTH);

        // ViewPager big images set
        viewPagerImagesAdapter = new ImagePageAdapter(product.getGalleryImages());

        binding.viewImages.setAdapter(viewPagerImagesAdapter);

        setDescription();
    }

    /**
     * Only a null description shows the no-description text; an empty string still shows the
     * description view, with nothing in it. The text is parsed as HTML. API 24 and up use compact
     * mode; older versions use the single-argument overload.
     */
    private void setDescription()
    {
        if (product.Description != null)
        {
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.tvNoDescription.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                binding.tvDescription.setText(Html.fromHtml(product.Description, Html.FROM_HTML_MODE_COMPACT));
            }
            else
            {
                binding.tvDescription.setText(Html.fromHtml(product.Description));
            }
        }
        else
        {
            binding.tvDescription.setVisibility(View.GONE);
            binding.tvNoDescription.setVisibility(View.VISIBLE);
        }

        groupFeatures();
    }

    /**
     * Groups features by FeatureGroupName in order of first appearance. For example, features f1,
     * f2 and f3 in groups A, B and A give [A: f1, f3] and [B: f2]. product.Features must not be
     * null, since the loop dereferences it. The empty-list branch does the same as the new-group
     * branch.
     */
    private void groupFeatures()
    {
        // Rebuilt on every load
        featureList.clear();

        for(FeatureModel feature : product.Features)
        {
            if (featureList.size() == 0)
            {
                this.addGroup(feature);
                this.addItemInGroup(feature);
            }
            else
            {
                if (this.checkGroupExisting(feature))
                {
                    this.addItemInGroup(feature);
                }
                else
                {
                    this.addGroup(feature);
                    this.addItemInGroup(feature);
                }
            }
        }

        setFeatures();
    }

    /**
     * Adds an empty group; addItemInGroup fills it right after.
     */
    private void addGroup(FeatureModel feature)
    {
        FeatureGroupModel group = new FeatureGroupModel(feature.FeatureGroupName, new ArrayList<FeatureModel>());

        featureList.add(group);
    }

    /**
     * Adds the feature to every group whose name matches. Groups are created only when
     * checkGroupExisting finds no match, so there is exactly one such group.
     */
    private void addItemInGroup(FeatureModel feature)
    {
        for (int i = 0; i < featureList.size(); i++)
        {
            if (featureList.get(i).featureGroupName.equals(feature.FeatureGroupName))
                featureList.get(i).features.add(feature);
        }
    }

    /**
     * A linear scan over the groups built so far, comparing names with equals.
     */
    private Boolean checkGroupExisting(FeatureModel feature)
    {
        for (FeatureGroupModel group : featureList)
        {
            if (group.featureGroupName.equals(feature.FeatureGroupName))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * featureList is created with the fragment and never set to null, so only its size decides
     * which view shows. A new adapter is made on each load over the rebuilt list.
     */
    private void setFeatures()
    {
        //If features available
        if (featureList != null && featureList.size() > 0)
        {
            binding.rvFeatures.setVisibility(View.VISIBLE);
            binding.tvNoFeatures.setVisibility(View.GONE);

            featuresAdapter = new FeaturesAdapter(context, featureList);

            binding.rvFeatures.setAdapter(featuresAdapter);
        }
        else
        {
            binding.rvFeatures.setVisibility(View.GONE);
            binding.tvNoFeatures.setVisibility(View.VISIBLE);
        }

        setComments();
    }

    private void setComments()
    {
        // Set number of comments
        if (product.commentModel != null)
        {
            // The approved count is put into the comments string resource as text.
            binding.tvCommentNumber.setText(String.format(context.getString(R.string.comments), product.commentModel.NumberOfApprovedComment.toString()));
        }
        // If comments available
        if (product.commentModel != null && product.commentModel.NumberOfApprovedComment > 0)
        {
            binding.rvComments.setVisibility(View.VISIBLE);
            binding.tvNoComments.setVisibility(View.GONE);

            commentsAdapter.addComments(product.commentModel.Comments);

            binding.rvComments.setAdapter(commentsAdapter);
        }
        else
        {
            binding.rvComments.setVisibility(View.GONE);
            binding.tvNoComments.setVisibility(View.VISIBLE);
        }

        getShops();
    }

    /**
     * Replaced by each shops response and may become null. The shops header click reads it.
     */
    ArrayList<ShopModel> shops = new ArrayList<>();
    /**
     * The shops request runs asynchronously. setPrice is called right after the request starts,
     * not in its callback, so prices are drawn without waiting for shops. The availability
     * messages change when the response arrives, and an error gets no retry callback.
     */
    private void getShops()
    {
        ProductService.getShopsForProduct(new GetShopsForProductInput(productId), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {

                // An unchecked cast: the response is taken to be a list of ShopModel.
                shops = (ArrayList<ShopModel>) response;

                if (shops != null && shops.size() > 0)
                {
                    binding.tvMessageYes.setVisibility(View.VISIBLE);
                    binding.tvMessageNo.setVisibility(View.GONE);
                    binding.ivShopInfo.setVisibility(View.VISIBLE);
                }
                else
                {
                    binding.tvMessageYes.setVisibility(View.GONE);
                    binding.tvMessageNo.setVisibility(View.VISIBLE);
                    binding.ivShopInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(CustomError error) {

                ErrorHandling.handlingError(context, error, false, null);
            }
        });

        setPrice();
    }

    private void setPrice()
    {
        //Discounts available
        if (product.HasDiscount)
        {
            binding.tvDiscountPrice.setText(product.DiscountPercent + keyPercent);

            binding.tvDiscountPriceName.setText(product.DiscountPriceName);
            binding.tvDiscountPrice.setText(Util.formatPriceFloat(product.DiscountPrice));
            binding.tvDiscountPriceCurrency.setText(product.Currency);
            // The discount rate name is used here, and the regular one in the else branch. When
            // the instalment check on the model fails, the price shows "/ ".
            binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.DiscountRateName);
            binding.tvRatePrice.setText(product.displayInstalments() ? Util.formatPriceFloat(product.RatePrice) : "/ ");
            binding.tvRatePriceCurrency.setText(product.Currency);
        }
        else
        {
            // Without a discount the discount price row is hidden, and only the regular and
            // instalment rows remain.
            binding.llDiscountPrice.setVisibility(View.GONE);

            binding.tvRatePriceName.setText(product.NumberOfRates.toString() + keyX + product.RegularRateName);
            binding.tvRatePrice.setText(product.displayInstalments() ? Util.formatPriceFloat(product.RatePrice) : "/ ");
            binding.tvRatePriceCurrency.setText(product.Currency);
        }

        // The regular price row is filled in both cases.
        binding.tvRegularPriceName.setText(product.RegularPriceName);
        binding.tvRegularPrice.setText(Util.formatPriceFloat(product.RegularPrice));
        binding.tvRegularPriceCurrency.setText(product.Currency);

        // Discount points
        if (product.DiscountPoints != null && product.DiscountPoints != 0.0f) //If we have points on discount price
        {
            // Points are rounded to a whole number before formatting; for example, 12.6 gives 13.
            // A non-zero DiscountPoints value gives orange styling, and otherwise RegularPoints is
            // shown in blue.
            binding.tvPoints.setText(" + " + Util.formatPriceNumber(Math.round(product.DiscountPoints)));
            binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.base_orange));
            binding.llPoints.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_orange));
        }
        else
        {
            binding.tvPoints.setText(" + " + Util.formatPriceNumber(Math.round(product.RegularPoints)));
            binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.llPoints.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_blue));
        }

        //If product is already in wishlist
        if (product.InWishList)
        {
            binding.ivAddWishList.setImageResource(R.drawable.wish_details);
        }
        else
        {
            binding.ivAddWishList.setImageResource(R.drawable.wish_details_empty);
        }

        // Hidden when the value is null or the literal text "0", so a zero web shop price is not
        // shown.
        if (product.WebshopDiscountPriceFormatted != null && !product.WebshopDiscountPriceFormatted.equals("0"))
        {
            binding.llWebShopPrice.setVisibility(View.VISIBLE);
            binding.tvWebShopPrice.setText(product.WebshopDiscountPriceFormatted);
        }
        else
        {
            binding.llWebShopPrice.setVisibility(View.GONE);
        }
    }

    /**
     * The expanded state is read from the expandable view itself. The arrow turns to 180 degrees
     * while the section is open and back to 0 when it is closed. The feature and comments headers
     * follow the same pattern.
     */
    public void llDescriptionHeaderClickListener()
    {
        if (binding.expandableDescription.isExpanded())
        {
            binding.ivDescriptionArrow.animate().rotation(0).start();

            binding.expandableDescription.collapse();
        }
        else
        {
            binding.ivDescriptionArrow.animate().rotation(180).start();

            binding.expandableDescription.expand();
        }
    }

    public void llFeatureHeaderClickListener()
    {
        if (binding.expandableFeature.isExpanded())
        {
            binding.ivFeatureArrow.animate().rotation(0).start();

            binding.expandableFeature.collapse();
        }
        else
        {
            binding.ivFeatureArrow.animate().rotation(180).start();

            binding.expandableFeature.expand();
        }
    }

    public void llCommentsHeaderClickListener()
    {
        if (binding.expandableComments.isExpanded())
        {
            binding.ivCommentsArrow.animate().rotation(0).start();

            binding.expandableComments.collapse();
        }
        else
        {
            binding.ivCommentsArrow.animate().rotation(180).start();

            binding.expandableComments.expand();
        }

    }

    /**
     * Opens the shops dialog only when the last shops response had entries. The list travels as a
     * Serializable extra, so its elements must be serializable too. Checkout is passed as false.
     */
    public void llShopsHeaderClickListener()
    {
        if(shops != null && shops.size() > 0)
        {
            Intent intent = new Intent(context, ShopsDialog.class);
            intent.putExtra("Shops", shops);
            intent.putExtra("Checkout", false);
            startActivity(intent);
        }
    }

    /**
     * Brief feedback fade from full to half alpha. Preorder is checked before product services, so
     * a preorder product never reaches the services screen. Only products with neither go straight
     * to the cart, with no services selected.
     */
    public void ivAddCartDetailsClickListener()
    {
        final AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.5F);
        binding.ivAddCartDetails.startAnimation(buttonClick);

        if (product.Preorder)
        {
            startPreorderActivity(product);
            return;
        }

        if (product.HasProductService)
        {
            startProductServicesActivity(product);
            return;
        }

        addToCart(product, null);
    }

    /**
     * Sends the id, the current quantity and the selected services. On success it asks the host
     * activity to reload its cart and wishlist items. It then clears the local wishlist flag and
     * icon, and tells the refresh listener.
     */
    private void addToCart(ProductModel product, ArrayList<Integer> selectedServices)
    {
        if (!progressBarDialog.isAdded())
        {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        }

        CartService.addToCart(new AddToCartInput(product.Id, product.Quantity, selectedServices), new IResponseCallback()
        {
            @Override
            public void onSuccess(Object response)
            {
                progressBarDialog.dismiss();

                // UPDATE CART AND WISHLIST ITEMS
                ((BaseActivity) context).getCartItems();
                ((BaseActivity) context).getWishListItems();

                // UPDATE WISHLIST ICON
                binding.ivAddWishList.setImageResource(R.drawable.wish_details_empty);

                product.InWishList = false;

                if (refreshListener != null)
                {
                    refreshListener.profileRefresh();
                }
            }

            @Override
            public void onError(CustomError error)
            {
                progressBarDialog.dismiss();

                // The lambda given to checkNotify cannot assign a local String, so the message is
                // stored in this holder object. When checkNotify returns true, Type is set to 2.
                // The dialog's confirm action then opens the preorder screen with this product.
                NotifyMeModel notifyMe = new NotifyMeModel();

                if (Util.checkNotify(error, obj ->  notifyMe.Messages = (String) obj))
                {
                    product.Type = 2;

                    Util.startNotifyMeDialog(context, notifyMe.Messages, getString(R.string.notify_in_stock), obj -> startPreorderActivity(product));
                }
                else
                {
                    ErrorHandling.handlingError(context, error, false, null);
                }
            }
        });
    }

    /**
     * Chooses add or remove from the product's current InWishList flag.
     */
    public void ivAddWishListClickListener()
    {
        if (product.InWishList)
        {
            removeFromWishList();
        }
        else
        {
            addInWishList();
        }
    }

    /**
     * On success it updates the WishListManager singleton and the badge, sets the icon and flag,
     * and posts a WishListEvent. This fragment is subscribed while started, so its own event also
     * triggers load and a fresh fetch of the product.
     */
    private void addInWishList()
    {
        if (!progressBarDialog.isAdded())
        {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        }

        CartService.addToWishList(new AddToWishListModel(product.Id), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {

                WishListManager.getInstance().addInList(product.Id);
                baseActivity.updateWishListBadge();

                progressBarDialog.dismiss();

                binding.ivAddWishList.setImageResource(R.drawable.wish_details);
                product.InWishList = true;

                EventBus.getDefault().post(new WishListEvent());

                if (refreshListener != null)
                {
                    refreshListener.profileRefresh();
                }
            }

            @Override
            public void onError(CustomError error) {

                progressBarDialog.dismiss();

                ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }

    /**
     * Mirrors addInWishList through the profile service with the same input model. The success
     * path removes the id and clears the flag.
     */
    private void removeFromWishList()
    {
        if (!progressBarDialog.isAdded())
        {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        }

        WebShopUserProfileService.removeFromWishList(new AddToWishListModel(product.Id), new IResponseCallback() {
            @Override
            public void onSuccess(Object response) {

                WishListManager.getInstance().removeFromList(product.Id);
                baseActivity.updateWishListBadge();

                progressBarDialog.dismiss();

                binding.ivAddWishList.setImageResource(R.drawable.wish_details_empty);
                product.InWishList = false;

                EventBus.getDefault().post(new WishListEvent());

                if (refreshListener != null)
                {
                    refreshListener.profileRefresh();
                }
            }

            @Override
            public void onError(CustomError error) {

                progressBarDialog.dismiss();

                ErrorHandling.handlingError(context, error, false, null);
            }
        });
    }

    // MANAGE ANIMATIONS
    private void fadeInAnimation()
    {
        // Only alpha is animated; the views keep their place in the layout.
        binding.ivSmallPicture.animate().alpha(1f);
        binding.llDiscount.animate().alpha(1f);
    }

    private void fadeOutAnimation()
    {
        binding.ivSmallPicture.animate().alpha(0f);
        binding.llDiscount.animate().alpha(0f);
    }

    @Override
    public void backClick()
    {
        super.backClick();

        // After the base handling, the host activity's back navigation closes this screen.
        baseActivity.onBackPressed();
    }

    // EVENT BUS
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WishListEvent e)
    {
        load();
    }

    @Override
    public void onStart()
    {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        super.onStart();
    }

    @Override
    public void onStop()
    {
        // Paired with the onStart registration, so events reach this fragment only while it is
        // started.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    private void startProductServicesActivity(ProductModel product)
    {
        // The product goes as an extra under "keyProduct", the same key the preorder screen
        // receives it under.
        Intent intent = new Intent(context, ProductServicesActivity.class);
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }

    private void startPreorderActivity(ProductModel product)
    {
        Intent intent = new Intent(context, PreorderActivity.class);
        intent.putExtra("keyProduct", product);
        context.startActivity(intent);
    }

    /**
     * The subject is the app name, and the text is the app name, a blank line and the built
     * product URL. Any exception, such as one from a null Category, ends the action without
     * opening the chooser.
     */
    public void shareClickListener()
    {
        try
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            String shareMessage = String.format(shareUrlKey, NeptunApp.globalEnvironment.globalURL, product.Category.Url, product.Url);
            shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n\n" + shareMessage);
            startActivity(Intent.createChooser(shareIntent, context.getString(R.string.choose)));
        }
        catch(Exception e)
        {
            Log.d("", "");
        }
    }
}
