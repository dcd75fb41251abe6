/*
 * Holds one composable lambda for the sheet spacer, built through p0_2.D at load.
 */
package app.address;

import androidx.compose.runtime.internal.ComposableLambda;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class ProgressComposables {
  public static final ComposableLambda lambdaOne;

  static {
    lambdaOne = p0_2.D(1494842742, ComposableLambdaSlot.sheetSpacer, false);
  }
}
