package app.orderdetails;

import app.coroutine.context.CoroutineCallback;
import app.coroutines.SuspendLambdaBase;
import app.crashlytics.report.BannerContentKt;
import app.functions.BinaryFunction;
import app.result2.EmptyResult;
import kotlinx.coroutines.e0_2;
import ixbetor.SharedHelpers;

/**
 * For each geofence event, launches the ready-order refresh in the view model's scope and returns
 * without waiting for it.
 */
public final class ReloadSignalCollector extends SuspendLambdaBase implements BinaryFunction {
    public final OrderDetailsViewModel viewModel;

    public ReloadSignalCollector(OrderDetailsViewModel orderDetailsViewModel, CoroutineCallback continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final CoroutineCallback create(Object obj, CoroutineCallback continuation) {
        return new ReloadSignalCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The event is cast to String but never read.
        ReloadSignalCollector reloadSignalCollector = (ReloadSignalCollector) create((String) obj, (CoroutineCallback) obj2);
        EmptyResult unit = EmptyResult.INSTANCE;
        reloadSignalCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // There is a separate launch per event, so refreshes from quick successive events can
        // overlap.
        BannerContentKt.launch(e0_2.k0(orderDetailsViewModel), null, null, new ReadyOrderCoroutine(orderDetailsViewModel, null), 3);
        return EmptyResult.INSTANCE;
    }
}
