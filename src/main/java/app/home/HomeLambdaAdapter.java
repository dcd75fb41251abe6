package app.home;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.search.suggestions.SearchSuggestionType;
import app.search8.ProductSearchViewModel;
import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.home.ui.HomeFragment;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionBundle;
import com.dorredor.android.productsearch.suggestions.ui.ProductSearchSuggestionsFragment;
import com.google.android.play.core.assetpacks.z0_2;
import home.promo.PromoTileItem;
import templates.TemplateType;

/**
 * Three-argument callback bound to a fragment; the type index selects
 * which behaviour runs (large promo banner, small promo banner,
 * suggested-list loading on the home screen, or a product search suggestion).
 */
public final class HomeLambdaAdapter implements Function3 {
    public final int $type;
    public final Fragment fragment;

    /**
     * The extras value becomes $type and fixes the behaviour for this instance's whole life.
     */
    public HomeLambdaAdapter(Fragment fragment, int extras) {
        this.$type = extras;
        this.fragment = fragment;
    }

    // Tracks a click on a promo banner; type 0 is the large banner, any other type the small one.
    public void postPromoBanner(Cta cta, String title, boolean flag) {
        String imageUrl;
        String badgeText;

        switch ($type) {
            case 0:
                // LARGE
                z0_2.r("title", title);
                // The fragment is cast without a check, so this adapter must be built with a
                // HomeFragment for types 0 and 1.
                HomeFragment frag0 = (HomeFragment) fragment;
                // The cta goes to the fragment's observer before the analytics item is built, so
                // the observer runs even if tracking throws.
                frag0.cartObserver.invoke(cta);

                HomeViewModel vm0 = frag0.getViewModel();
                imageUrl = (cta != null) ? cta.getUrl() : null;
                if (imageUrl == null) imageUrl = "";
                badgeText = (cta != null) ? cta.getTitle() : null;
                if (badgeText == null) badgeText = "";

                // true marks the large banner; the small branch below passes false.
                PromoTileItem tileItem0 = new PromoTileItem(
                        flag,
                        true,
                        TemplateType.PROMO_BANNER_LARGE.getTemplateName(),
                        title,
                        imageUrl,
                        badgeText
                );
                AnalyticsTracker tracker0 = (AnalyticsTracker) vm0.trackingAnalytics;
                tracker0.trackAction(tileItem0);
                break;
            default:
                // SMALL
                z0_2.r("title", title);
                HomeFragment frag1 = (HomeFragment) fragment;
                frag1.cartObserver.invoke(cta);

                HomeViewModel vm1 = frag1.getViewModel();
                imageUrl = (cta != null) ? cta.getUrl() : null;
                if (imageUrl == null) imageUrl = "";
                badgeText = (cta != null) ? cta.getTitle() : null;
                if (badgeText == null) badgeText = "";

                PromoTileItem tileItem1 = new PromoTileItem(
                        flag,
                        false,
                        TemplateType.PROMO_BANNER_SMALL.getTemplateName(),
                        title,
                        imageUrl,
                        badgeText
                );
                AnalyticsTracker tracker1 = (AnalyticsTracker) vm1.trackingAnalytics;
                tracker1.trackAction(tileItem1);
                break;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Types 0 and 1 are promo banners, 2 is unused, and every other value is
        // treated as a product search suggestion.
        switch ($type) {
            case 0:
            case 1:
                Cta cta = (Cta) p1;
                String title = (String) p2;
                // p3 is unboxed directly, so a null flag throws NullPointerException.
                boolean flag = ((Boolean) p3).booleanValue();
                postPromoBanner(cta, title, flag);
                break;
            case 2:
                // dead: built only as onCtaClick, which nothing reads
                break;
            default:
                // Here the fragment must be a ProductSearchSuggestionsFragment; any other fragment
                // fails the cast.
                String suggestion = (String) p1;
                String categoryId = (String) p2;
                int position = ((Number) p3).intValue();
                z0_2.r("suggestion", suggestion);
                ProductSearchSuggestionsFragment ps = (ProductSearchSuggestionsFragment) fragment;
                String searchContext = (String) ps.getViewModel().deeplinkState.getValue();
                ProductSearchViewModel psVm = ps.getViewModel();
                ProductSearchSuggestionBundle bundle = ps.getSuggestionBundle();
                // Without a bundle the id stays null, while the value read from bundle2 falls back
                // to an empty string.
                Long suggestionId = (bundle != null) ? bundle.getListId() : null;
                SearchSuggestionType type = SearchSuggestionType.SUGGESTED;
                ProductSearchSuggestionBundle bundle2 = ps.getSuggestionBundle();
                String productId = (bundle2 != null) ? bundle2.getSearchContext() : null;
                if (productId == null) productId = "";
                psVm.navigateToSearchResults(suggestionId, suggestion, type, productId, categoryId, position, searchContext);
                break;
        }
        // Every branch returns Unit, whatever work was started.
        return Unit.INSTANCE;
    }
}
