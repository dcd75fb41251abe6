/*
 * Saves the suspended state of SlotSelectionViewModel.fetchSlots for its owner. invokeSuspend
 * stores the result, flags the label, and calls fetchSlots again with the owner, a null argument
 * and this same continuation.
 */
package app.welvozo;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelvoZoContinuation extends ContinuationImpl {
    public Object result;
    public SlotSelectionViewModel receiver;
    public int label;
    public BrateNix brateNix;
    public final SlotSelectionViewModel owner;

    public WelvoZoContinuation(SlotSelectionViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return SlotSelectionViewModel.fetchSlots(this.owner, null, this);
    }
}
