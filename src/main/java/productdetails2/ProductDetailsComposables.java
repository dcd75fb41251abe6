/*
 * Creates three ComposableLambda objects once, at class load, through p0_2.D, each from a fixed
 * numeric key and an icon from OnboardingComposables. The loading, error and content lambdas wrap
 * the back chevron, forward chevron and zoom-in icons.
 */
package productdetails2;

import com.google.android.play.core.assetpacks.p0_2;

import app.checkout.dialog.OnboardingComposables;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProductDetailsComposables {
   public static final ComposableLambda loadingLambda;
   public static final ComposableLambda errorLambda;
   public static final ComposableLambda contentLambda;
   static {
       loadingLambda = p0_2.D(-22341457, OnboardingComposables.backChevronIcon, false);
       errorLambda = p0_2.D(-1781701328, OnboardingComposables.forwardChevronIcon, false);
       contentLambda = p0_2.D(2112119736, OnboardingComposables.zoomInIcon, false);
   }
}
