package addtolists.ui;

import app.preview.ShoppingDetailsLambda;
import app.shoppinglists.ListComposables;
import com.google.android.play.core.assetpacks.p0_2;
import w0.a_2;

/**
 * Created once when the class loads and then shared by every user.
 */
public abstract class ComposableSingletons {
    public static final a_2 TitleLambda = p0_2.D(-856723768, ListComposables.INSTANCE_4, false);
    public static final a_2 ContentLambda = p0_2.D(769893972, ListComposables.INSTANCE_5, false);
    public static final a_2 FooterLambda = p0_2.D(-884323044, ShoppingDetailsLambda.addToListButton, false);
}
