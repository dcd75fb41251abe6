/*
 * Converts a failure into a domain error, narrowing one API error code to the dedicated address
 * error: map sends the Throwable through invoke, which stores it on a fresh copy via create and
 * runs invokeSuspend synchronously. Conversion goes through the repository's
 * domainExceptionMapper, and only ApiException results are checked further.
 */
package app.checkout6;

import com.dorredor.android.core_domain.repository.checkout.exceptions.InvalidAddressError;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import text.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

// Suspend lambda mapping a Throwable to a DomainException, recognising an invalid delivery address code
public final class DeliveryAddressErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutRepositoryImpl repository;
    /**
     * Set by create on each fresh copy before invokeSuspend reads it.
     */
    public Object error;

    public DeliveryAddressErrorMapper(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public DeliveryAddressErrorMapper(CheckoutRepositoryImpl repository) {
        this(repository, null);
    }

    public final Throwable map(Throwable error) {
        // invokeSuspend has no suspension point, so the null continuation still yields the mapped
        // error directly.
        return (Throwable) invoke(error, null);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        DeliveryAddressErrorMapper instance = new DeliveryAddressErrorMapper(repository, continuation);
        instance.error = obj;
        return instance;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DeliveryAddressErrorMapper) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        SharedHelpers.throwOnFailure(obj);
        Throwable throwable = (Throwable) this.error;
        DomainException domainException = repository.domainExceptionMapper.toDomainException(throwable);

        // Check if it's ApiException with invalid delivery address error code
        if (domainException instanceof ApiException) {
            String errorCode = ((ApiException) domainException).getErrorCode();
            // Unlike CheckoutErrorMapper2, the code is compared through
            // StringUtils.equalsIgnoreCase with the flag true, and there is no location check, so
            // INVALID_LOCATION_ERROR stays a plain ApiException.
            if (StringUtils.equalsIgnoreCase(errorCode, "INVALID_DELIVERY_ADDRESS_ERROR", true)) {
                return new InvalidAddressError();
            }
        }

        // Otherwise return the original domain exception
        return domainException;
    }
}
