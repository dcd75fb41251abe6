package ixbetor;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.ui.compose3.BaseRequestManager;
import app.ui.compose3.FloatStateHolder;
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * When the flow emits true, resets the zoom gesture: the scale goes to zoomLevel and both pan
 * offsets go to zero.
 */
public final class ZoomToggleCollector implements FlowCollector {

    public final float zoomLevel;
    public final BaseRequestManager scaleState;
    public final BaseRequestManager offsetXState;
    public final BaseRequestManager offsetYState;

    public ZoomToggleCollector(float zoomLevel, BaseRequestManager scaleState, BaseRequestManager offsetXState, BaseRequestManager offsetYState) {
        this.zoomLevel = zoomLevel;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Emissions of false leave the gesture untouched. A non-Boolean value throws
        // ClassCastException, and null fails on unboxing.
        if ((Boolean) value) {
            int defaultPosition = IxbeTorFragment.DEFAULT_POSITION;
            // scaleState must be a FloatStateHolder at run time, or this cast throws.
            FloatStateHolder scale = (FloatStateHolder) this.scaleState;
            scale.setValue(this.zoomLevel);
            IxbeTorFragment.setPanY(0.0F, this.offsetXState);
            IxbeTorFragment.setPanX(0.0F, this.offsetYState);
        }

        return Unit.INSTANCE;
    }
}
