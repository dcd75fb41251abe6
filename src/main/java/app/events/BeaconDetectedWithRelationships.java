/*
 * Bundles a beacon detection with the location list and app state captured for it, so the three
 * can be passed and compared as one value. equals and hashCode delegate to the parts' own methods.
 * Equality therefore depends on the detection's fields, the list contents and the app state's
 * fields together.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class BeaconDetectedWithRelationships {
    public final BeaconDetectedEntity beaconDetectedEntity;
    /**
     * Raw List taken from the ArrayList parameter and stored by reference without going to z0_2.r,
     * so later changes to that list show up in this object's equality and hash.
     */
    public final List locations;
    public final AppStateEntity appStateEntity;

    public BeaconDetectedWithRelationships(BeaconDetectedEntity beaconDetectedEntity, ArrayList locations, AppStateEntity appStateEntity) {
        z0_2.r("beaconDetectedEntity", beaconDetectedEntity);
        z0_2.r("appStateEntity", appStateEntity);
        this.beaconDetectedEntity = beaconDetectedEntity;
        this.locations = locations;
        this.appStateEntity = appStateEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconDetectedWithRelationships)) {
            return false;
        }
        BeaconDetectedWithRelationships beaconDetectedWithRelationships = (BeaconDetectedWithRelationships) obj;
        return z0_2.g(this.beaconDetectedEntity, beaconDetectedWithRelationships.beaconDetectedEntity) && z0_2.g(this.locations, beaconDetectedWithRelationships.locations) && z0_2.g(this.appStateEntity, beaconDetectedWithRelationships.appStateEntity);
    }

    /**
     * Seeds with beaconDetectedEntity.hashCode() * 31, passes locations and that seed to a0_2.g
     * with 31, and adds the app state's hash unscaled at the end.
     */
    @Override
    public final int hashCode() {
        return this.appStateEntity.hashCode() + a0_2.g(this.locations, this.beaconDetectedEntity.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BeaconDetectedWithRelationships(beaconDetectedEntity=" + this.beaconDetectedEntity + ", locations=" + this.locations + ", appStateEntity=" + this.appStateEntity + ')';
    }
}
