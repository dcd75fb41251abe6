/*
 * Turns a chosen CatalogueItem into a web navigation and then an analytics action. The web bundle
 * carries catalogueLink, a CataloguePage only when displayName is present, MoreMenuItem.CATALOGUE
 * and an AnalyticsCatalogueInfo of sale name and date. The analytics record reuses the raw item
 * fields, with each null turned into an empty string, plus a "1" or "0" current-week flag.
 */
package app.catalogue3;

import androidx.navigation.NavOptions;

import com.dorredor.android.catalogue.home.ui.CatalogueFragment;
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.AnalyticsTracker;
import app.analytics.catalogue.AnalyticsCatalogue;
import app.catalogue4.CatalogueHomeAnalytics;
import kotlin.Unit;
import app.ui.helpers.AppHelpersKt;

import catalogue.home.CatalogueItem;
import kotlin.jvm.functions.Function1;
import more.legal.CataloguePage;
import more.menu.MoreMenuItem;
import strings.StringUtils;

/**
 * invoke casts its argument, so any value other than a CatalogueItem fails with a
 * ClassCastException.
 */
public final class CatalogueNavigationAction implements Function1 {
    public final CatalogueFragment fragment;

    public CatalogueNavigationAction(CatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        CatalogueItem catalogueItem = (CatalogueItem) o;
        z0_2.r("p1", catalogueItem);
        String link = catalogueItem.catalogueLink;
        String emptyString = "";
        String saleName;
        String dateDisplay;
        // The assignments inside this call keep the unreplaced saleName and dateDisplay for the
        // analytics fields below. Only this info object gets the StringUtils.replace result.
        StateCatalogueProduct.AnalyticsCatalogueInfo info = new StateCatalogueProduct.AnalyticsCatalogueInfo((saleName = catalogueItem.saleName)
                != null ? StringUtils.replace(saleName, "&", "", false) : null, dateDisplay = catalogueItem.dateDisplay);
        String displayName = catalogueItem.displayName;
        CataloguePage page = displayName != null ? new CataloguePage(displayName) : null;
        MoreMenuItem menuItem = MoreMenuItem.CATALOGUE;
        WebNavigationItem.WebBundle bundle = new WebNavigationItem.WebBundle(link, page, info, true, menuItem);
        WebNavigationItem item = new WebNavigationItem(bundle);
        CatalogueFragment catalogueFragment = fragment;
        // Navigation comes first, so if navigate throws, no tracking call is made.
        AppHelpersKt.navigate(catalogueFragment, R.id.web_navigation, item.getExtras(), (NavOptions) null);
        String saleId = catalogueItem.saleId;
        String saleIdOrEmpty = saleId == null ? emptyString : saleId;
        String saleNameOrEmpty = saleName == null ? emptyString : saleName;
        String dateDisplayOrEmpty = dateDisplay == null ? emptyString : dateDisplay;
        String linkoutUrl = catalogueItem.catalogueLink;
        String displayNameOrEmpty = displayName == null ? emptyString : displayName;
        catalogueFragment.getViewModel();
        // A null saleName is searched as an empty string. AnalyticsCatalogue receives the flag as
        // the text "1" or "0", not as a boolean.
        String isCurrent = StringUtils.contains(saleName != null ? saleName : emptyString, "This week's catalogue", true) ? "1" : "0";
        AnalyticsCatalogue analyticsCatalogue = new AnalyticsCatalogue(linkoutUrl, displayNameOrEmpty, saleNameOrEmpty, dateDisplayOrEmpty, saleIdOrEmpty, isCurrent);
        CatalogueViewModel viewModel = catalogueFragment.getViewModel();
        CatalogueHomeAnalytics analytics = new CatalogueHomeAnalytics(analyticsCatalogue);
        ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(analytics);
        // Function1 needs a returned object, and Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
