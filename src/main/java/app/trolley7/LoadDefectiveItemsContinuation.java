package app.trolley7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Holds the suspended state of TrolleyViewModel.checkSyvaNix: a saved view model, a state
 * object and an item list.
 */
public final class LoadDefectiveItemsContinuation extends ContinuationImpl {
    public TrolleyViewModel savedViewModel;
    public Object state;
    public ArrayList items;
    public Object result;
    public int label;
    public final TrolleyViewModel owner;

    public LoadDefectiveItemsContinuation(TrolleyViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes checkSyvaNix, whatever the class name suggests; label selects the step.
        return TrolleyViewModel.checkSyvaNix(owner, this);
    }
}
