/*
 * Holds the suspended state of SaveToListViewModel.updateListSelection. label and result record
 * where the call stopped and what it resumed with, and invokeSuspend re-enters the function.
 */
package savelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public SaveToListViewModel L$0;
    public ListEntry L$1;
    public Object result;
    public int label;
    public final SaveToListViewModel this$0;

    public SaveContinuation(SaveToListViewModel saveToListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = saveToListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back makes updateListSelection resume from the stored label
        // instead of starting over.
        return SaveToListViewModel.updateListSelection(this.this$0, null, this);
    }
}
