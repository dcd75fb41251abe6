/*
 * Popup position provider that writes the measured popup size into the shared state on every
 * placement call, then returns a position built from anchorBounds.a and anchorBounds.b plus
 * offset.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.z0_2;

public final class OffsetPositionProvider implements p2.p_2 {
    public final float offset;
    public final androidx.compose.runtime.MutableState state;

    public OffsetPositionProvider(androidx.compose.runtime.MutableState state, float offset) {
        this.offset = offset;
        this.state = state;
    }

    @Override
    public final long a(n2.h_2 anchorBounds, long windowSize, n2.j_2 layoutDirection, long popupContentSize) {
        z0_2.r("layoutDirection", layoutDirection);
        this.state.setValue(n2.i_2.b(popupContentSize));
        // The float offset is cast to int, which truncates toward zero, so 12.7 adds 12 and -3.5
        // adds -3.
        return ix.a_2.d(anchorBounds.a, anchorBounds.b + ((int) this.offset));
    }
}
