/*
 * Creates two ComposableLambda constants at class load via p0_2.D, each from a fixed integer and a
 * FilterComposables slot. The static block makes a third call, for heightSpacer, and keeps no
 * result.
 */
package app.home.carousel;

import app.screen.FilterComposables;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class CardTextStyles {

    public static final ComposableLambda cardPriceStyle =
            p0_2.D(38747523, FilterComposables.dialogSlot, false);
    public static final ComposableLambda cardUnitStyle =
            p0_2.D(503918537, FilterComposables.contentSlot, false);

    static {
        p0_2.D(1050624397, FilterComposables.heightSpacer, false);
    }
}
