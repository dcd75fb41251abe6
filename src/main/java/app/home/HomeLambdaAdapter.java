package app.home;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.crashlytics.report.BannerContentKt;
import app.engine2.NoOpService;
import app.home.suggested.SuggestedListsDelegateItem;
import app.lordania.MultiCaseLambda;
import app.state.LoadingState;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;
import home.promo.PromoTileItem;
import templates.TemplateType;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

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
        // Types 0 and 1 are promo banners, 2 loads a suggested list; every other value is unused.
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
                List mixedItems = (List) p1;
                Integer page = (Integer) p2;
                int searchCategoryId = ((Number) p3).intValue();
                HomeViewModel vm = ((HomeFragment) fragment).getViewModel();
                // Nothing happens when the view model has no SuggestedListsDelegateItem for this
                // id; no loading state is shown either.
                Pair source = vm.findItemOfType(searchCategoryId, SuggestedListsDelegateItem.class);
                if (source != null) {
                    MultiCaseLambda uiAction = new MultiCaseLambda(9, source);
                    UiActionLambda adapted = new UiActionLambda(0, vm, uiAction, source);
                    // The loading state is pushed before the coroutine starts, so the UI shows
                    // loading before any result can arrive.
                    adapted.invoke(new LoadingState());

                    CoroutineScope scope = kotlinx.coroutines.e0_2.k0(vm);
                    NoOpService noop = (NoOpService) vm.dispatcherProvider;
                    noop.getClass();
                    // On the main thread, as every other writer of the home list: the task's insertItem
                    // reads and replaces the whole list, and from another thread it could drop a carousel
                    // that loaded meanwhile.
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    BannerContentKt.launch(scope, dispatcher, null,
                            (s, c) -> new FilterSlotsTask(vm, adapted, (Function1) uiAction, page, source, mixedItems).invoke((Continuation) c), 2);
                }
                break;
            default:
                // search suggestion click moved to ProductSearchSuggestionsFragment's SearchSuggestionClickLambda
                break;
        }
        // Every branch returns Unit, whatever work was started.
        return Unit.INSTANCE;
    }
}
