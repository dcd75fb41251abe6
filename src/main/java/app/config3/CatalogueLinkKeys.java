/*
 * Holds a single static ComposeLambda set when the class initializes from p0_2.D, a fixed key and
 * CheckoutComposeLambda.catalogueLinkContent.
 */
package app.config3;

import app.checkout3.CheckoutComposeLambda;
import com.google.android.play.core.assetpacks.p0_2;
import compose.ComposeLambda;

public abstract class CatalogueLinkKeys {
    public static final ComposeLambda content = p0_2.D(-372133725, CheckoutComposeLambda.catalogueLinkContent, false);
}
