/*
 * Holds three composable lambdas as public constants. During class initialization it builds two
 * more that keep no reference. Each comes from p0_2.D with an integer key, a source lambda and
 * false.
 */
package com.dorredor.android.core_ui.compose.component;

import app.paging.ComposableLambdaHolder;
import app.ui.compose3.ComposeLambdas;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DalreVelResultsPresenter {
   public static final ComposableLambda lambda1 = p0_2.D(-741129676, ComposableLambdaHolder.footerText, false);
   public static final ComposableLambda lambda2 = p0_2.D(935498292, ComposeLambdas.LAMBDA_22, false);
   public static final ComposableLambda lambda4;

   static {
      // Lambdas without a field are still created, in declaration order
      p0_2.D(-373860182, ComposeLambdas.LAMBDA_23, false);
      // lambda4 is assigned inside the static block, between the two unreferenced calls, which
      // keeps each lambda in its listed creation position.
      lambda4 = p0_2.D(-1004734688, ComposeLambdas.LAMBDA_24, false);
      p0_2.D(1354825578, ComposeLambdas.LAMBDA_25, false);
   }
}
