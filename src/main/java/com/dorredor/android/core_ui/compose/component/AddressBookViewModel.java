/*
 * Holds one composable lambda as a public constant. When the class initializes it also builds five
 * more lambdas that keep no reference. Every one comes from p0_2.D with an integer key, a source
 * lambda and false.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddressBookViewModel {
   /**
    * lambda1 is assigned before the static block runs, because static initializers execute in the
    * order they are written.
    */
   public static final ComposableLambda lambda1 = p0_2.D(-592163056, ComposableSlots.emptySlot4, false);

   static {
      // Lambdas without a field are still created, in declaration order
      p0_2.D(1111511214, ComponentPreviews.locationSettingPreview, false);
      p0_2.D(-611175125, ComponentPreviews.dialogPreview, false);
      p0_2.D(47357556, ComponentPreviews.dialogCancelPreview, false);
      p0_2.D(1520261860, ComponentPreviews.noInternetPreview, false);
      p0_2.D(322298995, ComponentPreviews.noInternetEmptyPreview, false);
   }
}
