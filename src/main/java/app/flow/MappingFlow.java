package app.flow;

import app.delegate.DelegateFactory;
import app.trolley.review.TrolleyReviewViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/* Flow that emits each value of the source mapped in the given mode; mode 20 maps a Trolley Review view state to its ui state. */
public final class MappingFlow implements Flow {
    public final Flow source;
    public final int mode;
    public final Object arg;

    public MappingFlow(Flow source, int mode, Object arg) {
        this.source = source;
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object collect = this.source.collect(new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                return collector.emit(((TrolleyReviewViewState) value).buildUiState((DelegateFactory) arg), continuation);
            }
        }, completion);
        // A suspension marker is returned as-is so the caller suspends.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
