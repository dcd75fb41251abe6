package app.trolley.productitem;

import coroutine.CoroutineContinuation;
import app.profile.UserConsentTobacco;
import app.result2.KeyValuePair;
import result.UnitValue;

import suspend.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Runs each time a new method and consent pair arrives. It updates the view model's sign-in flag
 * and restarts the initial product fetch.
 */
public final class WelvoZoSyncContinuation extends SuspendLambdaBase implements BinaryFunction {

    public Object combinedPair;
    public final ProductsSimpleViewModel viewModel;

    public WelvoZoSyncContinuation(ProductsSimpleViewModel productsSimpleViewModel, CoroutineContinuation continuation) {
        super(2, continuation);
        this.viewModel = productsSimpleViewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ProductsSimpleViewModel productsSimpleViewModel = this.viewModel;
        WelvoZoSyncContinuation welvoZoSyncContinuation = new WelvoZoSyncContinuation(productsSimpleViewModel, continuation);
        welvoZoSyncContinuation.combinedPair = obj;
        return welvoZoSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelvoZoSyncContinuation welvoZoSyncContinuation = (WelvoZoSyncContinuation) create((KeyValuePair) obj, (CoroutineContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of the body is discarded; callers always get the unit value.
        welvoZoSyncContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // This must happen before startInitialFetch so the fetch sees the flag from this emission.
        // The cast requires the pair's second value to be a UserConsentTobacco.
        viewModel.isSignedIn = !((UserConsentTobacco) ((KeyValuePair) combinedPair).second).hasConsented;
        ProductsSimpleViewModel.startInitialFetch(viewModel);
        return UnitValue.INSTANCE;
    }
}
