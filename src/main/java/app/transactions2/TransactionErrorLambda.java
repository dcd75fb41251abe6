/*
 * Maps a Throwable into a DomainException inside a Kotlin suspend lambda, using the repository's
 * domain exception mapper, and singles out one backend error code. create() binds the throwable to
 * a fresh instance, and invoke() runs invokeSuspend on it at once without suspending.
 */
package app.transactions2;

import com.dorredor.android.core_domain.repository.transactions.TobaccoLicenseInfoMissingWA;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;

import kotlin.Unit;

import f70.q_2;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class TransactionErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionsRepository repository;
    public Object throwable;

    public TransactionErrorLambda(TransactionsRepository transactionsRepository) {
        this(transactionsRepository, null);
    }

    public TransactionErrorLambda(TransactionsRepository transactionsRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = transactionsRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        TransactionErrorLambda transactionErrorLambda = new TransactionErrorLambda(this.repository, continuation);
        transactionErrorLambda.throwable = obj;
        return transactionErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Throwable; any other type throws ClassCastException here.
        return ((TransactionErrorLambda) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        DomainException domainExceptionInvoke = this.repository.getDomainExceptionMapper().toDomainException((Throwable) this.throwable);
        ApiException apiException = null;
        // Only ApiException results carry an error code here; for any other DomainException
        // subtype errorCode stays null.
        if (domainExceptionInvoke instanceof ApiException) {
            apiException = (ApiException) domainExceptionInvoke;
        }
        String errorCode = apiException != null ? apiException.getErrorCode() : null;
        // When q_2.s1 with true accepts the code against "bff_wa_tobacco_license_info_missing",
        // the mapped exception is wrapped in TobaccoLicenseInfoMissingWA; otherwise it is returned
        // unchanged.
        return (errorCode == null || !q_2.s1(errorCode, "bff_wa_tobacco_license_info_missing", true)) ? domainExceptionInvoke : new TobaccoLicenseInfoMissingWA(domainExceptionInvoke);
    }
}
