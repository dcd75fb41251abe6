/*
 * Two-argument suspend lambda that returns the Throwable it is given. invoke builds a new instance
 * through create, stores the throwable in L$0 and runs invokeSuspend with Unit. invokeSuspend
 * first passes the resumed value to SharedHelpers.unwrapOrThrow and then returns the stored
 * throwable.
 */
package app.coroutines4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class ThrowableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public ThrowableSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThrowableSuspendLambda throwableSuspendLambda = new ThrowableSuspendLambda(continuation);
        throwableSuspendLambda.L$0 = obj;
        return throwableSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so a value of any other type fails with a
        // ClassCastException.
        return ((ThrowableSuspendLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return (Throwable) this.L$0;
    }
}
