/*
 * Bundles one fence-entry record with the locations and app state captured alongside it, so the
 * three can be handed around and compared as a unit. equals and hashCode delegate to each part in
 * the order entity, locations, app state.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class FenceEnteredWithRelationships {
    public final FenceEnteredEntity fenceEnteredEntity;
    /**
     * Stored as the given ArrayList reference without going to z0_2.r, so mutating that list
     * afterwards alters this object's equality and hash.
     */
    public final List locations;
    public final AppStateEntity appStateEntity;

    public FenceEnteredWithRelationships(FenceEnteredEntity fenceEnteredEntity, ArrayList locations, AppStateEntity appStateEntity) {
        z0_2.r("fenceEnteredEntity", fenceEnteredEntity);
        z0_2.r("appStateEntity", appStateEntity);
        this.fenceEnteredEntity = fenceEnteredEntity;
        this.locations = locations;
        this.appStateEntity = appStateEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceEnteredWithRelationships)) {
            return false;
        }
        FenceEnteredWithRelationships fenceEnteredWithRelationships = (FenceEnteredWithRelationships) obj;
        return z0_2.g(this.fenceEnteredEntity, fenceEnteredWithRelationships.fenceEnteredEntity) && z0_2.g(this.locations, fenceEnteredWithRelationships.locations) && z0_2.g(this.appStateEntity, fenceEnteredWithRelationships.appStateEntity);
    }

    /**
     * Seeds with fenceEnteredEntity.hashCode() * 31, passes locations and the seed to a0_2.g with
     * 31, then adds appStateEntity's hash.
     */
    @Override
    public final int hashCode() {
        return this.appStateEntity.hashCode() + a0_2.g(this.locations, this.fenceEnteredEntity.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FenceEnteredWithRelationships(fenceEnteredEntity=" + this.fenceEnteredEntity + ", locations=" + this.locations + ", appStateEntity=" + this.appStateEntity + ')';
    }
}
