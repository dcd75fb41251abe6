/*
 * Maps a Throwable to whatever the host repository's domainExceptionMapper returns for it,
 * packaged as a two-argument Kotlin suspend lambda. map calls invoke with a null continuation.
 * invoke uses create to build a fresh instance that holds the error, then runs invokeSuspend on
 * that instance, which reads the stored error and delegates to mapErrorValue.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class CheckoutErrorMapper3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final CheckoutRepositoryImpl host;

    public CheckoutErrorMapper3(CheckoutRepositoryImpl host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    public CheckoutErrorMapper3(CheckoutRepositoryImpl host) {
        this(host, null);
    }

    public final Throwable map(Throwable error) {
        // The result is cast to Throwable, so mapErrorValue must return one or this line throws
        // ClassCastException.
        return (Throwable) invoke(error, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CheckoutErrorMapper3 mapper = new CheckoutErrorMapper3(host, continuation);
        mapper.error = obj;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CheckoutErrorMapper3) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) error;
        return host.domainExceptionMapper.mapErrorValue(th);
    }
}
