/*
 * Extends the base client for a catalogue page that signals the app through links starting with
 * its own scheme prefix. Ordinary links go to a_2.Q1. Product links are passed with the activity
 * to a_2.p2, with the encoded analytics info appended. A catalogue-loaded link has its loading
 * stopped. As pages finish, it stores the last ordinary url and the toolbar title in the shared
 * WebViewModel, and load errors use a wider set of connection codes than the base, plus an
 * analytics event.
 */
package app.catalogue.web;

import android.view.View;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import androidx.room.migration.bundle.a_2;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct;
import com.google.android.material.appbar.MaterialToolbar;

import text.StringUtils;

import app.analytics.AnalyticsTracker;

import app.analytics.catalogue.CatalogueWebviewErrorEvent;

import app.text.EnvironmentConfig;

import app.ui.helpers.AppHelpersKt;

import app.webview2.WebViewModel;

import text.StringBuilders;

public final class CatalogueWebViewClient extends BaseWebViewClient {
    /**
     * The same objects passed to the base, kept so the overrides can reach them directly.
     */
    public final ProgressbarView catalogueProgressBar;
    public final ErrorView catalogueErrorView;
    public final String analyticsInfoJson;
    public final String deepLinkPrefix;
    public final FragmentActivity fragmentManager;
    public final String loadedLinkPrefix;
    public final WebViewModel pageState;
    public final String productLinkPrefix;
    public final Toolbar toolbar;

    public CatalogueWebViewClient(ProgressbarView progressbarView, ErrorView errorView, FragmentActivity fragmentManager, MaterialToolbar toolbar, StateCatalogueProduct.AnalyticsCatalogueInfo analyticsCatalogueInfo, WebViewModel pageState) {
        super(progressbarView, errorView);
        this.catalogueProgressBar = progressbarView;
        this.catalogueErrorView = errorView;
        this.fragmentManager = fragmentManager;
        this.toolbar = toolbar;
        this.pageState = pageState;
        // The product and loaded prefixes both begin with deepLinkPrefix. Those links therefore
        // pass the first deep-link test and are then told apart by the longer prefix.
        this.deepLinkPrefix = "shopappcatalogue://";
        this.productLinkPrefix = "shopappcatalogue://product?productid";
        this.loadedLinkPrefix = "shopappcatalogue://catalogueLoaded";
        // Encoded once here; with no analytics info it stays an empty string, so product deep
        // links then carry nothing extra.
        this.analyticsInfoJson = analyticsCatalogueInfo != null ? EnvironmentConfig.json.encodeToString(StateCatalogueProduct.AnalyticsCatalogueInfo.Companion.serializer(), analyticsCatalogueInfo) : "";
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null", which is neither blank nor prefixed, so it goes
        // to Q1 like an ordinary https url.
        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (!StringUtils.isBlank(url)) {
            if (!StringUtils.startsWith(url, this.deepLinkPrefix, true)) {
                if (webView != null) {
                    a_2.Q1(webView, url, null, null, 6);
                }
                return true;
            }
            if (StringUtils.startsWith(url, this.productLinkPrefix, true)) {
                String deepLink = StringBuilders.builderOf(url, " ").append(this.analyticsInfoJson).toString();
                a_2.p2(this.fragmentManager, deepLink);
                return true;
            }
        }
        // Blank urls and non-product deep links reach the base, which hands the url to Q1 when the
        // WebView isn't null. Its result is ignored.
        super.shouldOverrideUrlLoading(webView, webResourceRequest);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null) {
            if (!StringUtils.startsWith(url, this.deepLinkPrefix, true)) {
                if (webView != null) {
                    a_2.Q1(webView, url, null, null, 6);
                }
            } else if (StringUtils.startsWith(url, this.productLinkPrefix, true)) {
                String deepLink = StringBuilders.builderOf(url, " ").append(this.analyticsInfoJson).toString();
                a_2.p2(this.fragmentManager, deepLink);
            }
        }
        return true;
    }

    @Override // app.catalogue.web.BaseWebViewClient, android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        this.catalogueProgressBar.hide();
        // Deep-link urls are never cached, so cachedUrl keeps the last ordinary page for
        // onPageStarted.
        if (url != null && !StringUtils.startsWith(url, this.deepLinkPrefix, true)) {
            this.pageState.cachedUrl = url;
        }
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // A title already on the toolbar is kept; only a null or empty one is replaced by the
            // page title.
            boolean titleMissing = true;
            CharSequence title = toolbar.getTitle();
            if (title != null && title.length() != 0) {
                titleMissing = false;
            }
            if (titleMissing) {
                toolbar.setTitle(webView != null ? webView.getTitle() : null);
            }
            String pageTitle = toolbar.getTitle().toString();
            this.pageState.searchQuery = pageTitle;
        }
        super.onPageFinished(webView, url);
    }

    @Override // app.catalogue.web.BaseWebViewClient, android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // A null url does nothing, so the bar isn't shown.
        if (url != null) {
            if (StringUtils.startsWith(url, this.loadedLinkPrefix, true)) {
                if (webView != null) {
                    webView.stopLoading();
                }
            } else {
                // Other urls show the bar through the base, which is given the cached url rather
                // than the one now starting.
                super.onPageStarted(webView, this.pageState.cachedUrl, bitmap);
            }
        }
    }

    @Override // app.catalogue.web.BaseWebViewClient, android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The base class runs first, so its narrower code set can't undo what is shown here.
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.catalogueProgressBar.hide();
        // Adds -6 and -10 to the base's codes. Example: for code -6 the base first hides the error
        // view and shows the WebView, then this branch shows the error view, hides the WebView and
        // tracks the event.
        boolean connectionError = webResourceError != null
                && (webResourceError.getErrorCode() == -8
                || webResourceError.getErrorCode() == -12
                || webResourceError.getErrorCode() == -6
                || webResourceError.getErrorCode() == -7
                || webResourceError.getErrorCode() == -2
                || webResourceError.getErrorCode() == -10);
        ErrorView errorView = this.catalogueErrorView;
        if (!connectionError) {
            AppHelpersKt.setVisible(errorView, false);
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
        } else {
            // Only connection errors are tracked, and the view model's tracker must be an
            // AnalyticsTracker for the cast to succeed.
            AppHelpersKt.setVisible(errorView, true);
            ((AnalyticsTracker) this.pageState.trackingAnalytics).trackAction(new CatalogueWebviewErrorEvent());
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
        }
    }
}
