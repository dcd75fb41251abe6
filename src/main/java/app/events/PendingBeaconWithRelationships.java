/*
 * Joins a pending beacon with its zone info and its beacon-detected record. All three parts are
 * required constructor arguments. equals, hashCode and toString delegate to the parts in
 * declaration order.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

public final class PendingBeaconWithRelationships {
    public final PendingBeaconEntity pendingBeaconEntity;
    public final ZoneInfoEntity zoneInfo;
    public final BeaconDetectedWithRelationships beaconDetectedWithRelationships;

    public PendingBeaconWithRelationships(
            PendingBeaconEntity pendingBeaconEntity,
            ZoneInfoEntity zoneInfo,
            BeaconDetectedWithRelationships beaconDetectedWithRelationships
    ) {
        // Each part goes through z0_2.r under its field name before any field is assigned.
        z0_2.r("pendingBeaconEntity", pendingBeaconEntity);
        z0_2.r("zoneInfo", zoneInfo);
        z0_2.r("beaconDetectedWithRelationships", beaconDetectedWithRelationships);
        this.pendingBeaconEntity = pendingBeaconEntity;
        this.zoneInfo = zoneInfo;
        this.beaconDetectedWithRelationships = beaconDetectedWithRelationships;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof PendingBeaconWithRelationships;
            if (result) {
                PendingBeaconWithRelationships relationships = (PendingBeaconWithRelationships) other;
                // pendingBeaconEntity is compared first; its own equals covers triggerChainId,
                // spatialObject and eventId.
                result = z0_2.g(this.pendingBeaconEntity, relationships.pendingBeaconEntity);
                if (result) {
                    result = z0_2.g(this.zoneInfo, relationships.zoneInfo);
                    if (result) {
                        result = z0_2.g(this.beaconDetectedWithRelationships, relationships.beaconDetectedWithRelationships);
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
        // Two-step 31 fold: part hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        return ((this.pendingBeaconEntity.hashCode() * 31) + this.zoneInfo.hashCode()) * 31 + this.beaconDetectedWithRelationships.hashCode();
    }

    @Override
    public String toString() {
        return "PendingBeaconWithRelationships(pendingBeaconEntity=" + this.pendingBeaconEntity + ", zoneInfo=" + this.zoneInfo + ", beaconDetectedWithRelationships=" + this.beaconDetectedWithRelationships + ')';
    }
}
