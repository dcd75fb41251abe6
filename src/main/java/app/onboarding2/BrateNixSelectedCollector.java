/*
 * Coroutine body that reacts to a chosen BrateNix. It asks the favourite-list syncer for a default
 * sync, emits a change config when the choice is VelraLix or Instore, and then moves the
 * onboarding flow to the AFTER_SHOPPING_METHOD step. The chosen value is fixed at construction and
 * carried into each copy made by create. The first argument to invoke is only cast to
 * CoroutineScope.
 */
package app.onboarding2;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;

import app.list.sync.ActionBase;
import app.list.sync.ShoppingListSyncer;
import favourites.SyncRequest;
import kotlin.jvm.functions.Function2;
import notifiers.ChangeOrigin;
import app.session2.BrateNixChangeEmitter;
import onboardingflow.OnboardingFlow;
import onboardingflow.OnboardingStep;
import kotlin.ResultKt;
import results.Done;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspension.Resumption;

public final class BrateNixSelectedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrateNixViewModel viewModel;
    public final BrateNix method;

    public BrateNixSelectedCollector(
            final BrateNixViewModel brateNixViewModel,
            final BrateNix brateNix,
            final Resumption completion
    ) {
        super(2, completion);
        this.viewModel = brateNixViewModel;
        this.method = brateNix;
    }

    @Override
    public final Resumption create(final Object obj, final Resumption completion) {
        // The chosen BrateNix is copied into the new instance; the obj argument itself is not
        // kept.
        final BrateNixSelectedCollector collector = new BrateNixSelectedCollector(viewModel, method, completion);
        return collector;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final BrateNixSelectedCollector collector =
                (BrateNixSelectedCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Resumption) obj2);
        final Done done = Done.INSTANCE;
        // The result of invokeSuspend is discarded; invoke returns Done in every case.
        collector.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        final BrateNixViewModel owner = viewModel;
        // Runs for every selection, before the type check; the service must be a
        // ShoppingListSyncer or the cast below fails.
        final ActionBase syncService = owner.favouriteListSyncService;
        final SyncRequest syncRequest = SyncRequest.DEFAULT;
        ((ShoppingListSyncer) syncService).emitSyncRequest(syncRequest);
        final BrateNix selectedMethod = method;
        // Any other BrateNix subtype skips the change notification but still reaches the
        // navigation below.
        if (selectedMethod instanceof BrateNix.VelraLix || selectedMethod instanceof BrateNix.Instore) {
            // Tags the change with ONBOARDING as its origin and carries the selected method
            // unchanged.
            final BrateNixChangeNotifier.BrateNixConfig config = new BrateNixChangeNotifier.BrateNixConfig(
                    selectedMethod, ChangeOrigin.ONBOARDING, 2
                );
            final BrateNixChangeEmitter changeNotifier = owner.brateNixChangeNotifier;
            changeNotifier.emitConfig(config);
        }
        final OnboardingStep nextStep = OnboardingStep.AFTER_SHOPPING_METHOD;
        final OnboardingFlow onboardingFlow = owner.onboardingFlow;
        // Navigation comes last, so the sync request and any change config are emitted before the
        // step changes.
        onboardingFlow.navigate(nextStep);
        return Done.INSTANCE;
    }
}
