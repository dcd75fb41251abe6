/*
 * Produces the Throwable that the owner's domainExceptionMapper gives for an input Throwable, in
 * the form of a two-argument suspend lambda. Calls to map go through invoke, which builds a
 * separate mapper carrying the error through create and runs invokeSuspend on it.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class PaymentVerificationErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final CheckoutRepositoryImpl owner;

    public PaymentVerificationErrorMapper(CheckoutRepositoryImpl owner, Continuation completion) {
        // super(2, completion) gives this SuspendLambda an arity of two, matching Function2.
        super(2, completion);
        this.owner = owner;
    }

    public PaymentVerificationErrorMapper(CheckoutRepositoryImpl owner) {
        this(owner, null);
    }

    public final Throwable map(Throwable error) {
        // Returns the mapped Throwable directly; the cast fails with a ClassCastException if the
        // mapper returns another type.
        return (Throwable) invoke(error, null);
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        PaymentVerificationErrorMapper mapper = new PaymentVerificationErrorMapper(owner, completion);
        mapper.error = error;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PaymentVerificationErrorMapper) create((Throwable) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable error = (Throwable) this.error;
        return owner.domainExceptionMapper.map(error);
    }
}
