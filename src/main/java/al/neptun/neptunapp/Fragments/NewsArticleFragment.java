/*
 * Displays an HTML fragment passed in the arguments inside a WebView. The fragment is first placed
 * into an HTML template from the assets with String.format, then loaded against the site base URL
 * so relative links and images resolve. A progress dialog covers loading and is dismissed when the
 * page finishes or when an error callback fires. Fragments need to be created through newInstance,
 * since setup reads the content from the arguments.
 */
package al.neptun.neptunapp.Fragments;

import al.neptun.neptunapp.R;
import al.neptun.neptunapp.Utilities.NeptunApp;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.FragmentNewsArticleBinding;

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

public class NewsArticleFragment extends BaseFragment<FragmentNewsArticleBinding> {

    private String content;

    private static String keyContent = "content";
    /**
     * Read once when the class is loaded, so a later change to the global environment is not seen
     * here.
     */
    private static String baseUrl = NeptunApp.globalEnvironment.globalURL;
    private static String keyMimeType = "text/html";
    private static String keyUtf = "UTF-8";

    /**
     * Keeping the content in the arguments lets it survive the fragment being recreated.
     */
    public static NewsArticleFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(keyContent, content);
        NewsArticleFragment fragment = new NewsArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentNewsArticleBinding getBinding(LayoutInflater inflater) {
        return FragmentNewsArticleBinding.inflate(inflater);
    }

    @Override
    public void setupViewOfFragment() {
        super.setupViewOfFragment();
        context = getContext();

        // Assumes the arguments exist, as newInstance guarantees.
        content = getArguments().getString(keyContent);

        setup();
    }


    public void setup() {
        load();
        // Shown after loading has started; the WebView callbacks run later on the main thread,
        // which dismisses it.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction((((AppCompatActivity) context).
                    getSupportFragmentManager().beginTransaction())), "");
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        tvScreenTitle.setText(R.string.title_news);
        ivBack.setVisibility(View.VISIBLE);
    }

    public void load() {
        // Every outcome, success or any kind of error, dismisses the dialog, so it cannot stay up
        // after the load ends.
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
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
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
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        // The asset name comes from a string resource, and the template must hold one %s
        // placeholder.
        String masterPage = Util.loadFileFromAsset(context, getResources().getString(R.string.descriptionWrapper));
        // For example, a template with body %s and content <p>Hi</p> yields a body holding
        // <p>Hi</p>. Any literal percent sign in the template must be written as %%.
        masterPage = String.format(masterPage, content);

        // Load the wrapped content relative to the site base URL
        binding.webView.loadDataWithBaseURL(baseUrl, masterPage, keyMimeType, keyUtf, keyUtf);
    }

    @Override
    public void backClick() {
        super.backClick();
        // Back pops this screen through the activity.
        baseActivity.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
