/*
 * Shows the wish list fetched from WebShopUserProfileService in a single-column list, or an
 * empty-state text when nothing comes back. load() builds a fresh adapter and calls
 * loadWishList(), which fills it and attaches two listeners. Tapping a product opens
 * ProductDetailsFragment, and a change reported by the adapter reloads the list. Both refresh
 * paths also notify the optional parent refreshListener and ask the activity to reload its
 * wish-list items. The adapter path also posts a WishListEvent on the default EventBus.
 */
package al.neptun.neptunapp.Fragments.ProfileFragments;

import al.neptun.neptunapp.Adapters.WishListAdapter.WishListAdapter;
import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Listeners.ICartItemsListener;
import al.neptun.neptunapp.Listeners.INoNetworkListener;
import al.neptun.neptunapp.Listeners.IProductListener;
import al.neptun.neptunapp.Listeners.IProfileRefreshListener;
import al.neptun.neptunapp.Modules.ProductModel;
import al.neptun.neptunapp.Modules.WishListItemModel;
import al.neptun.neptunapp.Notifiers.WishListEvent;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.WebShopUserProfileService;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentWishListBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WishListFragment extends BaseFragment<FragmentWishListBinding> implements ICartItemsListener {
    /**
     * Taken from getContext() in setupViewOfFragment before the first load. loadWishList casts it
     * to AppCompatActivity to reach the fragment manager for the dialog.
     */
    private Context context;
    private WishListAdapter wishListAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Optional parent callback, set by whoever opens this screen. When it is null, refreshes only
     * reload this list and the activity's items.
     */
    private IProfileRefreshListener refreshListener;

    @Override
    public FragmentWishListBinding getBinding(LayoutInflater inflater) {
        return FragmentWishListBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();
        setup();
    }

    public void setup(){
        // With one column, the grid lays items out as a plain vertical list.
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.rvWishListItems.setLayoutManager(gridLayoutManager);
        load();
    }

    public void load() {
        // A new adapter replaces the old one on every call, so a reload shows only the freshly
        // fetched items and does not add them to what was already listed.
        wishListAdapter = new WishListAdapter(context);
        binding.rvWishListItems.setAdapter(wishListAdapter);
        loadWishList();
    }

    public void setRefreshListener(IProfileRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_wish_list);
        ivBack.setVisibility(View.VISIBLE);
        // Cart and wish-list shortcuts are hidden on this screen.
        cartViewContainer.setVisibility(View.GONE);
        ivWishList.setVisibility(View.GONE);
        wishListContainer.setVisibility(View.GONE);
        ivCart.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void cartItemsRefresh() {
        // Unlike load(), this keeps the current adapter and only fetches again into it.
        loadWishList();
    }

    public void loadWishList() {
        if(!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        }
        WebShopUserProfileService.loadWishList(new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                progressBarDialog.dismiss();
                // The service hands back an untyped list. A null or empty list switches to the
                // no-items text and leaves the adapter and its listeners untouched.
                ArrayList<WishListItemModel> products = (ArrayList<WishListItemModel>)object;
                if(products == null || products.size() == 0){
                    binding.rvWishListItems.setVisibility(View.GONE);
                    binding.tvNoWishListItems.setVisibility(View.VISIBLE);
                }else{
                    binding.rvWishListItems.setVisibility(View.VISIBLE);
                    binding.tvNoWishListItems.setVisibility(View.GONE);
                    // The badge is refreshed only when the list has items.
                    baseActivity.updateWishListBadge();
                    wishListAdapter.addProducts(products);
                    wishListAdapter.setProductListener(new IProductListener() {
                        @Override
                        public void returnProduct(ProductModel productModel) {
                            ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(productModel.Id);
                            baseActivity.addFragment(productDetailsFragment, R.id.frame_container, "", true, true);
                            // When the details screen reports a change, this list is rebuilt, the
                            // parent is told, and the activity reloads its wish-list items.
                            productDetailsFragment.setRefreshListener(new IProfileRefreshListener() {
                                @Override
                                public void profileRefresh() {
                                    load();
                                    if(refreshListener != null){
                                        refreshListener.profileRefresh();
                                    }
                                    baseActivity.getWishListItems();
                                }
                            });
                        }
                    });
                    wishListAdapter.setRefreshListener(new IProfileRefreshListener() {
                        @Override
                        public void profileRefresh() {
                            load();
                            // Unlike the details path, an adapter change also posts a
                            // WishListEvent, so EventBus subscribers elsewhere can react.
                            EventBus.getDefault().post(new WishListEvent());
                            if(refreshListener != null){
                                refreshListener.profileRefresh();
                            }
                            baseActivity.getWishListItems();
                        }
                    });
                }
            }

            @Override
            public void onError(CustomError e) {
                progressBarDialog.dismiss();
                // The retry runs load(), so it starts over with a new adapter.
                ErrorHandling.handlingError(context, e, false, new INoNetworkListener(){
                    @Override
                    public void onClickRefresh() {
                        load();
                    }
                });
            }
        });
    }

    @Override
    public void backClick() {
        super.backClick();
        baseActivity.onBackPressed();
        // After leaving, the activity also reloads its cart items.
        baseActivity.getCartItems();
    }
}
