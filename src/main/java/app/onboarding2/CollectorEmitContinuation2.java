package app.onboarding2;

import app.coroutine.context.Continuation;
import coroutinesupport.ContinuationImpl;
import kotlinx.coroutines.flow.i_2;

/**
 * Resumes an emit call from OnboardingFlowCollector, re-entering emit with a null value and this
 * continuation.
 */
public final class CollectorEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public i_2 L$0;
    public i_2 L$1;
    public final OnboardingFlowCollector this$0;

    public CollectorEmitContinuation2(OnboardingFlowCollector onboardingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = onboardingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
