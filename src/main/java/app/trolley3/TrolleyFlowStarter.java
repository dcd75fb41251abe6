/*
 * Builds the trolley update flow when run as a two-argument suspend lambda for a
 * TrolleyQueueUpdater. Each invoke gets a fresh instance through create, whose first argument is
 * ignored. The body returns a flow object instead of collecting it.
 */
package app.trolley3;

import kotlin.Unit;


import app.task.MissingFieldThrower;

import ixbetor.SharedHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TrolleyFlowStarter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TrolleyQueueUpdater updater;

    public TrolleyFlowStarter(TrolleyQueueUpdater trolleyQueueUpdater, Continuation continuation) {
        super(2, continuation);
        this.updater = trolleyQueueUpdater;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new TrolleyFlowStarter(this.updater, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TrolleyFlowStarter) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Building the flow starts no work: a kotlinx flow { } is cold, so TrolleyItemsFilter runs
     * again for each collector of the returned flow.
     */
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Items pass through TrolleyItemsFilter inside a TrolleyListFlow, then TrolleyUpdateHandler2 runs
        // on each value.
        return MissingFieldThrower.onEach(new TrolleyListFlow(kotlinx.coroutines.flow.FlowKt.flow((collector, c) -> new TrolleyItemsFilter(this.updater).invoke((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) c)), 4, this.updater), (value, c) -> new TrolleyUpdateHandler2(this.updater).invoke((kotlin.Pair) value, (Continuation) c));
    }
}
