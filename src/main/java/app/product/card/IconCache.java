/*
 * Holds two ComposableLambda constants built once, at class load, by p0_2.D from the empty
 * contents in ComposableLambdaHolder, each under its own fixed int key.
 */
package app.product.card;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.paging.ComposableLambdaHolder;

public abstract class IconCache {
    public static final ComposableLambda primaryIcon = p0_2.D(1501446702, ComposableLambdaHolder.emptyContentA, false);
    public static final ComposableLambda secondaryIcon = p0_2.D(1790732950, ComposableLambdaHolder.emptyContentB, false);
}
