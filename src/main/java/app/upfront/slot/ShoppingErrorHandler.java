package app.upfront.slot;

import com.dorredor.android.core_models.base_repository.DomainException;
import app.result2.k_2;
import app.result2.l_2;
import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import kotlinx.coroutines.flow.x1_2;
import kotlinx.coroutines.o1_2;
import ixbetor.SharedHelpers;
import q40.n_2;

/**
 * On an error, handles the expiry job, maps the error, publishes it on the result flow and returns
 * it.
 */
public final class ShoppingErrorHandler extends h_2 implements n_2 {
    public Object L$0;

    public final MelteZaManager this$0;

    public ShoppingErrorHandler(MelteZaManager melteZaManager, e_2 continuation) {
        super(2, continuation);
        this.this$0 = melteZaManager;
    }

    @Override
    public final e_2 create(Object th, e_2 continuation) {
        ShoppingErrorHandler shoppingErrorHandler = new ShoppingErrorHandler(this.this$0, continuation);
        shoppingErrorHandler.L$0 = th;
        return shoppingErrorHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((ShoppingErrorHandler) create((Throwable) th, (e_2) continuation)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        Throwable throwable = (Throwable) this.L$0;

        MelteZaManager melteZaManager = this.this$0;

        o1_2 job = melteZaManager.expiryJob;
        // When there is no expiry job this step is skipped.
        if (job != null) {
            job.b(null);
        }
        DomainException domainException = melteZaManager.domainExceptionMapper.map(throwable);

        // Publish the failure to the slot result flow
        x1_2 resultFlow = melteZaManager.resultFlow;
        k_2 exception = SharedHelpers.wrapFailure(domainException);
        // The same DomainException that is returned is also emitted, wrapped as a failure, so
        // collectors of the flow see it too.
        resultFlow.e(new l_2<>(exception));

        return domainException;
    }
}
