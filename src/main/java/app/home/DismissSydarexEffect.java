/*
 * Suspend lambda run with a CoroutineScope that acts on the home view model in a fixed order. It
 * writes the dismissal flag to the Sydarex preferences, then publishes a filtered copy of the item
 * list, then sends an ACTION analytics event. It keeps no state of its own, so create only builds
 * a new instance with the same view model.
 */
package app.home;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import kotlin.coroutines.Continuation;
import app.sydarex.SydarexRepository;
import kotlin.Unit;
import home.sydarex.delegate.LinkSydarexTileDelegateItem;
import app.adapter.DiffItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import state.StateController;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Handles hiding the link-Sydarex tile. It stores the dismissal, removes the tile from the current
 * home list, and tracks the action.
 */
public final class DismissSydarexEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public DismissSydarexEffect(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DismissSydarexEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateController.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        SydarexRepository sydarexRepository = (SydarexRepository) homeViewModel.loyaltyRepository;
        // The key userDismissedLinkSydarex is set to TRUE before the list changes, so the stored
        // choice is written even if a later step fails.
        sydarexRepository.loyaltyPreferences.put("userDismissedLinkSydarex", Boolean.TRUE);
        // The filter works on this one snapshot of items. The original list is not changed, and a
        // new list goes to publishItems.
        Iterable list = (Iterable) homeViewModel.items.getValue();
        ArrayList list2 = new ArrayList();
        for (Object obj2 : list) {
            // Drops every LinkSydarexTileDelegateItem, not just the first. The remaining items
            // keep their order.
            if (!((DiffItem) obj2 instanceof LinkSydarexTileDelegateItem)) {
                list2.add(obj2);
            }
        }
        homeViewModel.publishItems(list2);
        BrateNixErrorTracker brateNixErrorTracker = homeViewModel.homeAnalytics;
        brateNixErrorTracker.getClass();
        // The event carries no extra data map, unlike the view-all event in HomeClickHandler,
        // which passes tracking values.
        AnalyticsData data = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:home:link-my-sydarex:dismiss:hide-for-now", null);
        ((AnalyticsTracker) brateNixErrorTracker.analytics).trackEvent(data);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSydarexEffect(this.viewModel, continuation);
    }
}
