package app.sydarex;

public final class ErrorHandlerLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final SydarexRepository owner;

    public ErrorHandlerLambda(final SydarexRepository owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object error, final kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each captured error apart, so this lambda's own error
        // field is never overwritten.
        final ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.owner, continuation);
        errorHandlerLambda.error = error;
        return errorHandlerLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A ClassCastException is raised here if the first argument is not a Throwable.
        return ((ErrorHandlerLambda)this.create((Throwable)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        lr.v_2.t0(o);
        final Throwable throwable = (Throwable)this.error;
        return this.owner.errorMapper.toDomainException(throwable);
    }
}
