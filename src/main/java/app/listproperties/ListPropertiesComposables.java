/*
 * Calls p0_2.D six times when the class loads; the results of the first two are kept as the public
 * ComposableLambda fields, and the four calls in the static block discard theirs. Field
 * initialisers run before the static block.
 */
package app.listproperties;

import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.checkout.ui4.ListScreenContent;

public abstract class ListPropertiesComposables {

    public static final ComposableLambda lambda1 = p0_2.D(-1827684338, ListScreenContent.Slot1, false);

    public static final ComposableLambda lambda2 = p0_2.D(-319910092, ListScreenContent.Slot2, false);

    static {
        p0_2.D(-2085275174, SlotLambda.Slot3, false);
        p0_2.D(1086289068, SlotLambda.Slot4, false);
        p0_2.D(-173282387, SlotLambda.Slot5, false);
        p0_2.D(-678508025, SlotLambda.Slot6, false);
    }
}
