/*
 * Shares one static enabled flag, false at start, and one event list across the process.
 */
package analytics.queue;

import java.util.ArrayList;

public abstract class AnalyticsQueueState {
    public static boolean enabled = false;
    public static final ArrayList events = new ArrayList();
}
