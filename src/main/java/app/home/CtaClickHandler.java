/*
 * Click handler that routes a home Cta's URL. The URL must first pass the view model's whitelist,
 * or the fragment shows a generic error. A URL without a deeplink scheme is opened through a_2.Q1
 * on the root view when the Cta's context matches ContextType.EXTERNAL, and otherwise in the
 * in-app web screen. A deeplink-scheme URL goes to a_2.o2 only when its host is in DEEPLINK_HOSTS.
 */
package app.home;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.ComposeView;
import androidx.room.migration.bundle.a_2;

import app.ui.carousel.ComposeViewPair;
import app.deeplink.DeeplinkScheme;
import app.deeplink.DeeplinkHosts;
import app.deeplink.DeeplinkSchemes;
import app.lookup2.ContextType;
import app.lookup2.ContextTypeCompanion;
import app.session2.UrlWhitelistValidator;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import more.menu.MoreMenuItem;

import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.net.URI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CtaClickHandler implements Function1 {
    public final HomeFragment fragment;

    public CtaClickHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object any) {
        Cta cta = (Cta) any;
        // A null Cta yields a null url, which still goes through the whitelist check.
        String url = cta != null ? cta.getUrl() : null;
        HomeFragment homeFragment = this.fragment;
        ComposeViewPair viewBinding = homeFragment.viewBinding;
        z0_2.n(viewBinding);
        // The context is taken from the first view of the fragment's binding, so this handler
        // expects that view to exist.
        Context context = viewBinding.first.getContext();
        UrlWhitelistValidator urlWhitelistHandler = (UrlWhitelistValidator) homeFragment.getViewModel().urlWhiteListHandler;
        if (!urlWhitelistHandler.isWhitelisted(url)) {
            HomeFragment.showGenericError(homeFragment);
            return Unit.INSTANCE;
        }
        DeeplinkScheme.Companion.getClass();
        Uri parse = Uri.parse(url);
        z0_2.q("parse(url)", parse);
        z0_2.q("context", context);
        if (!DeeplinkSchemes.matchesDeeplinkScheme(context, parse)) {
            ContextTypeCompanion companion = ContextType.Companion;
            String context2 = cta != null ? cta.getContext() : null;
            companion.getClass();
            // Linear scan for the first ContextType whose contextValue equals the Cta's context.
            // No match leaves contextType null, which takes the web-screen branch below.
            ContextType[] values = ContextType.values();
            int length = values.length;
            int i = 0;
            ContextType contextType;
            while (true) {
                if (i >= length) {
                    contextType = null;
                    break;
                }
                contextType = values[i];
                if (z0_2.g(contextType.getContextValue(), context2)) {
                    break;
                }
                i++;
            }
            if (contextType == ContextType.EXTERNAL) {
                // An external link without a URL is dropped quietly, with no error shown.
                if (url == null) {
                    return Unit.INSTANCE;
                }
                ComposeViewPair externalBinding = homeFragment.viewBinding;
                z0_2.n(externalBinding);
                ComposeView root = externalBinding.first;
                z0_2.q("viewBinding.root", root);
                a_2.Q1(root, url, null, null, 6);
                return Unit.INSTANCE;
            }
            z0_2.n(url);
            MoreMenuItem moreMenuItem = MoreMenuItem.CATALOGUE;
            WebNavigationItem.WebBundle webBundle = new WebNavigationItem.WebBundle(url, null, null, true, moreMenuItem);
            WebNavigationItem webNavigationItem = new WebNavigationItem(webBundle);
            AppHelpersKt.navigate(homeFragment, R.id.web_navigation, webNavigationItem.getExtras(), (NavOptions) null);
            return Unit.INSTANCE;
        } else {
            boolean z = false;
            try {
                // The host taken from java.net.URI must appear in DEEPLINK_HOSTS before the URL is
                // passed on; any other host leads to the generic error.
                URI uri = new URI(url);
                String host = uri.getHost();
                z = DeeplinkHosts.DEEPLINK_HOSTS.contains(host);
            } catch (Throwable th) {
                // a URL that cannot be parsed counts as a host that is not allowed
            }
            if (z) {
                z0_2.n(url);
                a_2.o2(homeFragment, url);
            } else {
                HomeFragment.showGenericError(homeFragment);
            }
            return Unit.INSTANCE;
        }
    }
}
