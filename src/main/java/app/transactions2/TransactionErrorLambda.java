package app.transactions2;

import com.dorredor.android.core_domain.repository.transactions.TobaccoLicenseInfoMissingWA;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;

import app.result2.t_2;

import f70.q_2;

import ixbetor.SharedHelpers;

import q40.n_2;

/**
 * Turns a load failure into a DomainException, giving one tobacco-license error a type of its own.
 */
public final class TransactionErrorLambda extends k40.h_2 implements n_2 {
    public final TransactionsRepository repository;
    public Object throwable;

    public TransactionErrorLambda(TransactionsRepository transactionsRepository, i40.e_2 continuation) {
        super(2, continuation);
        this.repository = transactionsRepository;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        TransactionErrorLambda transactionErrorLambda = new TransactionErrorLambda(this.repository, continuation);
        transactionErrorLambda.throwable = obj;
        return transactionErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransactionErrorLambda) create((Throwable) obj, (i40.e_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        DomainException domainExceptionInvoke = this.repository.domainExceptionMapper.toDomainException((Throwable) this.throwable);
        ApiException apiException = null;
        if (domainExceptionInvoke instanceof ApiException) {
            apiException = (ApiException) domainExceptionInvoke;
        }
        String errorCode = apiException != null ? apiException.getErrorCode() : null;
        // Only an ApiException whose error code passes q_2.s1 against
        // "bff_wa_tobacco_license_info_missing" is wrapped in TobaccoLicenseInfoMissingWA. Other
        // exceptions, and a null error code, come back as mapped.
        return (errorCode == null || !q_2.s1(errorCode, "bff_wa_tobacco_license_info_missing", true)) ? domainExceptionInvoke : new TobaccoLicenseInfoMissingWA(domainExceptionInvoke);
    }
}
