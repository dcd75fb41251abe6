/*
 * Links a trigger chain to a spatial object and a numeric event id as a small immutable value,
 * compared, hashed and printed field by field.
 */
package app.events;

import au.com.melmeren.model.geo.ISpatialObject;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

public final class PendingBeaconEntity {
    public final UUID triggerChainId;
    public final ISpatialObject spatialObject;
    public final long eventId;

    /**
     * triggerChainId and spatialObject go through z0_2.r. eventId is stored with no range check,
     * so 0 and negative values are kept.
     */
    public PendingBeaconEntity(UUID triggerChainId, ISpatialObject spatialObject, long eventId) {
        z0_2.r("triggerChainId", triggerChainId);
        z0_2.r("spatialObject", spatialObject);
        this.triggerChainId = triggerChainId;
        this.spatialObject = spatialObject;
        this.eventId = eventId;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            result = other instanceof PendingBeaconEntity;
            if (result) {
                PendingBeaconEntity entity = (PendingBeaconEntity) other;
                result = z0_2.g(this.triggerChainId, entity.triggerChainId);
                if (result) {
                    result = z0_2.g(this.spatialObject, entity.spatialObject);
                    if (result) {
                        result = this.eventId == entity.eventId;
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
        // Long.hashCode XORs the upper and lower 32 bits, so eventId 5 contributes 5 and eventId
        // -1 contributes 0. Overflow in the int products wraps silently.
        return ((((this.triggerChainId.hashCode() * 31) + this.spatialObject.hashCode()) * 31) + Long.hashCode(this.eventId))
        ;
    }

    @Override
    public String toString() {
        return "PendingBeaconEntity(triggerChainId=" + this.triggerChainId + ", spatialObject=" + this.spatialObject + ", eventId=" + this.eventId + ')';
    }
}
