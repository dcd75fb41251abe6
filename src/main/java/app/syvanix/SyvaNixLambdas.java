/*
 * Holds two composable lambdas, one for content and one for a bottom bar, built once when the
 * class initialises and then shared by every reader.
 */
package app.syvanix;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.suggestedlist.SlotLambda;
import app.transactionhistory.details.PreviewLambda;

public abstract class SyvaNixLambdas {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda bottomBarLambda;

    static {
        contentLambda = p0_2.D(-2111536120, PreviewLambda.PREVIEW_14, false);
        bottomBarLambda = p0_2.D(724140290, SlotLambda.Slot28, false);
    }
}
