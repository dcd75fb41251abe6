/*
 * Holds the web screen's injected dependencies and two URL helpers. One helper builds a recipes
 * URL from filter and category options. The other classifies a URL as a More-menu page type. Both
 * get their base URLs by casting the versioning use case to AppMessageRepository, so any other
 * implementation fails with ClassCastException.
 */
package app.webview2;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.ui.compose4.HashCombiner;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import more.menu.MoreMenuItem;
import app.screens.ViewHelpers;
import text.StringUtils;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

public final class WebViewModel extends ViewModel {
    public final DeviceInfo2 appConfiguration;
    public final AppVersioningUseCase appVersioningUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final IdentityAnalytics identityAnalytics;
    public String searchQuery;
    public final AppAnalytics webAnalytics;
    public final TrackingAnalytics trackingAnalytics;
    public String cachedUrl;

    public WebViewModel(DispatcherProvider dispatcherProvider, IdentityAnalytics identityAnalytics, TrackingAnalytics trackingAnalytics, AppVersioningUseCase appVersioningUseCase, ConfigurationUseCase configurationUseCase, AppAnalytics appAnalytics, DeviceInfo2 appConfiguration) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        z0_2.r("configurationUseCase", configurationUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("webAnalytics", appAnalytics);
        this.trackingAnalytics = trackingAnalytics;
        this.appConfiguration = appConfiguration;
        this.appVersioningUseCase = appVersioningUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.identityAnalytics = identityAnalytics;
        webAnalytics = appAnalytics;
        searchQuery = "";
    }

    // Bits 1, 2 and 4 of defaults replace filtered, filters and category with their default values.
    public static String buildRecipesUrl(WebViewModel viewModel, boolean filtered, String filters, String category, int defaults) {
        if ((defaults & 1) != 0) {
            filtered = false;
        }
        if ((defaults & 2) != 0) {
            filters = "";
        }
        if ((defaults & 4) != 0) {
            category = "";
        }
        // A non-blank category goes through HashCombiner.concatThree together with the /recipes/
        // prefix and the view-all cid; otherwise the path is the cid query alone.
        String path = !StringUtils.isBlank(category) ? HashCombiner.concatThree("/recipes/", category, "?cid=capp:recipes:view-all") : "?cid=capp:recipes:view-all";
        // A filtered request replaces whatever path was chosen above, so the category is dropped.
        // For example, with defaults 0, filtered true and a category set, the path comes only from
        // the filtered cid and filters.
        if (filtered) {
            path = a0_2.m("?cid=capp:recipes:view-all-filtered&filters=", filters);
        }
        // The chosen path is joined to the repository's recipes URL by ViewHelpers.concat.
        return ViewHelpers.concat(((AppMessageRepository) viewModel.appVersioningUseCase).getRecipesUrl(), path);
    }

    /**
     * Tests url against the FAQ, terms, privacy and special-terms URLs in that order with
     * StringUtils.equalsIgnoreCase, and returns the first match's item, so if two of those URLs
     * are equal the earlier one wins; a URL that matches none gives OTHER.
     */
    public final MoreMenuItem pageTypeOf(String url) {
        AppMessageRepository appMessages = (AppMessageRepository) appVersioningUseCase;
        return StringUtils.equalsIgnoreCase(url, appMessages.getFaqUrl(), true) ? MoreMenuItem.FAQ : StringUtils.equalsIgnoreCase(url, appMessages.getTermsUrl(), true) ? MoreMenuItem.TERMS_OF_USE : StringUtils.equalsIgnoreCase(url, appMessages.getPrivacyUrl(), true) ? MoreMenuItem.PRIVACY : StringUtils.equalsIgnoreCase(url, appMessages.getSpecialTermsUrl(), true) ? MoreMenuItem.PROMOTIONAL_TERMS : MoreMenuItem.OTHER;
    }
}
