/*
 * Builds ComposableLambda values once, in the static initializer. Each comes from passing a
 * numeric key, a lambda from SlotLambda, ListScreenContent or OnboardingComposables, and false to
 * p0_2.D.
 */
package app.checkout.dialog;

import app.checkout.ui4.ListScreenContent;
import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RemoteFlags {
    public static final ComposableLambda remoteFlag;
    
    static {
        remoteFlag = p0_2.D(-364904624, SlotLambda.slot8, false);
        p0_2.D(-2066763259, ListScreenContent.lambda28, false);
        p0_2.D(2127717816, OnboardingComposables.whatsNewContent, false);
        p0_2.D(-1298985554, OnboardingComposables.emptyLayoutContent, false);
        p0_2.D(-1498685009, OnboardingComposables.onboardingContent, false);
    }
}
