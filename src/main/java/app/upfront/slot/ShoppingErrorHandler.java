/*
 * Suspend lambda run with a Throwable. It cancels MelteZaManager's pending expiry job and maps the
 * throwable to a DomainException through the manager's domainExceptionMapper. It then wraps the
 * exception with wrapFailure, boxes it, passes it to resultFlow.e, and returns the same
 * DomainException. All state it touches belongs to the manager given at construction.
 */
package app.upfront.slot;

import com.dorredor.android.core_models.base_repository.DomainException;
import app.result2.k_2;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Job;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class ShoppingErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final MelteZaManager this$0;

    public ShoppingErrorHandler(MelteZaManager melteZaManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = melteZaManager;
    }

    @Override
    public final Continuation create(Object th, Continuation continuation) {
        ShoppingErrorHandler shoppingErrorHandler = new ShoppingErrorHandler(this.this$0, continuation);
        shoppingErrorHandler.L$0 = th;
        return shoppingErrorHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((ShoppingErrorHandler) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);

        Throwable throwable = (Throwable) this.L$0;

        MelteZaManager melteZaManager = this.this$0;

        // expiryJob may be null, in which case nothing is cancelled. cancel is called with no
        // cause, and it comes before the failure reaches resultFlow.
        Job job = melteZaManager.expiryJob;
        if (job != null) {
            job.cancel(null);
        }
        DomainException domainException = melteZaManager.domainExceptionMapper.map(throwable);

        // Publish the failure to the slot result flow
        MutableSharedFlow resultFlow = melteZaManager.resultFlow;
        // The value sent on resultFlow and the value returned come from one mapping call, so both
        // refer to the same DomainException instance.
        k_2 exception = SharedHelpers.wrapFailure(domainException);
        resultFlow.e(ResultBox.box(exception));

        return domainException;
    }
}
