/*
 * Holds an enabled flag that starts true and two shared flows, each reachable under several names.
 * stateEvents and getStateEvents give primaryEvents, while trolleyEvents, getTrolleyUpdates and
 * getVisibilityEvents all give secondaryEvents.
 */
package app.session2;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class UiFlags {

    public final MutableSharedFlow primaryEvents = CtaUtils.createSharedFlow();
    public boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }
    /**
     * Placed after isEnabled but still set before the aliases below it, since field initializers
     * run in source order.
     */
    public final MutableSharedFlow secondaryEvents = CtaUtils.createSharedFlow();
    public final MutableSharedFlow stateEvents = primaryEvents;
    public final MutableSharedFlow trolleyEvents = secondaryEvents;

    /** The trolley queue's update states (TrolleyQueueUpdateState). */
    public final MutableSharedFlow getStateEvents() {
        return primaryEvents;
    }

    /** Changes of the whole trolley (TrolleyUpdateState), such as a cleared trolley. */
    public final MutableSharedFlow getTrolleyUpdates() {
        return secondaryEvents;
    }

    public final MutableSharedFlow getVisibilityEvents() {
        return secondaryEvents;
    }
}
