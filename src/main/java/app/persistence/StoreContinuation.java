package app.persistence;

import app.coroutine.context.e_2;
import k40.c_2;

public final class StoreContinuation extends c_2 {
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public Object result;
    public int stateFlags;

    public StoreContinuation(SdkInitializer sdkInitializer, e_2 continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so 4 becomes 0x80000004.
        stateFlags = stateFlags | Integer.MIN_VALUE;
        // Calls the static g with sdkInitializer first and null in place of the second argument.
        return SdkInitializer.g(sdkInitializer, null, this);
    }
}
