/*
 * Holds three composable lambdas as public constants. During class initialization it builds three
 * more that keep no reference. Each comes from p0_2.D with an integer key, a source lambda and
 * false.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewIconContent {
   public static final ComposableLambda lambda1 = p0_2.D(1162955695, ComposableSlots.contentColorSlot, false);
   public static final ComposableLambda lambda3;
   public static final ComposableLambda lambda5;

   static {
      // Lambdas without a field are still created, in declaration order
      p0_2.D(1366829228, ComponentPreviews.tertiaryIconPreview, false);
      // lambda3 and lambda5 are assigned between the unreferenced calls, so every lambda is
      // created in its listed position.
      lambda3 = p0_2.D(382847568, ComponentPreviews.tertiaryIconRetryPreview, false);
      p0_2.D(1274355594, ComponentPreviews.iconButtonPreview, false);
      lambda5 = p0_2.D(347366168, ComponentPreviews.tertiaryLongTextPreview, false);
      p0_2.D(1770096332, ComponentPreviews.iconButtonCardPreview, false);
   }
}
