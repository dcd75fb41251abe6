package app.trolley.addbutton;

import au.com.melmeren.point.net.engine.k1_2;

/**
 * Nine distinct instances with no fields of their own, so the states are told apart by identity.
 */
public final class TrolleyIdleStates extends k1_2 {
    public static final TrolleyIdleStates idle = new TrolleyIdleStates();
    public static final TrolleyIdleStates loading = new TrolleyIdleStates();
    public static final TrolleyIdleStates empty = new TrolleyIdleStates();
    public static final TrolleyIdleStates full = new TrolleyIdleStates();
    public static final TrolleyIdleStates partial = new TrolleyIdleStates();
    public static final TrolleyIdleStates offline = new TrolleyIdleStates();
    public static final TrolleyIdleStates error = new TrolleyIdleStates();
    public static final TrolleyIdleStates expired = new TrolleyIdleStates();
    public static final TrolleyIdleStates refreshing = new TrolleyIdleStates();
}
