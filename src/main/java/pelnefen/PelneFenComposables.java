/*
 * Builds composable lambdas when the class is first loaded. One is kept in pelneFenComposable,
 * while the three preview lambdas in the static block are built but stored in no field.
 */
package pelnefen;

import androidx.compose.runtime.internal.ComposableLambda;
import app.suggestedlist.SlotLambda;
import app.transactionhistory.details.PreviewLambda;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class PelneFenComposables {

    public static final ComposableLambda pelneFenComposable =
            p0_2.D(973970412, SlotLambda.Slot26, false);

    static {
        p0_2.D(-1707840128, PreviewLambda.AGE_GATE_PREVIEW, false);
        p0_2.D(-2062370630, PreviewLambda.AGE_GATE_FLAGGED_PREVIEW, false);
        p0_2.D(-1803298489, PreviewLambda.DAY_FIELD_PREVIEW, false);
    }
}
