/*
 * Holds two static ComposeLambdaHolder instances for the onboarding screen's top and bottom
 * content. Each is created once, at class load, from an OnboardingLambdas entry with its own
 * numeric key.
 */
package app.onboarding2;

import composelambdas.ComposeLambdaHolder;

import onboardingui.OnboardingLambdas;

/**
 * Cached composable lambdas used by the onboarding screens.
 */
public abstract class OnboardingComposables {
    public static final ComposeLambdaHolder topContent =
            com.google.android.play.core.assetpacks.p0_2.D(-1369705011, OnboardingLambdas.TOP_CONTENT, false);
    public static final ComposeLambdaHolder bottomContent =
            com.google.android.play.core.assetpacks.p0_2.D(1298148757, OnboardingLambdas.BOTTOM_CONTENT, false);
}
