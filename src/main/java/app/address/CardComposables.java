/*
 * Builds composable lambdas for address card slots and previews through p0_2.D once, when the
 * class loads, and keeps four of them in public static fields so callers share one instance of
 * each.
 */
package app.address;

import androidx.compose.runtime.internal.ComposableLambda;
import com.dorredor.android.core_ui.compose.component.ComponentPreviews;
import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class CardComposables {
  public static final ComposableLambda lambdaOne;
  public static final ComposableLambda lambdaTwo;
  public static final ComposableLambda lambdaThree;
  public static final ComposableLambda lambdaFour;

  static {
    // Each call passes a fixed int key, a slot or preview body and false, and the field keeps the
    // returned ComposableLambda.
    lambdaOne = p0_2.D(-1061219862, ComposableSlots.addNewAddressIcon, false);
    lambdaTwo = p0_2.D(1783079443, ComponentPreviews.itemContentPreview, false);
    lambdaThree = p0_2.D(197856585, ComponentPreviews.primaryButtonPreview, false);
    lambdaFour = p0_2.D(19771815, ComposableSlots.editAddressIcon, false);
    p0_2.D(-1299906384, ComposableLambdaSlot.toastHostContent, false);
    p0_2.D(442965889, ComposableLambdaSlot.productListSpacer, false);
  }
}
