/*
 * Suspension state for OnboardingEventCollector.emit. On resume it records the result, sets the
 * top bit of label and calls emit again with itself. The owner and sourceFlow slots are public and
 * mutable; this class never writes them.
 */
package app.onboarding2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import suspension.Resumption;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector owner;
    public kotlinx.coroutines.flow.FlowCollector sourceFlow;
    public final OnboardingEventCollector mappedFlow;

    public FlowEmitContinuation(
            final OnboardingEventCollector onboardingEventCollector,
            final Resumption completion
    ) {
        super(completion);
        this.mappedFlow = onboardingEventCollector;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The top bit distinguishes a resumed call from a fresh one, where label starts at 0.
        this.label |= Integer.MIN_VALUE;
        // The value passed is null, so the state needed to continue must come from this object's
        // fields.
        return mappedFlow.emit(
                null,
                this
        );
    }
}
