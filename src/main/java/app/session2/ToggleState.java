package app.session2;

import com.medallia.digital.mobilesdk.r4_2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.j2_2;
import kotlinx.coroutines.flow.x1_2;

public final class ToggleState {
    /**
     * enabled is created from Boolean.FALSE; events is independent of it.
     */
    public final j2_2 enabled = r4_2.b(Boolean.FALSE);
    public final x1_2 events = CtaUtils.createSharedFlow();
}
