/*
 * Holds three composable lambdas created once when the class loads. Each is built by p0_2.D from a
 * numeric key, a lambda instance defined in another class, and the flag false.
 */
package addtolists.ui;

import app.preview.ShoppingDetailsLambda;
import app.shoppinglists.ListComposables;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ComposableSingletons {
    public static final ComposableLambda TitleLambda = p0_2.D(-856723768, ListComposables.INSTANCE_4, false);
    public static final ComposableLambda ContentLambda = p0_2.D(769893972, ListComposables.INSTANCE_5, false);
    public static final ComposableLambda FooterLambda = p0_2.D(-884323044, ShoppingDetailsLambda.addToListButton, false);
}
