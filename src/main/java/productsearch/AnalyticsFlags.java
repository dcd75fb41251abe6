/*
 * Builds five shared ComposableLambda constants once, in the class's static initializer, each from
 * p0_2.D given an integer key, one SlotLambda slot and false; the same initializer also makes
 * three p0_2.D calls on OnboardingComposables values.
 */
package productsearch;

import app.checkout.dialog.OnboardingComposables;
import app.suggestedlist.SlotLambda;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AnalyticsFlags {
    public static final ComposableLambda slot14Lambda;
    public static final ComposableLambda slot15Lambda;
    public static final ComposableLambda slot16Lambda;
    public static final ComposableLambda slot17Lambda;
    public static final ComposableLambda slot18Lambda;

    static {
        // The fields are final and assigned only here, so every reader sees them after class
        // initialization has finished.
        slot14Lambda = p0_2.D(16040696, SlotLambda.Slot14, false);
        slot15Lambda = p0_2.D(1913060354, SlotLambda.Slot15, false);
        slot16Lambda = p0_2.D(-326904953, SlotLambda.Slot16, false);
        slot17Lambda = p0_2.D(1801298174, SlotLambda.Slot17, false);
        slot18Lambda = p0_2.D(-347102657, SlotLambda.Slot18, false);
        p0_2.D(866314968, OnboardingComposables.burgerHeaderBar, false);
        p0_2.D(318689442, OnboardingComposables.burgerHeaderBarAlt, false);
        p0_2.D(868309378, OnboardingComposables.burgerTabBar, false);
    }
}
