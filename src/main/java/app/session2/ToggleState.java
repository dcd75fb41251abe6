/*
 * Holds an enabled MutableStateFlow, built by r4_2.b from Boolean.FALSE, beside a separate shared
 * flow of events.
 */
package app.session2;

import com.medallia.digital.mobilesdk.r4_2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ToggleState {
    public final MutableStateFlow enabled = r4_2.b(Boolean.FALSE);
    public final MutableSharedFlow events = CtaUtils.createSharedFlow();
}
