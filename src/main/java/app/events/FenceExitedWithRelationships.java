/*
 * Pairs a fence-exit record with the locations and app state captured for it, so the group
 * compares and hashes as one value. Each value method combines the three parts, starting with the
 * exit entity.
 */
package app.events;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class FenceExitedWithRelationships {
    public final FenceExitedEntity fenceExitedEntity;
    /**
     * Not passed to z0_2.r and stored as the caller's list reference, so its contents at
     * comparison time decide equality and hash.
     */
    public final List locations;
    public final AppStateEntity appStateEntity;

    public FenceExitedWithRelationships(FenceExitedEntity fenceExitedEntity, ArrayList locations, AppStateEntity appStateEntity) {
        z0_2.r("fenceExitedEntity", fenceExitedEntity);
        z0_2.r("appStateEntity", appStateEntity);
        this.fenceExitedEntity = fenceExitedEntity;
        this.locations = locations;
        this.appStateEntity = appStateEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceExitedWithRelationships)) {
            return false;
        }
        FenceExitedWithRelationships fenceExitedWithRelationships = (FenceExitedWithRelationships) obj;
        return z0_2.g(this.fenceExitedEntity, fenceExitedWithRelationships.fenceExitedEntity) && z0_2.g(this.locations, fenceExitedWithRelationships.locations) && z0_2.g(this.appStateEntity, fenceExitedWithRelationships.appStateEntity);
    }

    /**
     * Multiplies fenceExitedEntity's hash by 31, hands locations and that seed to a0_2.g with 31,
     * and adds the app state's hash at the end.
     */
    @Override
    public final int hashCode() {
        return this.appStateEntity.hashCode() + a0_2.g(this.locations, this.fenceExitedEntity.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FenceExitedWithRelationships(fenceExitedEntity=" + this.fenceExitedEntity + ", locations=" + this.locations + ", appStateEntity=" + this.appStateEntity + ')';
    }
}
