/*
 * Lets the back key step back through a WebView's own history, and reports the key event as
 * consumed only when it does so.
 */
package app.webview2;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.play.core.assetpacks.z0_2;

public final class BackKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public BackKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        WebView webView = this.webView;
        z0_2.r("$this_apply", webView);
        // Back key released: navigate back inside the web view when it has history.
        if (keyCode != 4 || keyEvent.getAction() != 1 || !webView.canGoBack()) {
            // Returning false leaves other keys, key-down events and a view without history
            // unconsumed for other handlers.
            return false;
        }
        webView.goBack();
        return true;
    }
}
