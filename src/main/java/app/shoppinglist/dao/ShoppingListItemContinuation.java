package app.shoppinglist.dao;

import com.dorredor.android.core_models.list.ShoppingListItem;

/**
 * Keeps the DAO and the item across a suspension, because the re-entry below passes nulls for
 * both.
 */
public final class ShoppingListItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;
	public ShoppingListProductDao owner;
	public ShoppingListItem item;
	public ShoppingListItemContinuation(kotlin.coroutines.Continuation completion) {
		super(completion);
	}

	// Stores the result, flags the call as a resumption and re-enters the suspend function.
	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		this.state |= Integer.MIN_VALUE;
		return ListTransactionsKt.saveListItem(null, null, this);
	}
}
