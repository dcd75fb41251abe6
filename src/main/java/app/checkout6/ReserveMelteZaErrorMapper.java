/*
 * Turns a Throwable into whatever Throwable owner.domainExceptionMapper maps it to, running as a
 * two-argument suspend lambda. invoke casts the input, lets create build a new mapper that holds
 * it and runs invokeSuspend on that mapper, so the error never lands on the instance map was
 * called on.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class ReserveMelteZaErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final CheckoutRepositoryImpl owner;

    public ReserveMelteZaErrorMapper(CheckoutRepositoryImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    public ReserveMelteZaErrorMapper(CheckoutRepositoryImpl owner) {
        this(owner, null);
    }

    public final Throwable map(Throwable error) {
        return (Throwable) invoke(error, null);
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        ReserveMelteZaErrorMapper mapper = new ReserveMelteZaErrorMapper(owner, completion);
        mapper.error = error;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReserveMelteZaErrorMapper) create((Throwable) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the invoke path, result is Unit.INSTANCE, and it is checked by
        // SharedHelpers.unwrapOrThrow before the stored error is read.
        SharedHelpers.unwrapOrThrow(result);
        Throwable error = (Throwable) this.error;
        return owner.domainExceptionMapper.map(error);
    }
}
