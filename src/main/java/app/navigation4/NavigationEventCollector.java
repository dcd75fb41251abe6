/*
 * Collects a flow of Unit signals for a SydarexOffersViewModel and sends BackNavigation.instance
 * into that view model's navigationChannel for each one. The variant number picks a switch branch
 * in both emit and handleEvent, but each branch runs the same code. Suspension passes straight
 * through. If send returns COROUTINE_SUSPENDED, that marker goes back to the caller so its
 * coroutine pauses until the channel accepts the event. Otherwise Unit is returned.
 */
package app.navigation4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class NavigationEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final SydarexOffersViewModel viewModel;

    public NavigationEventCollector(SydarexOffersViewModel sydarexOffersViewModel, int i) {
        this.variant = i;
        this.viewModel = sydarexOffersViewModel;
    }

    public final Object handleEvent(Unit unit, Continuation continuation) {
        Object value = Unit.INSTANCE;
        BackNavigation backNavigation = BackNavigation.instance;
        int variant = this.variant;
        SydarexOffersViewModel viewModel = this.viewModel;
        // Every variant answers the event with a back navigation
        switch (variant) {
            case 0:
                {
                    Object send = viewModel.navigationChannel.send(backNavigation, continuation);
                    // A non-suspending send means the event was handed over at once, so the call
                    // finishes with Unit.
                    return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : value;
                }
            default:
                {
                    Object send = viewModel.navigationChannel.send(backNavigation, continuation);
                    return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : value;
                }
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The cast requires the upstream flow to emit Unit. Any other non-null value
                // throws ClassCastException here.
                return handleEvent((Unit) obj, continuation);
            default:
                return handleEvent((Unit) obj, continuation);
        }
    }
}
