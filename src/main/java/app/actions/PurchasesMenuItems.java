/*
 * Holds two composable lambdas built once in the static initializer, each made by p0_2.D from its
 * own fixed int key and a preview lambda from OnboardingComposables.
 */
package app.actions;

import app.checkout.dialog.OnboardingComposables;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class PurchasesMenuItems {
    public static final androidx.compose.runtime.internal.ComposableLambda firstItem;
    public static final androidx.compose.runtime.internal.ComposableLambda secondItem;

    static {
        firstItem = p0_2.D(1387591763, OnboardingComposables.emptyPreview, false);
        secondItem = p0_2.D(-1571680296, OnboardingComposables.emptyPreview2, false);
    }
}
