/*
 * A two-argument suspend lambda that, on each invocation, sends the shared EmptyListState to the
 * syncer through emitSyncRequest and returns Unit. invoke requires a BrateNix as its first
 * argument, but create discards it, so the value received does not affect what is emitted.
 */
package app.list.sync;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.Unit;

import ixbetor.SharedHelpers;

// Emits the empty list state whenever the shopping method changes.
public final class EmptyListStateEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ShoppingListSyncer syncer;

    public EmptyListStateEmitter(ShoppingListSyncer syncer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.syncer = syncer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Only the syncer is carried into the new instance; the value passed in is dropped.
        return new EmptyListStateEmitter(this.syncer, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a BrateNix, or the cast throws ClassCastException.
        return ((EmptyListStateEmitter) create((BrateNix) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        EmptyListState emptyState = EmptyListState.INSTANCE;
        // The same singleton goes out on every call, so receivers that compare states see repeated
        // emissions as equal.
        this.syncer.emitSyncRequest(emptyState);
        return Unit.INSTANCE;
    }
}
