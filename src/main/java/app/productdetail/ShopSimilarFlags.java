/*
 * Holds three static ComposableBlock values, each made by p0_2.D from an integer key, a SlotLambda
 * slot and false, and makes one more call of the same kind when the class is initialized.
 */
package app.productdetail;

import app.checkout.dialog.OnboardingComposables;
import app.suggestedlist.SlotLambda;
import com.google.android.play.core.assetpacks.p0_2;
import composition.ComposableBlock;

public abstract class ShopSimilarFlags {

    public static final ComposableBlock similarProductsFlag = p0_2.D(803537471, SlotLambda.Slot19, false);

    public static final ComposableBlock addToTrolleyFlag = p0_2.D(-955581433, SlotLambda.Slot20, false);

    public static final ComposableBlock analyticsFlag = p0_2.D(390172774, SlotLambda.Slot21, false);

    static {
        p0_2.D(1040507171, OnboardingComposables.productSearchScreen, false);
    }
}
