package app.trolley3;

import app.result2.Unit;

import app.shopping5.ListFlow;

import app.task.MissingFieldThrower;

import ixbetor.SharedHelpers;

import app.coroutine.context.Continuation;

import app.coroutine.internal.SuspendLambdaBase;

import app.functions.BinaryFunction;

public final class TrolleyFlowStarter extends SuspendLambdaBase implements BinaryFunction {

    public final TrolleyQueueUpdater updater;

    public TrolleyFlowStarter(TrolleyQueueUpdater trolleyQueueUpdater, Continuation continuation) {
        super(2, continuation);
        this.updater = trolleyQueueUpdater;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted Unit is ignored; every start builds a new pipeline over the same updater.
        return new TrolleyFlowStarter(this.updater, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((TrolleyFlowStarter) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Checked before anything is built, so a throw here stops the pipeline from starting.
        SharedHelpers.unwrapOrThrow(obj);
        // Items pass through TrolleyItemsFilter inside a ListFlow, then TrolleyUpdateHandler2 runs
        // on each value.
        return MissingFieldThrower.onEach(new ListFlow(new kotlinx.coroutines.flow.k_2(new TrolleyItemsFilter(this.updater, null)), 4, this.updater), new TrolleyUpdateHandler2(this.updater, null));
    }
}
