/*
 * Resumable frame for Emptysimlarnavitem.emitValue. Resuming stores the step's result in key and
 * calls emitValue again with this frame, whose instance and spilled fields can hold values across
 * the suspension.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitValueContinuation extends ContinuationImpl {
    public Emptysimlarnavitem instance;
    public long spilledRequired;
    public long spilledAvailable;
    public Object key;
    public int label;
    public final Emptysimlarnavitem owner;

    public EmitValueContinuation(Emptysimlarnavitem emptysimlarnavitem, Continuation continuation) {
        super(continuation);
        this.owner = emptysimlarnavitem;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // The sign bit in label marks the call as a resume under Kotlin's suspend convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(0L, 0L, this);
    }
}
