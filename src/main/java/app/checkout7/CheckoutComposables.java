/*
 * Holds one ComposableLambda, built once when the class loads, from p0_2.D with a fixed key and
 * SlotLambda.Slot27.
 */
package app.checkout7;

import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;
public abstract class CheckoutComposables {
    public static final ComposableLambda composableLambda = p0_2.D(2124877189, SlotLambda.Slot27, false);
}
