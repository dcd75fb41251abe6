/*
 * Holds Compose lambdas made through p0_2.D, each from an int key, a lambda instance and false.
 * Only headerLambda is kept. The calls in the static block run after it, once, when the class is
 * first initialised.
 */
package app.checkout.ui4;

import com.google.android.play.core.assetpacks.p0_2;
import app.preview.ShoppingDetailsLambda;
import app.shoppinglists.ListComposables;
import androidx.compose.runtime.internal.ComposableLambda;
/**
 * The class is abstract and holds only statics, so reading headerLambda first initialises it and
 * also runs the block below.
 */
public abstract class ComposeFooterLambdas {

    public static final ComposableLambda headerLambda =
            p0_2.D(
                    462110133, ListComposables.INSTANCE_20, false);

    // Built eagerly; the results are not stored
    static {
        p0_2.D(
                433008352, ShoppingDetailsLambda.INSTANCE_4, false);
        p0_2.D(
                -472579197, ShoppingDetailsLambda.INSTANCE_7, false);
        p0_2.D(
                2141959129, ShoppingDetailsLambda.INSTANCE_6, false);
        p0_2.D(
                170014257, ShoppingDetailsLambda.INSTANCE_5, false);
        p0_2.D(
                -127480142, ShoppingDetailsLambda.INSTANCE, false);
        p0_2.D(
                2127836989, ShoppingDetailsLambda.INSTANCE_9, false);
        p0_2.D(
                -540024596, ShoppingDetailsLambda.INSTANCE_8, false);
    }
}
