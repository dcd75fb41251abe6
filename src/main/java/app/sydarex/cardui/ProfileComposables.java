/*
 * Builds one ComposableLambda at class load by passing a fixed key and
 * ComposableLambdaSlot.promoButtonContent to p0_2.D.
 */
package app.sydarex.cardui;

import app.address.ComposableLambdaSlot;
import androidx.compose.runtime.internal.ComposableLambda;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ProfileComposables {
    public static final ComposableLambda profileComposable = p0_2.D(1246193108, ComposableLambdaSlot.promoButtonContent, false);
}
