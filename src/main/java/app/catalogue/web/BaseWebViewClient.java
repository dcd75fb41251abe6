/*
 * Keeps a progress bar and an error view in step with a WebView's page lifecycle. The bar is shown
 * when a page starts and hidden when it finishes or when a load or HTTP error arrives. A load
 * error decides, by its code, whether the error view or the WebView is visible. Links reported
 * through the request overload are handed to a_2.Q1 instead of being loaded by the WebView.
 */
package app.catalogue.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;

import androidx.room.migration.bundle.a_2;

import app.ui.helpers.AppHelpersKt;

public class BaseWebViewClient extends WebViewClient {

    public final ProgressbarView progressBar;

    public final ErrorView errorView;

    public BaseWebViewClient(ProgressbarView progressBar, ErrorView errorView) {
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        this.progressBar.hide();
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.progressBar.show();
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.progressBar.hide();
        // Only codes -8, -12, -7 and -2 count here. A null error, or any other code such as -6,
        // takes the first branch, which hides the error view and shows the WebView.
        boolean connectionError = webResourceError != null
                && (webResourceError.getErrorCode() == -8
                || webResourceError.getErrorCode() == -12
                || webResourceError.getErrorCode() == -7
                || webResourceError.getErrorCode() == -2);
        ErrorView errorView = this.errorView;
        if (!connectionError) {
            AppHelpersKt.setVisible(errorView, false);
            // With a null WebView only the error view changes.
            if (webView != null) {
                AppHelpersKt.setVisible(webView, true);
            }
        } else {
            AppHelpersKt.setVisible(errorView, true);
            if (webView != null) {
                AppHelpersKt.setVisible(webView, false);
            }
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Declared final, so subclasses keep this behaviour: an HTTP error only hides the bar and
        // leaves both views as they are.
        this.progressBar.hide();
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // String.valueOf turns a missing request or url into the text "null", and that text is
        // still passed on.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (webView != null) {
            a_2.Q1(webView, url, null, null, 6);
        }
        // Returning true in every case stops the WebView loading the link itself, even when the
        // WebView is null and nothing is called.
        return true;
    }
}
