/*
 * Creates the progress button and tertiary icon button lambdas through p0_2.D at class load, and
 * keeps both in public static fields for shared use.
 */
package app.address;

import androidx.compose.runtime.internal.ComposableLambda;
import com.google.android.play.core.assetpacks.p0_2;

public abstract class ListComposables {
  public static final ComposableLambda lambdaOne;
  public static final ComposableLambda lambdaTwo;

  static {
    lambdaOne = p0_2.D(-1309306544, ComposableLambdaSlot.primaryProgressButtonContent, false);
    lambdaTwo = p0_2.D(-2116472423, ComposableLambdaSlot.tertiaryProgressIconButtonContent, false);
    p0_2.D(-746853028, ComposableLambdaSlot.dialogContentA, false);
    p0_2.D(-496079063, ComposableLambdaSlot.dialogContentB, false);
  }
}
