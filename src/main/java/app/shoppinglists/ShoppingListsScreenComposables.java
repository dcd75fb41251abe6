/*
 * Holds composable lambdas for the shopping lists screen's preview, dialog and sheet, built once
 * in the static initializer by p0_2.D. Each is built from a fixed int and a lambda from
 * ListComposables or ShoppingDetailsLambda.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.preview.ShoppingDetailsLambda;

public abstract class ShoppingListsScreenComposables {
    public static final ComposableLambda dialogComposable;
    public static final ComposableLambda previewComposable;
    public static final ComposableLambda sheetComposable;

    static {
        previewComposable = p0_2.D(131307061, ListComposables.previewLambda, false);
        dialogComposable = p0_2.D(-1064831240, ListComposables.dialogLambda, false);
        sheetComposable = p0_2.D(-1864662969, ShoppingDetailsLambda.maxLimitItem, false);
        // These two calls' results are not stored in any field.
        p0_2.D(355469698, ShoppingDetailsLambda.storePreviewWithLists, false);
        p0_2.D(1360380403, ShoppingDetailsLambda.storePreviewWithFewLists, false);
    }
}
