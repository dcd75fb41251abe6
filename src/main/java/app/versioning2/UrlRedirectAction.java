/*
 * Base for button actions that open a link. It keeps the activity, target url and whitelist helper
 * as public fields, and leaves the opening to openLink in subclasses.
 */
package app.versioning2;

import androidx.appcompat.app.AppCompatActivity;

import com.dorredor.android.appversioning.ui.AppVersioningActivity;
import com.google.android.play.core.assetpacks.z0_2;

import app.device.UrlWhitelistHelper;

public abstract class UrlRedirectAction implements ButtonStyle {

    public final AppCompatActivity activity;
    public final String url;
    public final UrlWhitelistHelper urlWhiteListHandler;

    /**
     * Only the activity and the helper go through z0_2.r. The url is stored exactly as passed.
     */
    public UrlRedirectAction(AppVersioningActivity appVersioningActivity, String url, UrlWhitelistHelper urlWhitelistHelper) {
        z0_2.r("activity", appVersioningActivity);
        z0_2.r("urlWhiteListHandler", urlWhitelistHelper);
        this.activity = appVersioningActivity;
        this.url = url;
        this.urlWhiteListHandler = urlWhitelistHelper;
    }

    public abstract void openLink();

    /**
     * run is final, so a subclass can only change click behaviour through openLink.
     */
    @Override
    public final void run() {
        openLink();
    }
}
