package app.checkout7;

import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import w0.a_2;

public abstract class CheckoutComposables {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final a_2 composableLambda = p0_2.D(2124877189, SlotLambda.Slot27, false);
}
