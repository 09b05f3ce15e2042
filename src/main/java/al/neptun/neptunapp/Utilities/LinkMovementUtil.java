/*
 * Turns taps on links inside a TextView into calls on an IFilterListener in place of the default
 * link handling. getMovementMethod supplies a listener that resolves the link against the app's
 * base URL and then routes it. Addresses ending in the PDF extension go to an external viewer
 * through an ACTION_VIEW intent, and all others open in WebViewActivity. The result must be set as
 * a TextView's movement method for onTouchEvent to receive its touches.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.Activities.WebViewActivity;
import al.neptun.neptunapp.Listeners.IFilterListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URI;

public class LinkMovementUtil extends LinkMovementMethod {
    private static final String PDF_MIME_TYPE = "application/pdf";
    /**
     * Receives the URL of each tapped link; it is set only through getInstance.
     */
    private IFilterListener iFilterListener;


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only the finger lift is checked for a link; down and move events go straight to the
        // default handling.
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates into text-layout coordinates by removing padding and then
            // adding scroll, e.g. a lift at x=120 with 16 px left padding and no scroll lands at
            // layout x=104.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns every URL span covering the character under the finger;
            // when spans nest, the first one returned is used.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            if (link.length != 0) {
                String url = link[0].getURL();
                iFilterListener.getNewValue(url);
                // Consuming the event keeps the default method from also opening the link.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    public static LinkMovementUtil getInstance(Context context, IFilterListener iFilterListener) {
        LinkMovementUtil movementMethod = new LinkMovementUtil();
        movementMethod.iFilterListener = iFilterListener;
        return movementMethod;
    }

    public static LinkMovementUtil getMovementMethod(final AppCompatActivity activity) {
        return getInstance(activity, new IFilterListener() {
            @Override
            public void getNewValue(Object url) {
                handleExternalUrl(activity, (String) url);
            }
        });
    }

    private static void handleExternalUrl(AppCompatActivity activity, String url) {
        // A link without its own address names a page of the server, e.g. "terms/loyalty".
        url = URI.create(NeptunApp.globalEnvironment.globalURL).resolve(url).toString();
        // Compares the lowercased URL with the extension the platform maps to the PDF type, so
        // ".../guide.PDF" also counts as a PDF.
        boolean isPdf = url.toLowerCase().endsWith(MimeTypeMap.getSingleton().getExtensionFromMimeType(PDF_MIME_TYPE));
        if (isPdf) {
            startActionIntent(activity, url, PDF_MIME_TYPE);
        } else {
            startWebView(activity, url);
        }
    }

    private static void startActionIntent(AppCompatActivity activity, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), type);
        // With no app for the type installed the tap opens nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static void startWebView(AppCompatActivity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("ExternalUrl", url);
        // If a WebViewActivity is already in the task, the activities above it are cleared rather
        // than another web view being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
