/*
 * Coroutine body that calls resetAfterError(null) on the stored TaskDispatcher once each time it
 * runs; it has no other effect and never suspends.
 */
package au.com.melmeren.point.net.engine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import dispatch.TaskDispatcher;

public final class StorageResetAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaskDispatcher store;

    public StorageResetAction(TaskDispatcher dispatch, Continuation continuation) {
        super(2, continuation);
        store = dispatch;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create binds a fresh copy to the new continuation, so each launch starts from its own
        // state object while sharing the same dispatcher.
        return new StorageResetAction(store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously with Unit as the resume value, so invoke returns only after
        // the reset call finishes.
        StorageResetAction action = (StorageResetAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        store.resetAfterError(null);
        return Unit.INSTANCE;
    }
}
