package app.persistence;

import app.coroutine.context.e_2;
import java.util.Iterator;
import k40.c_2;

public final class CountContinuation extends c_2 {
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public long count;
    public Iterator iterator;
    public Object result;
    public int stateFlags;

    public CountContinuation(SdkInitializer sdkInitializer, e_2 continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so 8 becomes 0x80000008.
        stateFlags = stateFlags | Integer.MIN_VALUE;
        // Only sdkInitializer and this object are passed to the static i.
        return SdkInitializer.i(sdkInitializer, this);
    }
}
