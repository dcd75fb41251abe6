/*
 * Carries out a shopping-method change for the store search view model. It hands the BrateNix to
 * the manager and tracks a saved event tagged with where the search started. It then notifies the
 * shared view model's change notifier with a config built from the search bundle, and launches the
 * navigation that reports the selected store. StoreSearchViewModel.setBrateNix builds it and calls
 * invoke, and create copies the view model and method into a new action for each run.
 */
package app.storesearch2;

import app.analytics.AnalyticsTracker;
import app.analytics.bratenix.ChangeBrateNixSavedEvent;
import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import app.locality.search.SendStoreSelectedNavigation;
import app.nav.StartDestination;
import app.onboarding5.ShoppingReason;
import ixbetor.SharedHelpers;
import app.store.config.BrateNixConfigsKt;
import kotlin.Unit;
import app.galrinex.BrateNixManager;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig;
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;

public final class SetBrateNixAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreSearchViewModel viewModel;
    public final BrateNix brateNix;

    public SetBrateNixAction(StoreSearchViewModel viewModel, BrateNix brateNix, Continuation completion)
    {
       // The 2 is the lambda's arity, matching Function2.
       super(2, completion);
       this.viewModel = viewModel;
       this.brateNix = brateNix;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
       return new SetBrateNixAction(this.viewModel, this.brateNix, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion)
    {
       // A fresh copy is run with Unit straight away, and nothing in invokeSuspend suspends, so
       // the whole body has finished when invoke returns.
       SetBrateNixAction action = (SetBrateNixAction)this.create((CoroutineScope)scope, (Continuation)completion);
       Unit unit = Unit.INSTANCE;
       action.invokeSuspend(unit);
       return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
       SharedHelpers.unwrapOrThrow(result);
       StoreSearchViewModel viewModel = this.viewModel;
       BrateNixManager manager = (BrateNixManager)viewModel.brateNixUseCase;
       BrateNix method = this.brateNix;
       // The cast throws ClassCastException unless brateNixUseCase is a
       // BrateNixManager.
       manager.updateBrateNix(method);
       app.locality.search.StoreSearchViewModel shared = viewModel.storeSearchSharedViewModel;
       StoreSearchConfig bundle = shared.getStoreSearchBundle();
       ShoppingReason onboarding = ShoppingReason.ONBOARDING;
       // A bundle whose context is ShoppingReason.ONBOARDING gives "Onboarding"; any other
       // context, null included, gives "Store Finder".
       String source = bundle.getContext() == onboarding ? "Onboarding" : "Store Finder";
       StartDestination arg = shared.getStoreSearchBundle().getActionContext();
       // The third value is the name of the bundle's action context, or null when it has none.
       ChangeBrateNixSavedEvent event = new ChangeBrateNixSavedEvent(method, source, arg != null ? arg.name() : null);
       ((AnalyticsTracker)viewModel.trackingAnalytics).trackAction(event);

       BrateNixChangeNotifier.BrateNixConfig methodConfig = BrateNixConfigsKt.toBrateNixConfig(shared.getStoreSearchBundle(), method);
       shared.brateNixChangeNotifier.notifyChange(methodConfig);
       // The navigation is only launched here, in the scope taken from the shared view model, so
       // it may still be running after invokeSuspend returns.
       BannerContentKt.launch(e0_2.k0(shared), null, null, (scope, c) -> new SendStoreSelectedNavigation(shared, method).invoke((Continuation) c), 3);
       return Unit.INSTANCE;
    }
}
