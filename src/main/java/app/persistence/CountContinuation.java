/*
 * Carries state for a suspended call of the static SdkInitializer.i: a count, an iterator and the
 * resume result. invokeSuspend stores the resumed value, sets the sign bit of stateFlags to flag a
 * resumption, and calls i with sdkInitializer and this continuation.
 */
package app.persistence;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public long count;
    public Iterator iterator;
    public Object result;
    public int stateFlags;

    public CountContinuation(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return SdkInitializer.i(sdkInitializer, this);
    }
}
