/*
 * Holds the state of a suspended ShoppingListSyncer.migrateAnonymousLists call, with extra input,
 * state and activeProcessor slots. invokeSuspend saves the delivered result and marks resultFlags
 * with its sign bit. It then calls migrateAnonymousLists again with only itself.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation for ShoppingListSyncer.migrateAnonymousLists. */
public final class ListSyncStateContinuation extends ContinuationImpl {
    public ShoppingListSyncer activeProcessor;
    public Object input, state, result;
    public int resultFlags;
    public final ShoppingListSyncer processor;

    public ListSyncStateContinuation(ShoppingListSyncer processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.processor.migrateAnonymousLists(this);
    }
}
