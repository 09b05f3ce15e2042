/*
 * Opens a web page from the url argument in a WebView. A path without "http" is prefixed with the
 * global site URL first. A progress dialog is shown before loading and dismissed when the page
 * finishes or any error callback fires. Nothing loads and no dialog appears when the fragment has
 * no arguments, so it needs to be created through newInstance.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentWebViewBinding;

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

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding> {

    private View webViewFragment;
    private String url;

    /**
     * Argument key shared by newInstance and setupViewOfFragment.
     */
    private final static String keyUrl = "url";

    public static WebViewFragment newInstance(String urlPath) {
        WebViewFragment fragment= new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(keyUrl, urlPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentWebViewBinding getBinding(LayoutInflater inflater) {
        return FragmentWebViewBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();

        if (getArguments() != null) {
            this.url = getArguments().getString(keyUrl);
            // Loading starts here, so the url has to be set before loadWebView reads it.
            loadWebView();
        }
    }

    private void loadWebView() {
        // The guard avoids adding the same dialog fragment twice.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction((((AppCompatActivity) context).getSupportFragmentManager()
                    .beginTransaction())), "");
        }

        // Each callback dismisses the dialog, so a failed load does not leave it covering the
        // screen.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBarDialog.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                progressBarDialog.dismiss();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
                super.onReceivedHttpError(view, request, error);
                progressBarDialog.dismiss();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBarDialog.dismiss();
            }
        });

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Both scrollbars are hidden; scrolling itself still works.
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        // Relative paths are resolved against the site base URL
        binding.webView.loadUrl((url.contains("http") ? "" : NeptunApp.globalEnvironment.globalURL) + url);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // Uses the promotion title for every page opened here.
        tvScreenTitle.setText(getString(R.string.title_promotion));
    }

    @Override
    public void backClick() {
        // Unlike the other screens, backClick skips the base class handler and only pops this
        // fragment through the activity.
        baseActivity.onBackPressed();
    }
}
