/*
 * Groups zones, fences and events under one id in insertion-ordered sets; a set counts as complete
 * only when none of the three is empty.
 */
package au.com.melmeren.point.net.engine;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class PendingTriggerSet {

    public final String id;

    public final LinkedHashSet zones;

    public final LinkedHashSet fences;

    public final LinkedHashSet events;

    public PendingTriggerSet(String str) {
        this.id = str;
        this.zones = new LinkedHashSet<>();
        this.fences = new LinkedHashSet<>();
        this.events = new LinkedHashSet<>();
    }

    public final Set getEvents() {
        // Returns a copy, so events added later do not show up in it.
        return CollectionsKt.toSet(this.events);
    }

    public final boolean isComplete() {
        if (this.zones.isEmpty() || this.fences.isEmpty() || this.events.isEmpty()) {
            return false;
        }
        return true;
    }
}
