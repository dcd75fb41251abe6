/*
 * Turns a failure into a domain error for checkout callers: map feeds the Throwable through
 * invoke, which creates a fresh copy holding it and runs invokeSuspend at once. The repository's
 * domainExceptionMapper does the general conversion. Only ApiException results are then inspected
 * for two error codes, which are swapped for the dedicated address or location error.
 */
package app.checkout6;

import com.dorredor.android.core_domain.repository.checkout.exceptions.InvalidAddressError;
import com.dorredor.android.core_domain.repository.checkout.exceptions.InvalidLocationError;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

// Suspend lambda mapping a Throwable to a DomainException, recognising invalid address and location codes
public final class CheckoutErrorMapper2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes; its domainExceptionMapper does the conversion.
     */
    public final CheckoutRepositoryImpl repository;
    /**
     * Set by create on the fresh copy, never on the instance map is called on, so separate calls
     * never overwrite each other's input.
     */
    public Object error;

    public CheckoutErrorMapper2(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public CheckoutErrorMapper2(CheckoutRepositoryImpl repository) {
        this(repository, null);
    }

    public final Throwable map(Throwable error) {
        // A null continuation works here because invokeSuspend has no suspension point, so the
        // mapped value comes back directly.
        return (Throwable) invoke(error, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        CheckoutErrorMapper2 instance = new CheckoutErrorMapper2(repository, continuation);
        instance.error = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CheckoutErrorMapper2) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.error;
        DomainException domainException = repository.domainExceptionMapper.toDomainException(throwable);

        // Check if it's ApiException and if error code matches specific errors
        if (domainException instanceof ApiException) {
            String errorCode = ((ApiException) domainException).getErrorCode();

            if (z0_2.g(errorCode, "INVALID_DELIVERY_ADDRESS_ERROR")) {
                return new InvalidAddressError();
            }

            if (z0_2.g(errorCode, "INVALID_LOCATION_ERROR")) {
                return new InvalidLocationError();
            }
        }

        // Non-API exceptions, and API codes other than the two checked above, pass through
        // unchanged.
        return domainException;
    }
}
