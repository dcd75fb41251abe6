package app.sydarex;

public final class ErrorMapperLambda extends k40.h_2 implements q40.n_2 {
    public Object error;
    public final SydarexRepository owner;

    public ErrorMapperLambda(final SydarexRepository owner, final i40.e_2 continuation) {
        this.owner = owner;
        super(2, continuation);
    }

    @Override
    public final i40.e_2 create(final Object error, final i40.e_2 continuation) {
        final ErrorMapperLambda errorMapperLambda = new ErrorMapperLambda(this.owner, continuation);
        errorMapperLambda.error = error;
        return errorMapperLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call goes through create, so the stored error belongs to that invocation only.
        return ((ErrorMapperLambda)this.create((Throwable)o, (i40.e_2)o2)).invokeSuspend(e40.t_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        lr.v_2.t0(o);
        final Throwable throwable = (Throwable)this.error;
        // The mapped domain exception is returned as the lambda's value, not thrown.
        return this.owner.errorMapper.toDomainException(throwable);
    }
}
