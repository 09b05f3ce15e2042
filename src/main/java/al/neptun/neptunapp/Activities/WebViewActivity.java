/*
 * Shows a web page whose URL and optional title come as intent extras, with a progress dialog over
 * it until loading ends. setup reads the title, then the URL, then loads the page with JavaScript
 * and automatic image loading on. The inner WebViewController hides the progress when the page
 * finishes or when any of three error callbacks fires. When no title extra was given, it fills the
 * header with the page's own title.
 */
package al.neptun.neptunapp.Activities;

import al.neptun.neptunapp.Activities.Dialogs.ProgressBarDialog;
import al.neptun.neptunapp.Utilities.Util;
import al.neptun.neptunapp.databinding.ActivityPrivacyPolicyBinding;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WebViewActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;
    /**
     * Intent extra keys the caller uses to pass the page address and the header text.
     */
    public static final String keyExternalUrl = "ExternalUrl";
    public static final String keyTitle = "Title";
    private String externalUrl;
    private Context context;
    private ProgressBarDialog progressBarDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressBarDialog = new ProgressBarDialog();
        context = this;
        setup();
    }

    private void setup(){
        setupTitle();
        setupUrl();
        load();
    }

    private void setupTitle(){
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // If the title extra is missing, getString returns null and the header stays empty,
            // which lets onPageFinished fill it later.
            binding.tvScreenTitle.setText(extras.getString(keyTitle));
        }

        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
    }

    private void setupUrl(){
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Without extras, externalUrl stays null when load runs.
            externalUrl = extras.getString(keyExternalUrl);
        }
    }

    private void load(){
        if (!progressBarDialog.isAdded()) {
            // The cast requires context to be an AppCompatActivity, which holds here because it is
            // set to this activity.
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()), "");
        }
        binding.wvTermsContent.getSettings().setLoadsImagesAutomatically(true);
        binding.wvTermsContent.getSettings().setJavaScriptEnabled(true);
        binding.wvTermsContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.wvTermsContent.loadUrl(externalUrl);
        binding.wvTermsContent.setWebViewClient(new WebViewController());
    }

    /**
     * An inner, non-static class, so it can reach the activity's binding and progress dialog.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any load error hides the progress, so a failed page does not leave the dialog up.
            progressBarDialog.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // WebViewClient's default handling cancels the load on an SSL error; the progress is
            // hidden as well.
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
            // An empty header means no title extra was passed, so the page title is used; a title
            // given in the extras is kept.
            if(binding.tvScreenTitle.getText().length() == 0){
                binding.tvScreenTitle.setText(view.getTitle());
            }
            // Called each time a page finishes, including later navigations inside the view.
            progressBarDialog.dismiss();
        }
    }
}
