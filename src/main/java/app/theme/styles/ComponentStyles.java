/*
 * Holds two ContentLambda constants, built when the class loads by p0_2.D. Each is made from its
 * own fixed number, one ListScreenContent lambda (LAMBDA_20 for defaultStyle, LAMBDA_21 for
 * compactStyle) and false.
 */
package app.theme.styles;

import app.checkout.ui4.ListScreenContent;

import com.google.android.play.core.assetpacks.p0_2;

import lambdas.ContentLambda;

public abstract class ComponentStyles {
   public static final ContentLambda compactStyle;
   public static final ContentLambda defaultStyle;

   static {
      defaultStyle = p0_2.D(-1503403764, ListScreenContent.LAMBDA_20, false);
      compactStyle = p0_2.D(2046224030, ListScreenContent.LAMBDA_21, false);
   }
}
