/*
 * Resets the zoom view whenever a true value is collected: scale jumps to the fixed zoomLevel and
 * both pan offsets return to zero. False values leave all three states untouched.
 */
package ixbetor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment;
import kotlinx.coroutines.flow.FlowCollector;

public final class ZoomToggleCollector implements FlowCollector {

    public final float zoomLevel;
    public final MutableFloatState scaleState;
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;

    public ZoomToggleCollector(float zoomLevel, MutableFloatState scaleState, MutableFloatState offsetXState, MutableFloatState offsetYState) {
        this.zoomLevel = zoomLevel;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Values must be non-null Booleans, or the unboxing cast throws. Emission completes at
        // once and never suspends.
        if ((Boolean) value) {
            this.scaleState.setFloatValue(this.zoomLevel);
            IxbeTorFragment.updateFloat(0.0F, this.offsetXState);
            IxbeTorFragment.assignFloat(0.0F, this.offsetYState);
        }

        return Unit.INSTANCE;
    }
}
