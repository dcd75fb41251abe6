/*
 * Holds four Compose lambdas made through p0_2.D, each from an int key, a lambda instance and
 * false, plus one more made in the static block and dropped. The field initialisers run in
 * declaration order and then the block runs, all once, when the class is initialised.
 */
package app.checkout.ui4;

import com.google.android.play.core.assetpacks.p0_2;
import app.preview.ShoppingDetailsLambda;
import app.shoppinglists.ListComposables;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ComposeHeaderLambdas {

    public static final ComposableLambda firstLambda =
            p0_2.D(
                    857179453, ListComposables.INSTANCE_18, false);

    public static final ComposableLambda secondLambda =
            p0_2.D(
                    106551970, ShoppingDetailsLambda.INSTANCE_1, false);

    public static final ComposableLambda thirdLambda =
            p0_2.D(
                    -1247759577, ListComposables.INSTANCE_19, false);

    public static final ComposableLambda fourthLambda =
            p0_2.D(
                    1252592226, ShoppingDetailsLambda.INSTANCE_2, false);

    // Built eagerly; the result is not stored
    static {
        p0_2.D(
                1945982280, ShoppingDetailsLambda.INSTANCE_3, false);
    }
}
