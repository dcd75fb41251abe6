/*
 * Holds one ContentLambda, built once when the class loads by p0_2.D from a fixed number,
 * ComposableLambdaSlot.productCallback and false.
 */
package app.theme.config;

import app.address.ComposableLambdaSlot;

import com.google.android.play.core.assetpacks.p0_2;

import lambdas.ContentLambda;

public abstract class ThemeStyles {
   public static final ContentLambda defaultOptions;

   static {
      defaultOptions = p0_2.D(-1582383898, ComposableLambdaSlot.productCallback, false);
   }
}
