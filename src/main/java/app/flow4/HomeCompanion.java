/*
 * Resumable frame for Emptysimlarnavitem.fetchValue. On resume it stores the step's result in key
 * and calls fetchValue again with itself, where instance and spilledSegment can carry values
 * across the suspension.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HomeCompanion extends ContinuationImpl {
    public Emptysimlarnavitem instance;
    public long spilledSegment;
    public Object key;
    public int label;
    public final Emptysimlarnavitem owner;

    public HomeCompanion(Emptysimlarnavitem emptysimlarnavitem, Continuation continuation) {
        super(continuation);
        this.owner = emptysimlarnavitem;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // The sign bit in label tells fetchValue, by Kotlin's suspend convention, that this frame
        // is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchValue(0L, this);
    }
}
