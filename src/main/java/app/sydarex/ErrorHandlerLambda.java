package app.sydarex;

/**
 * Does the same mapping as ErrorMapperLambda: every Throwable becomes errorMapper's domain
 * exception, returned as a value.
 */
public final class ErrorHandlerLambda extends k40.h_2 implements q40.n_2 {
    public Object error;
    public final SydarexRepository owner;

    public ErrorHandlerLambda(final SydarexRepository owner, final i40.e_2 continuation) {
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final i40.e_2 create(final Object error, final i40.e_2 continuation) {
        final ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.owner, continuation);
        errorHandlerLambda.error = error;
        return errorHandlerLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create gives each call its own instance, so the stored error is never shared between
        // invocations.
        return ((ErrorHandlerLambda)this.create((Throwable)o, (i40.e_2)o2)).invokeSuspend(e40.t_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        lr.v_2.t0(o);
        final Throwable throwable = (Throwable)this.error;
        return this.owner.errorMapper.toDomainException(throwable);
    }
}
