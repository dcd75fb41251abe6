/*
 * Holds three composable lambdas for the shopping lists footer, each built once by p0_2.D from a
 * fixed int and a PreviewDispatchLambda member.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.preview.PreviewDispatchLambda;

public abstract class ShoppingListsFooterComposables {
    public static final ComposableLambda titleComposable = p0_2.D(-1480730382, PreviewDispatchLambda.MenuListPreview, false);
    public static final ComposableLambda subtitleComposable = p0_2.D(185143313, PreviewDispatchLambda.DividerPreview, false);
    public static final ComposableLambda actionComposable = p0_2.D(-1709284162, PreviewDispatchLambda.SliderPreview, false);
}
