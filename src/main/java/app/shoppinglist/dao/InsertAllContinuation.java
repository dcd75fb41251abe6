package app.shoppinglist.dao;

import java.util.Iterator;

/**
 * owner and iterator hold the state that must survive each suspension. The re-entry passes only
 * this object.
 */
public final class InsertAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;
	public ShoppingListProductDao owner;
	public Iterator iterator;
	public InsertAllContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	// Stores the result, flags the call as a resumption and re-enters the suspend function.
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		this.state |= Integer.MIN_VALUE;
		return ListTransactionsKt.insertListItems(null, null, this);
	}
}
