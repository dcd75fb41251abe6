/*
 * Gives every Throwable to the repository's domainExceptionMapper, the same conversion as
 * ErrorMapper, but adds a map entry point: map calls invoke with a null continuation, create
 * copies the instance with the error attached, and invokeSuspend converts it without suspending.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

// Suspend lambda mapping a Throwable to a DomainException via the repository's domain exception mapper
public final class ErrorMapperAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutRepositoryImpl repository;
    /**
     * Per-call input set by create; the field of the instance map is called on is left untouched.
     */
    public Object error;

    public ErrorMapperAlt(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public ErrorMapperAlt(CheckoutRepositoryImpl repository) {
        this(repository, null);
    }

    public final Throwable map(Throwable error) {
        // The result comes back directly because nothing in invokeSuspend suspends.
        return (Throwable) invoke(error, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        ErrorMapperAlt instance = new ErrorMapperAlt(repository, continuation);
        instance.error = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ErrorMapperAlt) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.error;

        // Map Throwable -> DomainException
        return repository.domainExceptionMapper.toDomainException(throwable);
    }
}
