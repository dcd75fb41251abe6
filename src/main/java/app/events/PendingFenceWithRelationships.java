/*
 * Joins a pending fence with its zone info and a list of fence entry events. The pending fence and
 * the zone go through z0_2.r, and the list is stored by reference with no check. equals, hashCode
 * and toString cover all three parts.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class PendingFenceWithRelationships {
    public final PendingFenceEntity pendingFenceEntity;
    public final ZoneInfoEntity zoneInfo;
    /**
     * Raw List passed in as an ArrayList. The caller's list is kept, not copied, so later edits to
     * it change equality and the hash.
     */
    public final List fenceEntryEvents;

    public PendingFenceWithRelationships(
            PendingFenceEntity pendingFenceEntity,
            ZoneInfoEntity zoneInfo,
            ArrayList fenceEntryEvents
    ) {
        z0_2.r("pendingFenceEntity", pendingFenceEntity);
        z0_2.r("zoneInfo", zoneInfo);
        this.pendingFenceEntity = pendingFenceEntity;
        this.zoneInfo = zoneInfo;
        this.fenceEntryEvents = fenceEntryEvents;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof PendingFenceWithRelationships;
            if (result) {
                PendingFenceWithRelationships relationships = (PendingFenceWithRelationships) other;
                result = z0_2.g(this.pendingFenceEntity, relationships.pendingFenceEntity);
                if (result) {
                    result = z0_2.g(this.zoneInfo, relationships.zoneInfo);
                    if (result) {
                        result = z0_2.g(this.fenceEntryEvents, relationships.fenceEntryEvents);
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // fenceEntryEvents.hashCode() is called directly, so a null list makes this throw
        // NullPointerException. For a java.util.List the value also depends on element order.
        return ((this.pendingFenceEntity.hashCode() * 31) + this.zoneInfo.hashCode()) * 31 + this.fenceEntryEvents.hashCode();
    }

    @Override
    public String toString() {
        return "PendingFenceWithRelationships(pendingFenceEntity=" + this.pendingFenceEntity + ", zoneInfo=" + this.zoneInfo + ", fenceEntryEvents=" + this.fenceEntryEvents + ')';
    }
}
