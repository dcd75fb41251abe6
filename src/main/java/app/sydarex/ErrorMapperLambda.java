/*
 * Has the same shape as ErrorHandlerLambda, but delegates to owner.domainExceptionMapper instead
 * of errorMapper. invoke casts the first argument to Throwable and makes a fresh copy through
 * create that stores it. It then runs that copy's invokeSuspend with Unit, which returns the
 * mapped exception.
 */
package app.sydarex;

public final class ErrorMapperLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final SydarexRepository owner;

    public ErrorMapperLambda(final SydarexRepository owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object error, final kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance, so errors captured by concurrent invocations do not
        // overwrite one another.
        final ErrorMapperLambda errorMapperLambda = new ErrorMapperLambda(this.owner, continuation);
        errorMapperLambda.error = error;
        return errorMapperLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ErrorMapperLambda)this.create((Throwable)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        lr.v_2.t0(o);
        final Throwable throwable = (Throwable)this.error;
        return this.owner.domainExceptionMapper.toDomainException(throwable);
    }
}
