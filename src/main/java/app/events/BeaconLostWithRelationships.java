/*
 * Groups a beacon-lost record with its captured locations and app state so they travel and compare
 * as one value. equals, hashCode and toString each combine the three parts, with the lost-event
 * entity first.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class BeaconLostWithRelationships {
    public final BeaconLostEntity beaconLostEntity;
    /**
     * The only field not passed to z0_2.r in the constructor; it is stored as the given list
     * reference, so a caller that keeps and mutates that list changes this object's equality and
     * hash.
     */
    public final List locations;
    public final AppStateEntity appStateEntity;

    public BeaconLostWithRelationships(BeaconLostEntity beaconLostEntity, ArrayList locations, AppStateEntity appStateEntity) {
        z0_2.r("beaconLostEntity", beaconLostEntity);
        z0_2.r("appStateEntity", appStateEntity);
        this.beaconLostEntity = beaconLostEntity;
        this.locations = locations;
        this.appStateEntity = appStateEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconLostWithRelationships)) {
            return false;
        }
        BeaconLostWithRelationships beaconLostWithRelationships = (BeaconLostWithRelationships) obj;
        return z0_2.g(this.beaconLostEntity, beaconLostWithRelationships.beaconLostEntity) && z0_2.g(this.locations, beaconLostWithRelationships.locations) && z0_2.g(this.appStateEntity, beaconLostWithRelationships.appStateEntity);
    }

    /**
     * Seeds with beaconLostEntity.hashCode() * 31, passes locations and the seed to a0_2.g with
     * multiplier 31, and adds the app state's hash unscaled at the end.
     */
    @Override
    public final int hashCode() {
        return this.appStateEntity.hashCode() + a0_2.g(this.locations, this.beaconLostEntity.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "BeaconLostWithRelationships(beaconLostEntity=" + this.beaconLostEntity + ", locations=" + this.locations + ", appStateEntity=" + this.appStateEntity + ')';
    }
}
