/*
 * Resume state for RuleDownloadWorker.downloadRules: it holds the last resumed value and the step
 * label, and on resume it re-enters downloadRules with itself.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RuleDownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RuleDownloadWorker worker;

    public RuleDownloadContinuation(RuleDownloadWorker worker, Continuation cont) {
        super(cont);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // Setting the sign bit of label marks this call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.downloadRules(this);
    }
}
