/*
 * Carries state for a suspended call of the static SdkInitializer.h: an initializer and the resume
 * result. invokeSuspend stores the resumed value, sets the sign bit of stateFlags to flag a
 * resumption, and calls h with sdkInitializer, null and this continuation.
 */
package app.persistence;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZoneContinuation extends ContinuationImpl {
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public Object result;
    public int stateFlags;

    public ZoneContinuation(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return SdkInitializer.h(sdkInitializer, null, this);
    }
}
