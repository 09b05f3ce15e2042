/*
 * Routes a tapped front-page slider item to the screen it points at. The static entry point builds
 * a short-lived handler, attaches the listener and compares the item's Type against the
 * FrontPageSlidersEnum values. Product and category items build a fragment at once. Promotion and
 * news items first call a service asynchronously and build the fragment in its success callback.
 * Links that cannot be resolved in the app, and all manufacturer items, open in an external viewer
 * through an ACTION_VIEW intent. Each fragment reaches the caller only through the listener.
 */
package al.neptun.neptunapp.Fragments.Dashboard2.Handlers;

import al.neptun.neptunapp.ErrorHandling.CustomError;
import al.neptun.neptunapp.ErrorHandling.ErrorHandling;
import al.neptun.neptunapp.Fragments.CategoriesFragments.CategoriesAndProductsFragment;
import al.neptun.neptunapp.Fragments.NewsArticleFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.ProductDetailsFragment;
import al.neptun.neptunapp.Fragments.ProductsFragments.PromotedProductsFragment;
import al.neptun.neptunapp.Fragments.PromotionsFragments.IssuuFragment;
import al.neptun.neptunapp.Listeners.IFragmentLoaded;
import al.neptun.neptunapp.Modules.Input.GetNewsArticleByUrlInput;
import al.neptun.neptunapp.Modules.Input.LoadPromotionInput;
import al.neptun.neptunapp.Modules.ItemModel;
import al.neptun.neptunapp.Modules.NewsArticleResponse;
import al.neptun.neptunapp.Modules.PromotionModel;
import al.neptun.neptunapp.Services.CallBackInterface.IResponseCallback;
import al.neptun.neptunapp.Services.ExportContentService;
import al.neptun.neptunapp.Services.PromotionService;
import al.neptun.neptunapp.Utilities.Enums.FrontPageSlidersEnum;
import al.neptun.neptunapp.Utilities.NeptunApp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class PromotionHandler {
    /**
     * Query parameter names read from the item URL, for example "?promotion=42" or "?manId=7".
     */
    private static final String keyPromotion = "promotion";
    private static final String keyManId = "manId";
    private Context context;
    private IFragmentLoaded listener;

    private PromotionHandler(Context context) {
        this.context = context;
    }

    /**
     * The listener is set before dispatching, so even fragments built later in async callbacks
     * reach it.
     */
    public static void handle(Context context, ItemModel itemModel, IFragmentLoaded listener) {
        PromotionHandler promotionHandler = new PromotionHandler(context);
        promotionHandler.listener = listener;
        promotionHandler.handle(itemModel);
    }

    /**
     * Type must be non-null, since equals is called on it. A Type that matches no branch does
     * nothing.
     */
    private void handle(ItemModel itemModel) {
        Uri uri = Uri.parse(itemModel.Url);
        if (itemModel.Type.equals(FrontPageSlidersEnum.externalUrl.value)
                || itemModel.Type.equals(FrontPageSlidersEnum.promotion.value)) {
            loadExternalPromotion(itemModel, uri);
        }else if (itemModel.Type.equals(FrontPageSlidersEnum.manufacturer.value)) {
            loadManufacturerPromotion(uri);
        } else if (itemModel.Type.equals(FrontPageSlidersEnum.newsArticle.value)) {
            loadNewsArticle(uri);
        } else if (itemModel.Type.equals(FrontPageSlidersEnum.category.value)) {
            loadCategoryPromotion(itemModel, uri);
        }else if (itemModel.Type.equals(FrontPageSlidersEnum.product.value)) {
            loadProductPromotion(itemModel);
        }
    }

    private void loadProductPromotion(ItemModel itemModel) {
        // The ProductId is passed on as is; the URL is not consulted for products.
        Integer id = itemModel.ProductId;
        Fragment fragment = ProductDetailsFragment.newInstance(id);
        onFragmentLoaded(fragment);
    }

    /**
     * The optional manId query parameter narrows the category to one manufacturer: "?manId=7"
     * passes 7, while a missing or non-numeric value such as "abc" leaves it null and shows the
     * whole category.
     */
    private void loadCategoryPromotion(ItemModel itemModel, Uri uri) {
        String title = itemModel.Title;
        Integer categoryManId = null;
        try {
            String manId = uri.getQueryParameter(keyManId);
            if (manId != null) {
                categoryManId = Integer.valueOf(manId);
            }
        } catch (Exception ex) {
            // an unparsable manufacturer id is ignored
        }
        Fragment fragment = CategoriesAndProductsFragment.newInstance(itemModel.CategoryId, title, categoryManId, false);
        onFragmentLoaded(fragment);
    }
    /**
     * Takes the last path segment as the article's SEO name, so "/news/summer-sale" looks up
     * "summer-sale". If getPath returns null, the resulting exception falls back to opening the
     * link externally.
     */
    private void loadNewsArticle(Uri uri) {
        String urlSeoName;
        try{
            String path = uri.getPath();
            urlSeoName = path.substring(path.lastIndexOf('/') + 1);
        }catch (Exception ex) {
            loadWebViewPromotion(uri);
            return;
        }
        getNewsArticleByUrl(urlSeoName);
    }

    private void loadManufacturerPromotion(Uri uri) {
        loadWebViewPromotion(uri);
    }

    /**
     * Integer.parseInt throws NumberFormatException both for a missing "promotion" parameter
     * (null) and for a non-numeric one. In either case the link opens externally instead of
     * loading a promotion.
     */
    private void loadExternalPromotion(ItemModel itemModel, Uri uri) {
        Integer promotionId;
        try{
            promotionId = Integer.parseInt(uri.getQueryParameter(keyPromotion));
        }catch (Exception e) {
            loadWebViewPromotion(uri);
            return;
        }
        loadPromotion(itemModel, promotionId);
    }

    /**
     * Runs in the loadPromotion success callback. A leaflet embed code takes priority, and only
     * promotions without one show their product list under the slider item's title.
     */
    private void handleExternalPromotion(ItemModel itemModel, PromotionModel promotionModel) {
        //Promotion model is ISSUU and should be open leaflet
        if(promotionModel.ISSUU_EmbedCode != null) {
            loadIssuuPromotion(promotionModel);
        } else {
            loadPromotedProducts(itemModel, promotionModel.Id);
        }
    }

    /**
     * startsWith("http") also matches "https" links, so those are opened unchanged.
     */
    private void loadWebViewPromotion(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any link that does not start with "http" is treated as relative and prefixed with the
        // global URL, e.g. "/offers" becomes globalURL + "/offers".
        if (!uri.toString().startsWith("http")) {
            intent.setData(Uri.parse(NeptunApp.globalEnvironment.globalURL + uri.toString()));
        }else {
            intent.setData(uri);
        }
        context.startActivity(intent);
    }

    private void loadPromotedProducts(ItemModel itemModel, Integer promotionId) {
        Fragment fragment = PromotedProductsFragment.newInstance(promotionId, itemModel.Title);
        onFragmentLoaded(fragment);
    }

    private void loadIssuuPromotion(PromotionModel promotionModel) {
        Fragment fragment = IssuuFragment.newInstance(promotionModel.Id, promotionModel.ISSUU_EmbedCode);
        onFragmentLoaded(fragment);
    }

    /**
     * Overload of loadNewsArticle(Uri), called with the service response once the lookup by SEO
     * name succeeds. Only the article's ContentAl text is handed to the fragment.
     */
    private void loadNewsArticle(NewsArticleResponse response) {
        Fragment fragment = NewsArticleFragment.newInstance(response.article.ContentAl);
        onFragmentLoaded(fragment);
    }

    private void getNewsArticleByUrl(String urlSeoName) {
        GetNewsArticleByUrlInput input = new GetNewsArticleByUrlInput(urlSeoName);
        ExportContentService.getNewsArticleByUrl(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                loadNewsArticle((NewsArticleResponse) object);
            }

            @Override
            public void onError(CustomError error) {
                // Errors go to the shared handler with false and an empty completion callback, so
                // no fragment is produced and nothing is retried.
                ErrorHandling.handlingError(context, error, false, () -> {
                });
            }
        });
    }

    private void loadPromotion(ItemModel itemModel, Integer promotionId) {
        LoadPromotionInput input = new LoadPromotionInput(promotionId);
        PromotionService.loadPromotion(input, new IResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                handleExternalPromotion(itemModel, (PromotionModel) object);
            }

            @Override
            public void onError(CustomError error) {
                ErrorHandling.handlingError(context, error, false, () -> {
                });
            }
        });
    }

    /**
     * With no listener the fragment is built and then dropped, so a tap has no visible effect.
     */
    private void onFragmentLoaded(Fragment fragment) {
        if(listener != null) {
            listener.onFragmentLoaded(fragment);
        }
    }
}
