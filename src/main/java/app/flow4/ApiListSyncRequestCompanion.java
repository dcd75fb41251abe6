package app.flow4;

import continuations.ContinuationImpl;
import app.coroutine.context.Continuation;

public final class ApiListSyncRequestCompanion extends ContinuationImpl {
    public int label;
    public Object key;
    public final AdditionalInfoResponseCompanion owner;

    public ApiListSyncRequestCompanion(AdditionalInfoResponseCompanion additionalInfoResponseCompanion, Continuation continuation) {
        super(continuation);
        this.owner = additionalInfoResponseCompanion;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // Setting the sign bit marks the re-entry as a resume and leaves the saved step in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the owner with this object as the continuation, so the owner can find
        // its saved state.
        return this.owner.dispatchEmitValue(0L, 0L, this);
    }
}
