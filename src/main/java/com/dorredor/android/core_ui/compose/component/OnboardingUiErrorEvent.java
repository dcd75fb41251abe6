/*
 * Holds five composable lambdas as public constants, created in field order when the class
 * initializes. Each comes from p0_2.D with an integer key, a source lambda from ComposableSlots or
 * ComponentPreviews, and false.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class OnboardingUiErrorEvent {
   public static final ComposableLambda lambda1 = p0_2.D(-645710950, ComposableSlots.emptySlot1, false);
   public static final ComposableLambda lambda2 = p0_2.D(-932873078, ComposableSlots.emptySlot2, false);
   public static final ComposableLambda lambda3 = p0_2.D(-444404496, ComponentPreviews.dataCardPreview, false);
   public static final ComposableLambda lambda4 = p0_2.D(-1653541411, ComponentPreviews.listItemPreview, false);
   public static final ComposableLambda lambda5 = p0_2.D(2041107114, ComposableSlots.emptySlot3, false);
}
