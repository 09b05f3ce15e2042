/*
 * Shows a promotion leaflet inside a WebView. newInstance stores a promotion id and an embed
 * string in the arguments. setupViewOfFragment reads them, pulls the source address out of the
 * iframe markup, gives it an https scheme when it has none, and only then starts loading. The
 * progress dialog stays up until the page finishes or an error callback fires. A null embed string
 * leaves the WebView empty and shows no dialog.
 */
package al.neptun.neptunapp.Fragments.PromotionsFragments;

import al.neptun.neptunapp.Fragments.BaseFragment;
import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentIssuuBinding;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class IssuuFragment extends BaseFragment<FragmentIssuuBinding> {
    private static String keyPromotionId = "promotionId";
    private static String keyUrl = "url";
    private String url;
    private Integer promotionId;

    /**
     * promotionId must be non-null, since putInt unboxes it.
     */
    public static IssuuFragment newInstance(Integer promotionId, String url){
        Bundle bundle = new Bundle();

        bundle.putInt(keyPromotionId, promotionId);
        bundle.putString(keyUrl, url);

        IssuuFragment fragment = new IssuuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentIssuuBinding getBinding(LayoutInflater inflater) {
        return FragmentIssuuBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();
        promotionId = getArguments().getInt(keyPromotionId);

        url = getArguments().getString(keyUrl);
        if(url != null){
            // The argument holds iframe markup, and only its src address is loaded.
            url = Util.getSrcFromIFrame(url);
            checkHttps();
            setup();
        }
    }

    public void setup() {
        // Loading starts before the dialog is shown, and the dialog is skipped if it is already
        // added.
        load();
       if(!progressBarDialog.isAdded()){
           progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "");
       }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_promotion);
        ivBack.setVisibility(View.VISIBLE);
    }

    public void load() {
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This also fires for failed sub-resources of the page, not only the main
                // document, so any single failure closes the dialog.
                super.onReceivedError(view, request, error);
                progressBarDialog.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the request, so the page does not load past a
                // certificate error. The dialog is closed either way.
                super.onReceivedSslError(view, handler, error);
                progressBarDialog.dismiss();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                progressBarDialog.dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A normal end of loading closes the dialog.
                progressBarDialog.dismiss();
            }
        });

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
    }

    private void checkHttps(){
        if(!url.startsWith("http")){
            url="https:"+ url;
        }
    }

    @Override
    public void backClick() {
        super.backClick();
        baseActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
