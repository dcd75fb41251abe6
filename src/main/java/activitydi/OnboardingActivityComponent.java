package activitydi;

import app.di.CoreComponent;

import com.dorredor.android.onboarding.ui.OnboardingActivity;

/**
 * The onboarding activity's component: what OnboardingActivity builds for itself on top of the
 * core component.
 */
public final class OnboardingActivityComponent {
    public final CoreComponent coreComponent;
    public final OnboardingActivity activity;

    public OnboardingActivityComponent(CoreComponent coreComponent, OnboardingActivity activity) {
        this.coreComponent = coreComponent;
        this.activity = activity;
    }
}
