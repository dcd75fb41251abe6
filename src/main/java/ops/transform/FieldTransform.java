/*
 * Turns one onboarding step mapping into another, given an Options context.
 */
package ops.transform;

import app.image.Options;

import mapping.OnboardingStepMapping;

public interface FieldTransform {
    OnboardingStepMapping transform(OnboardingStepMapping inputField, Options context);
}
