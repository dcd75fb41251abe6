/*
 * Adapts a Function0 into a suspend lambda that takes a scope and a continuation. Every invoke
 * creates a new instance carrying the same action and runs invokeSuspend directly, returning Unit
 * whatever the action does.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ReloadSuspendLambda(
            final Function0 action,
            final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The value argument is dropped. Only the action and the new continuation carry over to
        // the copy.
        return new ReloadSuspendLambda(action, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final ReloadSuspendLambda continuation =
                (ReloadSuspendLambda)
                        create((CoroutineScope) p1, (Continuation) p2);
        final Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is passed through SharedHelpers.unwrapOrThrow before the action runs.
        SharedHelpers.unwrapOrThrow(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
