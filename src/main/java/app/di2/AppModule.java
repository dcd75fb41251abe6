/*
 * Creates a static ComposableLambda from DispatchLambdas.primaryContent through p0_2.D; loading
 * the class also passes secondaryContent to p0_2.D.
 */
package app.di2;

import app.composables.DispatchLambdas;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class AppModule {
    public static final androidx.compose.runtime.internal.ComposableLambda appModule = p0_2.D(-1025038314, DispatchLambdas.primaryContent, false);

    static {
        // The result is intentionally not kept.
        p0_2.D(-47447418, DispatchLambdas.secondaryContent, false);
    }
}
