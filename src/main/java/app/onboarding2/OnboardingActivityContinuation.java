/*
 * Suspension state for OnboardingActivity.collectEvents. On resume it stores the result, sets the
 * top bit of label and calls collectEvents again with itself. currentActivity is a public slot
 * that this class does not write.
 */
package app.onboarding2;

import com.dorredor.android.onboarding.ui.OnboardingActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import suspension.Resumption;

public final class OnboardingActivityContinuation extends ContinuationImpl {
    public OnboardingActivity currentActivity;
    public Object result;
    public int label;
    public final OnboardingActivity activity;

    public OnboardingActivityContinuation(
            final OnboardingActivity onboardingActivity,
            final Resumption completion
    ) {
        super(completion);
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The top bit marks a resumed call, as opposed to a fresh one with label 0.
        this.label |= Integer.MIN_VALUE;

        // null is passed for the first argument, so collectEvents must rely on this object's state
        // when resumed.
        return activity.collectEvents(null, this);
    }
}
