/*
 * Continuation frame for TransactionsRepository.loadTransactions: on resumption it stores the
 * resumed value in result and re-enters loadTransactions with null and itself.
 */
package app.transactions2;

import app.result2.ResultBox;

public final class TransactionsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransactionsRepository repository;
    public int label;
    public Object result;

    public TransactionsLoadContinuation(TransactionsRepository transactionsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = transactionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; COROUTINE_SUSPENDED is passed through, while
        // any other result is boxed with ResultBox.box.
        this.label |= Integer.MIN_VALUE;
        Object loadTransactions = this.repository.loadTransactions(null, this);
        if (loadTransactions == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadTransactions;
        }
        return ResultBox.box(loadTransactions);
    }
}
