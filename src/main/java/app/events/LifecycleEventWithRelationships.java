/*
 * Pairs one lifecycle event with the app state captured for it; unlike the beacon and fence
 * wrappers, it holds no location list. Both parts go to z0_2.r in the constructor, and every value
 * method delegates to them.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

public final class LifecycleEventWithRelationships {
    public final LifecycleEventEntity eventEntity;
    public final AppStateEntity appStateEntity;

    public LifecycleEventWithRelationships(LifecycleEventEntity eventEntity, AppStateEntity appStateEntity) {
        z0_2.r("eventEntity", eventEntity);
        z0_2.r("appStateEntity", appStateEntity);
        this.eventEntity = eventEntity;
        this.appStateEntity = appStateEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifecycleEventWithRelationships)) {
            return false;
        }
        LifecycleEventWithRelationships lifecycleEventWithRelationships = (LifecycleEventWithRelationships) obj;
        return z0_2.g(this.eventEntity, lifecycleEventWithRelationships.eventEntity) && z0_2.g(this.appStateEntity, lifecycleEventWithRelationships.appStateEntity);
    }

    /**
     * Multiplies the event's hash by 31 and adds the app state's hash. Example: an event hash of 2
     * and an app state hash of 5 give 2 * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        return this.appStateEntity.hashCode() + (this.eventEntity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LifecycleEventWithRelationships(eventEntity=" + this.eventEntity + ", appStateEntity=" + this.appStateEntity + ')';
    }
}
