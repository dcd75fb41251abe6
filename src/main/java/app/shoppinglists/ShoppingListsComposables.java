/*
 * Holds composable lambdas for the shopping lists screen, each built once in the static
 * initializer by p0_2.D from a fixed int and a ShoppingDetailsLambda member.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.preview.ShoppingDetailsLambda;

public abstract class ShoppingListsComposables {
    public static final ComposableLambda emptyStateComposable;
    public static final ComposableLambda listItemComposable;

    static {
        emptyStateComposable = p0_2.D(-1447556232, ShoppingDetailsLambda.primaryOkButton, false);
        listItemComposable = p0_2.D(-312297339, ShoppingDetailsLambda.ghostCancelButton, false);
        // This call's result is not stored in any field.
        p0_2.D(-565727689, ShoppingDetailsLambda.contentContainer, false);
    }
}
