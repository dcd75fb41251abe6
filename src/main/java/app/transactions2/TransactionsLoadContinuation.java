package app.transactions2;

public final class TransactionsLoadContinuation extends k40.c_2 {
    public final TransactionsRepository repository;
    public int label;
    public Object result;

    public TransactionsLoadContinuation(TransactionsRepository transactionsRepository, i40.e_2 continuation) {
        super(continuation);
        this.repository = transactionsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention that tells loadTransactions
        // it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object loadTransactions = this.repository.loadTransactions(null, this);
        if (loadTransactions == j40.a_2.COROUTINE_SUSPENDED) {
            return loadTransactions;
        }
        // Only a finished result is wrapped. COROUTINE_SUSPENDED is passed back unwrapped so that
        // the caller keeps suspending.
        return new e40.l_2<>(loadTransactions);
    }
}
