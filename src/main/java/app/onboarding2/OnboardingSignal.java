/*
 * Four shared OnboardingEvent singletons with no fields. Because equals is not overridden, they
 * differ from each other only by identity.
 */
package app.onboarding2;

public final class OnboardingSignal extends OnboardingEvent {
    public static final OnboardingSignal Primary = new OnboardingSignal();
    public static final OnboardingSignal Secondary = new OnboardingSignal();
    public static final OnboardingSignal Tertiary = new OnboardingSignal();
    public static final OnboardingSignal Quaternary = new OnboardingSignal();
}
