/*
 * For each Unit it collects, this FlowCollector sends a new ProfileRefreshEvent into the
 * eventChannel of the SelriTraViewModel it holds. emit casts the value and hands it to
 * emitRefresh, which performs the send.
 */
package app.sydarex.cardui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileEventCollector implements FlowCollector {
    public final int index;
    public final SelriTraViewModel viewModel;

    public ProfileEventCollector(SelriTraViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    public final Object emitRefresh(Unit unit, Continuation continuation) {
        switch (index) {
            case 0: {
                Object sendResult = this.viewModel.eventChannel.send(new ProfileRefreshEvent(), continuation);
                // If send suspends, the COROUTINE_SUSPENDED marker is returned so the caller waits
                // to be resumed. Otherwise Unit is returned and the emit counts as finished.
                return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
            }
            default: {
                Object sendResult = this.viewModel.eventChannel.send(new ProfileRefreshEvent(), continuation);
                return sendResult == CoroutineSingletons.COROUTINE_SUSPENDED ? sendResult : Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (index) {
            case 0:
                // Any emitted value that is not a Unit makes this cast throw ClassCastException.
                return emitRefresh((Unit) object, continuation);
            default:
                return emitRefresh((Unit) object, continuation);
        }
    }
}
