/*
 * Coroutine body that applies a newly chosen BrateNix from the click-and-collect search screen and
 * spreads the change. invoke builds a fresh copy through create and runs invokeSuspend.
 * invokeSuspend stores the value through the view model's BrateNixManager and records a
 * ChangeBrateNixSavedEvent. It then notifies BrateNixChangeNotifier with a config built from the
 * shared view model's search bundle, and hands BrateNixSelectedContinuation to launchInScope. The
 * bundle is read again for the label, the prompt reason and the flag, so each reflects the bundle
 * held at that moment.
 */
package app.velralix.search;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;

import app.analytics.AnalyticsTracker;
import app.analytics.bratenix.ChangeBrateNixSavedEvent;
import app.search2.BrateNixSelectedContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.session2.PromptReason;
import app.galrinex.BrateNixManager;

import app.crashlytics.report.BannerContentKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;

import app.nav.StartDestination;

import ixbetor.SharedHelpers;

public final class BrateNixChangeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CnCSearchViewModel this$0;
    public final BrateNix $brateNix;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives; the captured view
     * model and BrateNix are kept so create can copy them.
     */
    public BrateNixChangeAction(CnCSearchViewModel cnCSearchViewModel, BrateNix brateNix, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cnCSearchViewModel;
        this.$brateNix = brateNix;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrateNixChangeAction(this.this$0, this.$brateNix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend here only ever returns Unit.INSTANCE, so invoke can discard its result and
        // return Unit itself.
        BrateNixChangeAction action = (BrateNixChangeAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        CnCSearchViewModel viewModel = this.this$0;
        BrateNixManager brateNixManager = (BrateNixManager) viewModel.brateNixUseCase;
        BrateNix brateNix = this.$brateNix;
        // viewModel.brateNixUseCase is cast to BrateNixManager, so it must be that implementation
        // for updateBrateNix to be reached.
        brateNixManager.updateBrateNix(brateNix);
        CnCSearchBundle bundle = viewModel.cnCSearchSharedViewModel.getClickCollectSearchBundle();
        // Only Onboarding bundles are labelled "Onboarding"; every other bundle,
        // BrateNixChange included, counts as "Store Finder".
        String str = bundle instanceof CnCSearchBundle.Onboarding ? "Onboarding" : "Store Finder";
        CnCSearchBundle.BrateNixChange change;
        if (bundle instanceof CnCSearchBundle.BrateNixChange) {
            change = (CnCSearchBundle.BrateNixChange) bundle;
        } else {
            change = null;
        }
        StartDestination origin;
        String originName;
        // An origin name is sent only for a BrateNixChange bundle that has an origin;
        // otherwise it is null.
        if (change != null && (origin = change.getActionContext()) != null) {
            originName = origin.name();
        } else {
            originName = null;
        }
        ChangeBrateNixSavedEvent changeBrateNixSavedEvent = new ChangeBrateNixSavedEvent(brateNix, str, originName);
        ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(changeBrateNixSavedEvent);
        app.search2.CnCSearchViewModel sharedViewModel = viewModel.cnCSearchSharedViewModel;
        CnCSearchBundle searchBundle = sharedViewModel.getClickCollectSearchBundle();
        // Maps the bundle to a prompt reason: Onboarding to ONBOARDING, BrateNixChange to
        // SHOPPING_METHOD_CHANGE, LocationInactive to LOCATION_INACTIVE, and any other bundle to
        // null.
        PromptReason reason = searchBundle instanceof CnCSearchBundle.Onboarding ? PromptReason.ONBOARDING
                : searchBundle instanceof CnCSearchBundle.BrateNixChange ? PromptReason.SHOPPING_METHOD_CHANGE
                : searchBundle instanceof CnCSearchBundle.LocationInactive ? PromptReason.LOCATION_INACTIVE : null;
        // The bundle's isEnabled value becomes the config's fromCheckout flag.
        boolean fromCheckout = sharedViewModel.getClickCollectSearchBundle().isEnabled();
        BrateNixChangeNotifier.BrateNixConfig config = new BrateNixChangeNotifier.BrateNixConfig(brateNix,
                fromCheckout, reason);
        sharedViewModel.brateNixChangeNotifier.notifyChange(config);
        // Hands a BrateNixSelectedContinuation for the same BrateNix to
        // BannerContentKt.launchInScope, passing e0_2.k0 of the shared view model; this body then
        // returns Unit.
        BannerContentKt.launchInScope(e0_2.k0(sharedViewModel), null, null, new BrateNixSelectedContinuation(sharedViewModel, brateNix, null), 3);
        return Unit.INSTANCE;
    }
}
