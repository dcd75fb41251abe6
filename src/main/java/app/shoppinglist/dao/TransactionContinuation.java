package app.shoppinglist.dao;

/**
 * Keeps the DAO and three arguments across a suspension, because the re-entry below passes nulls
 * for them.
 */
public final class TransactionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;
	public ShoppingListProductDao owner;
	public Object thirdArg;
	public Object secondArg;
	public Object firstArg;
	public TransactionContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	// Stores the result, flags the call as a resumption and re-enters the suspend function.
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		this.state |= Integer.MIN_VALUE;
		return ListTransactionsKt.saveItemEntities(null, null, null, null, this);
	}
}
