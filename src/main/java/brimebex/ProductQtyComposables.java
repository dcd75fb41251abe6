/*
 * Holds four ComposableLambda constants, each made once at class load by passing a fixed integer,
 * a lambda from ListScreenContent or SlotLambda, and false to p0_2.D.
 */
package brimebex;

import app.checkout.ui4.ListScreenContent;
import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ProductQtyComposables {
    public static final ComposableLambda qtyStepperComposable = p0_2.D(1763190171, ListScreenContent.LAMBDA_15, false);
    public static final ComposableLambda qtyDecrementComposable = p0_2.D(782228690, ListScreenContent.LAMBDA_16, false);
    public static final ComposableLambda qtyIncrementComposable = p0_2.D(-413465922, ListScreenContent.LAMBDA_17, false);
    public static final ComposableLambda qtyConfirmComposable = p0_2.D(680582720, SlotLambda.Slot2, false);
}
