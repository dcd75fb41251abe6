/*
 * Holds shared ComposableLambda values, each made by p0_2.D from a numeric key, a ComposableSlots
 * slot and false. Class load makes five such calls, in textual order.
 */
package app.ui.compose;

import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonComposables {
    public static final ComposableLambda defaultButton = p0_2.D(-620605036, ComposableSlots.emptySlot6, false);
    public static final ComposableLambda disabledButton = p0_2.D(-379367000, ComposableSlots.booleanFlowSheet, false);
    /**
     * This is the same object as disabledButton, so the two fields are equal by reference.
     */
    public static final ComposableLambda fullWidthButton = disabledButton;
    public static final ComposableLambda loadingButton;

    static {
        p0_2.D(514258540, ComposableSlots.surfaceSlot, false);
        loadingButton = p0_2.D(1969662082, ComposableSlots.toggleFlowSlot, false);
        p0_2.D(994008638, ComposableSlots.surfaceSlotAlt, false);
    }
}
