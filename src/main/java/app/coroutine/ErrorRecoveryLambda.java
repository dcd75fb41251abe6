/*
 * A two-argument suspend lambda that takes a Throwable and returns what the owning
 * LayoutRepository's domainExceptionMapper makes of it. create builds a fresh instance holding the
 * owner and the error, and invoke runs that instance at once.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class ErrorRecoveryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutRepository owner;

    /**
     * Set only by create; holds the Throwable to map.
     */
    public Object error;

    public ErrorRecoveryLambda(LayoutRepository layoutRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = layoutRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorRecoveryLambda errorRecoveryLambda = new ErrorRecoveryLambda(this.owner, continuation);

        errorRecoveryLambda.error = obj;

        return errorRecoveryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so an argument of any other type throws
        // ClassCastException here.
        return ((ErrorRecoveryLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // SharedHelpers.unwrapOrThrow runs on the resume value before the stored error is read and
        // mapped.
        SharedHelpers.unwrapOrThrow(obj);
        Throwable error = (Throwable) this.error;
        return owner.domainExceptionMapper.map(error);
    }
}
