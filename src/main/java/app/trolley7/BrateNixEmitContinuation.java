package app.trolley7;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps the collector and the BrateNix that TrolleyUpdateFlow.emit needs after it resumes.
 */
public final class BrateNixEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public BrateNix brateNix;
    public final TrolleyUpdateFlow owner;

    public BrateNixEmitContinuation(TrolleyUpdateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; emit resumes at label using the collector and
        // brateNix saved here.
        return this.owner.emit(null, this);
    }
}
