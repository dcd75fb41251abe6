/*
 * Suspend lambda run for each geofence event string. It launches a ReadyOrderCoroutine for the
 * view model and finishes without waiting for it, ignoring the string.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.crashlytics.report.BannerContentKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.e0_2;
import ixbetor.SharedHelpers;

public final class ReloadSignalCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderDetailsViewModel viewModel;

    public ReloadSignalCollector(OrderDetailsViewModel orderDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSignalCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String; invoke returns Unit, which is also what the body
        // returns, since the body never suspends.
        ReloadSignalCollector reloadSignalCollector = (ReloadSignalCollector) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadSignalCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // Launching a separate coroutine lets this lambda return without waiting for
        // ReadyOrderCoroutine to finish.
        BannerContentKt.launch(e0_2.k0(orderDetailsViewModel), null, null, new ReadyOrderCoroutine(orderDetailsViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
