/*
 * Holds the suspended state of OnboardingFlowCollector.emit, which is the result, a label and two
 * FlowCollector slots, and calls emit again with itself when the coroutine resumes.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public FlowCollector L$1;
    public final OnboardingFlowCollector this$0;

    public CollectorEmitContinuation2(OnboardingFlowCollector onboardingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = onboardingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again, so that emit can tell a resumption
        // of this continuation apart from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
