/*
 * Builds composable lambdas once, at class initialization, by passing a fixed integer key, a
 * content slot and false to p0_2.D. Two results are kept in public fields, while the third, made
 * in the static block, is not stored.
 */
package app.checkout.ui;

import app.address.ComposableLambdaSlot;
import androidx.compose.runtime.internal.ComposableLambda;
import app.screen.FilterComposables;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class PromoFlagKeys {
    public static final ComposableLambda promoFlagEnabled = p0_2.D(
            279533093,
            ComposableLambdaSlot.promoFlagEnabledContent,
            false
    );

    public static final ComposableLambda promoFlagDisabled = p0_2.D(
            -1266851362,
            ComposableLambdaSlot.promoFlagDisabledContent,
            false
    );

    static {
        p0_2.D(
                -910303230,
                FilterComposables.promoContent,
                false
        );
    }
}
