package whatsnew;

/**
 * Decides which onboarding steps still have to be shown.
 */
public interface OnboardingUseCase {
}
