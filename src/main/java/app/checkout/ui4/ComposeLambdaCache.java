/*
 * Holds a single Compose lambda made through p0_2.D, built once when the class is initialised.
 */
package app.checkout.ui4;

import com.google.android.play.core.assetpacks.p0_2;
import app.shoppinglists.ListComposables;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ComposeLambdaCache {

    public static final ComposableLambda cachedLambda =
            p0_2.D(
                    -1284207795, ListComposables.INSTANCE_17, false);
}
