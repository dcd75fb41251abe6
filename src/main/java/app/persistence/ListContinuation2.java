package app.persistence;

import app.coroutine.context.e_2;
import java.util.List;
import k40.c_2;

public final class ListContinuation2 extends c_2 {
    public Object savedObject;
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public List firstList;
    public List secondList;
    public Object result;
    public int stateFlags;

    public ListContinuation2(SdkInitializer sdkInitializer, e_2 continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets bit 31 and leaves the other bits, so 7 becomes 0x80000007.
        stateFlags = stateFlags | Integer.MIN_VALUE;
        // The first argument is null; only this object is passed.
        return sdkInitializer.n(null, this);
    }
}
