/*
 * Suspension frame for ShoppingListManager.addProductToList, with slots for a list, an item, a
 * Parcelable, a name, several int counters and two untyped results. invokeSuspend fills result,
 * not value, sets bit 31 of state and re-enters addProductToList with itself as the continuation.
 */
package app.shoppinglist4;

import android.os.Parcelable;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncListContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public ShoppingListItem item;
    public String name;
    public int offset;
    public final ShoppingListManager owner;
    public Parcelable parcel;
    public int position;
    public Object result;
    public Object sessionId;
    public ShoppingList shoppingList;
    public boolean size;
    public int state;
    public int total;
    public Object value;

    public SyncListContinuation(ShoppingListManager shoppingListManager, Continuation continuation) {
        super(continuation);
        this.owner = shoppingListManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes null, null, 0 and false, and the return value passes through untouched.
        return this.owner.addProductToList(null, null, 0, false, this);
    }
}
