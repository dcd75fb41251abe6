package app.home.carousel;

import app.screen.FilterComposables;
import com.google.android.play.core.assetpacks.p0_2;
import w0.a_2;

public abstract class CardTextStyles {

    public static final a_2 cardPriceStyle =
            p0_2.D(38747523, FilterComposables.dialogSlot, false);
    public static final a_2 cardUnitStyle =
            p0_2.D(503918537, FilterComposables.contentSlot, false);

    static {
        // The result is discarded; the call runs once when the class loads.
        p0_2.D(1050624397, FilterComposables.heightSpacer, false);
    }
}
