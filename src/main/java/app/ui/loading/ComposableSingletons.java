/*
 * Builds composable lambdas for product item UI through p0_2.D at class load; the tobacco hidden
 * button lambda is kept in a public static field, and the five preview lambdas are created in the
 * static block.
 */
package app.ui.loading;

import androidx.compose.runtime.internal.ComposableLambda;
import com.dorredor.android.core_ui.compose.component.ComponentPreviews;
import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class ComposableSingletons {
  public static final ComposableLambda composableLambda = p0_2.D(-1652648323, ComposableSlots.tobaccoHiddenButton, false);

  static {
    p0_2.D(1460146651, ComponentPreviews.productItemPreview, false);
    p0_2.D(-1126480619, ComponentPreviews.productItemInTrolleyPreview, false);
    p0_2.D(1720660901, ComponentPreviews.productItemUpdatePreview, false);
    p0_2.D(-1929489494, ComponentPreviews.productItemSurfacePreview, false);
    p0_2.D(-215167125, ComponentPreviews.productItemPlainPreview, false);
  }
}
