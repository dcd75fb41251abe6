/*
 * Resumable frame for AdditionalInfoResponseCompanion.dispatchFetchValue. When resumed, it records
 * the step's result in key and calls dispatchFetchValue again, passing itself as the continuation.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DisclaimerConfigsCompanion extends ContinuationImpl {
    public int label;
    public Object key;
    public final AdditionalInfoResponseCompanion owner;

    public DisclaimerConfigsCompanion(AdditionalInfoResponseCompanion additionalInfoResponseCompanion, Continuation continuation) {
        super(continuation);
        this.owner = additionalInfoResponseCompanion;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // Setting the sign bit of label flags a resume rather than a fresh call, following
        // Kotlin's suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchFetchValue(0L, this);
    }
}
