/*
 * Holds three ComposableLambda constants. p0_2.D builds each one once, at class initialization,
 * from a fixed integer key, a lambda instance and false, so every read returns the same object.
 */
package app.checkout3;

import app.suggestedlist.SlotLambda;
import app.transactionhistory.details.PreviewLambda;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda firstContent =
            p0_2.D(634566097, SlotLambda.Slot29, false);

    public static final ComposableLambda secondContent =
            p0_2.D(-1771250273, CheckoutComposeLambda.instance0, false);

    public static final ComposableLambda thirdContent =
            p0_2.D(-396985187, PreviewLambda.PREVIEW_15, false);
}
