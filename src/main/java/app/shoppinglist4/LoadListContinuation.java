/*
 * Suspension frame for ShoppingListManager.bulkAddGenericItems, the widest of the shopping-list
 * frames. Besides the resume value and label it exposes three collections, an iterator, two lists,
 * indices, a query, a timestamp and a flag. invokeSuspend touches only value and state before
 * re-entering the method.
 */
package app.shoppinglist4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadListContinuation extends ContinuationImpl {
    public Collection collection;
    public Collection collection2;
    public Collection collection3;
    public int count;
    public ShoppingListManager delegate;
    public Object element;
    public boolean flag;
    public int index;
    public Iterator iterator;
    public List lists;
    public String query;
    /**
     * Fixed at construction, unlike delegate, which is a separate, reassignable
     * ShoppingListManager slot.
     */
    public final ShoppingListManager owner;
    public int position;
    public List sortedLists;
    public int state;
    public long timestamp;
    public Object value;

    public LoadListContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes 0L, false and two nulls, and returns whatever bulkAddGenericItems
        // returns, unchanged.
        return this.owner.bulkAddGenericItems(0L, false, null, null, this);
    }
}
