/*
 * Holds two ComposableLambda values, each built once at class load by calling p0_2.D with a fixed
 * integer, a content lambda and false.
 */
package app.velrofen;

import app.address.ComposableLambdaSlot;
import androidx.compose.runtime.internal.ComposableLambda;
import app.screen.FilterComposables;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstComposable = p0_2.D(-1199531399, ComposableLambdaSlot.logoItemContent, false);
    public static final ComposableLambda secondComposable = p0_2.D(1899901811, FilterComposables.sydarexTileAlt, false);
}
