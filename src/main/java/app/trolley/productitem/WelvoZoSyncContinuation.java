/*
 * Reacts to each BrateNix and consent pair by updating the view model's isSignedIn flag from the
 * pair's consent state and then starting the initial fetch. create binds the pair to a new
 * instance that shares the same view model. invoke runs invokeSuspend straight away and returns
 * Unit whatever that call returns.
 */
package app.trolley.productitem;

import kotlin.coroutines.Continuation;
import app.profile.UserConsentTobacco;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class WelvoZoSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object combinedPair;
    public final ProductsSimpleViewModel viewModel;

    public WelvoZoSyncContinuation(ProductsSimpleViewModel productsSimpleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productsSimpleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductsSimpleViewModel productsSimpleViewModel = this.viewModel;
        WelvoZoSyncContinuation welvoZoSyncContinuation = new WelvoZoSyncContinuation(productsSimpleViewModel, continuation);
        welvoZoSyncContinuation.combinedPair = obj;
        return welvoZoSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelvoZoSyncContinuation welvoZoSyncContinuation = (WelvoZoSyncContinuation) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welvoZoSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Only the pair's second element is read here; the BrateNix value in the first slot is
        // ignored.
        viewModel.isSignedIn = !((UserConsentTobacco) ((Pair) combinedPair).getSecond()).hasConsented;
        // The flag is written before the fetch is started.
        ProductsSimpleViewModel.startInitialFetch(viewModel);
        return Unit.INSTANCE;
    }
}
