/*
 * Flow wrapper that collects its source through a new ListItemMapFlow on every collect call. That
 * ListItemMapFlow wraps the downstream collector and the repository. The mode picks the variant: 0
 * passes 0 to ListItemMapFlow, and any other value, not just 1, passes 1.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/* Flow that collects the source through a ListItemMapFlow in the given mode. */
public final class MappingFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final ShoppingListRepositoryImpl repository;

    public MappingFlow(Flow source, ShoppingListRepositoryImpl repository, int mode) {
        this.mode = mode;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Object collect = this.source.collect(new ListItemMapFlow(collector, this.repository, 0), completion);
                // The suspension marker is handed back unchanged so the caller suspends; otherwise
                // Unit is returned and the source's own return value is dropped.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = this.source.collect(new ListItemMapFlow(collector, this.repository, 1), completion);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
