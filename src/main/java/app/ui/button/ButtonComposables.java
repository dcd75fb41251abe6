/*
 * Holds one composable lambda for the reset slot, created once at class load through p0_2.D and
 * shared through a public static field.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class ButtonComposables {
  public static final ComposableLambda composableLambda;

  static {
    composableLambda = p0_2.D(-2471224, ComposableSlots.resetSlot, false);
  }
}
