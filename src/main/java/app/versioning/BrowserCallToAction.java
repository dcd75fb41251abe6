/*
 * Opens a versioning call-to-action's URL in an outside app through an ACTION_VIEW intent, but
 * only when the whitelist validator accepts the URL, and then finishes the activity. If no app can
 * handle the intent, the activity stays open. The browser_unavailable_error string is then passed
 * with the root view to e0_2.E0, and the result is shown. The tracker records the action
 * afterwards on every path.
 */
package app.versioning;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorredor.android.appversioning.ui.AppVersioningActivity;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.device.UrlWhitelistHelper;

import app.session2.UrlWhitelistValidator;

import app.versioning2.UrlRedirectAction;

public final class BrowserCallToAction extends UrlRedirectAction {
    public final CallToActionTracker tracker;

    public BrowserCallToAction(AppVersioningActivity appVersioningActivity, String url, UrlWhitelistHelper urlWhitelistHelper, CallToActionTracker callToActionTracker) {
        super(appVersioningActivity, url, urlWhitelistHelper);
        z0_2.r("activity", appVersioningActivity);
        z0_2.r("urlWhiteListHandler", urlWhitelistHelper);
        this.tracker = callToActionTracker;
    }

    @Override
    public final void openLink() {
        AppCompatActivity currentActivity = this.activity;
        // The cast requires the helper given to the constructor to be a UrlWhitelistValidator, or
        // this throws ClassCastException.
        UrlWhitelistValidator urlWhitelistValidator = (UrlWhitelistValidator) this.urlWhiteListHandler;
        String url = this.url;
        if (urlWhitelistValidator.isWhitelisted(url)) {
            try {
                currentActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                // Reached only if startActivity did not throw, so a failed launch leaves the
                // screen up to show the error.
                currentActivity.finish();
            } catch (ActivityNotFoundException exception) {
                View contentView = currentActivity.findViewById(android.R.id.content);
                // Without a content view or a root view, the error is dropped with nothing shown.
                if (contentView != null) {
                    View rootView = contentView.getRootView();
                    if (rootView != null) {
                        String message = currentActivity.getResources().getString(R.string.browser_unavailable_error);
                        z0_2.q("activity.resources.getSt\u2026rowser_unavailable_error)", message);
                        kotlinx.coroutines.e0_2.E0(rootView, message, null, null, null, 30).show();
                    }
                }
            }
        }
        // Also runs when the URL is rejected or the launch fails.
        this.tracker.trackUpdate();
    }
}
