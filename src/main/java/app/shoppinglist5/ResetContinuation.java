/*
 * Continuation for ShoppingListViewModel.validateListName: on resumption it stores the result,
 * sets the sign bit of label and re-enters that static method with 0L, null and itself. spilledId
 * and spilledName are never touched in this class.
 */
package app.shoppinglist5;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListViewModel owner;
    public long spilledId;
    public String spilledName;

    public ResetContinuation(ShoppingListViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ShoppingListViewModel.validateListName(this.owner, 0L, null, this);
    }
}
