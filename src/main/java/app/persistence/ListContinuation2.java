/*
 * Carries state for a suspended SdkInitializer.n call: a saved object, an initializer, two lists
 * and the resume result. invokeSuspend stores the resumed value, sets the sign bit of stateFlags
 * to flag a resumption, and calls n on sdkInitializer with null and this continuation.
 */
package app.persistence;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation2 extends ContinuationImpl {
    public Object savedObject;
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public List firstList;
    public List secondList;
    public Object result;
    public int stateFlags;

    public ListContinuation2(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return sdkInitializer.n(null, this);
    }
}
