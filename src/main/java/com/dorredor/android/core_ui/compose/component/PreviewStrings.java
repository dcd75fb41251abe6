/*
 * Holds fifteen composable lambdas as public constants and builds five more during class
 * initialization without keeping them, twenty calls to p0_2.D in all. Each call passes an integer
 * key, a source lambda and false. The sources come from ComposeLambdas, ComponentPreviews,
 * ComposableLambdaHolder and ComposableSlots. The three initialized fields run first and then the
 * static block in written order, and the gaps in the field numbering (4, 6, 11, 18, 20) are
 * exactly where the unreferenced calls sit.
 */
package com.dorredor.android.core_ui.compose.component;

import app.paging.ComposableLambdaHolder;
import app.ui.compose3.ComposeLambdas;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewStrings {
   public static final ComposableLambda lambda1 = p0_2.D(-1581986031, ComposeLambdas.LAMBDA_26, false);
   public static final ComposableLambda lambda2 = p0_2.D(-1930251814, ComponentPreviews.nullScopePreview, false);
   public static final ComposableLambda lambda3 = p0_2.D(-1049739446, ComposableLambdaHolder.emptyContentD, false);
   public static final ComposableLambda lambda5;
   public static final ComposableLambda lambda7;
   public static final ComposableLambda lambda8;
   public static final ComposableLambda lambda9;
   public static final ComposableLambda lambda10;
   public static final ComposableLambda lambda12;
   public static final ComposableLambda lambda13;
   public static final ComposableLambda lambda14;
   public static final ComposableLambda lambda15;
   public static final ComposableLambda lambda16;
   public static final ComposableLambda lambda17;
   public static final ComposableLambda lambda19;

   static {
      // Lambdas without a field are still created, in declaration order
      p0_2.D(278715856, ComponentPreviews.previewStringsLambda4, false);
      // lambda5 follows the unreferenced call in position 4, which keeps the numbering aligned
      // with creation order.
      lambda5 = p0_2.D(97617011, ComposableLambdaHolder.helpIconLabel, false);
      p0_2.D(1081254701, ComponentPreviews.previewStringsLambda6, false);
      lambda7 = p0_2.D(2101276585, ComposableLambdaHolder.defaultIconLabel, false);
      lambda8 = p0_2.D(-797868270, ComponentPreviews.previewStringsLambda8, false);
      // lambda9 is the only lambda here whose source comes from ComposableSlots.
      lambda9 = p0_2.D(998428599, ComposableSlots.progressIndicatorSlot, false);
      lambda10 = p0_2.D(-1205891885, ComposeLambdas.LAMBDA_27, false);
      // This unreferenced call fills position 11, between lambda10 and lambda12.
      p0_2.D(-10454173, ComposeLambdas.LAMBDA_28, false);
      lambda12 = p0_2.D(2094744903, ComposableLambdaHolder.infoIconLabel, false);
      lambda13 = p0_2.D(-1849411920, ComposeLambdas.LAMBDA_29, false);
      lambda14 = p0_2.D(-1317133995, ComposableLambdaHolder.infoMessageBox, false);
      lambda15 = p0_2.D(698537585, ComponentPreviews.previewStringsLambda15, false);
      lambda16 = p0_2.D(-1622883886, ComponentPreviews.previewStringsLambda16, false);
      lambda17 = p0_2.D(-1160033157, ComponentPreviews.previewStringsLambda17, false);
      // Position 18 is created but not stored, so lambda19 comes directly after lambda17 among the
      // fields.
      p0_2.D(824329853, ComponentPreviews.previewStringsLambda18, false);
      lambda19 = p0_2.D(1717375216, ComposableLambdaHolder.warningIconLabel, false);
      // The last call, in position 20, is created and stored nowhere.
      p0_2.D(705937398, ComponentPreviews.previewStringsLambda20, false);
   }
}
