/*
 * Keeps the state needed to resume SdkInitializer.initialize after it suspends.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.persistence.SdkInitializer;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value so initialize can read it when it runs again with this
        // continuation.
        this.result = result;
        // Marks this call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return SdkInitializer.initialize(null, null, this);
    }
}
