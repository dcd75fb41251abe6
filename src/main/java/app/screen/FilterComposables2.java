/*
 * Holds four more ComposableLambda fields built through p0_2.D with fixed int keys and false. One
 * wraps FilterComposables.emptyPlaceholder and three wrap ComposableLambdaSlot list spacers. The
 * static block passes five further FilterComposables slots the same way when the class loads.
 */
package app.screen;

import app.address.ComposableLambdaSlot;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class FilterComposables2 {

    public static final ComposableLambda cachedLambdaA = p0_2.D(
            -89481416, FilterComposables.emptyPlaceholder, false);
    public static final ComposableLambda cachedLambdaB = p0_2.D(
            221175014, ComposableLambdaSlot.listSpacerTwo, false);

    public static final ComposableLambda cachedLambdaC = p0_2.D(
            -20522299, ComposableLambdaSlot.listSpacerThree, false);

    public static final ComposableLambda cachedLambdaD = p0_2.D(
            -32038249, ComposableLambdaSlot.listSpacerFour, false);

    static {
        p0_2.D(1799874125, FilterComposables.msgFreeFilter, false);
        p0_2.D(-472714668, FilterComposables.glutenFreeFilter, false);
        p0_2.D(812924930, FilterComposables.allergenFilter, false);
        p0_2.D(-2013783821, FilterComposables.sydarexTile, false);
        p0_2.D(1356563419, FilterComposables.scaffoldHost, false);
    }
}
