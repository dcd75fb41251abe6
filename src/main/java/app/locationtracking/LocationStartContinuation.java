/*
 * Resumption frame for BannerContentKt.awaitValue, which it re-enters with itself after storing
 * the resume value and setting label's sign bit.
 */
package app.locationtracking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.crashlytics.report.BannerContentKt;

public final class LocationStartContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public LocationStartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every resume.
        return BannerContentKt.awaitValue(null, this);
    }
}
