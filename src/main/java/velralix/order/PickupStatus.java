/*
 * Pickup progress states, each carrying a lowercase string code. getStatus and getValue return
 * that same code, and the companion object declares no members.
 */
package velralix.order;

public enum PickupStatus {
    NONE("none"),
    IN_TRANSIT("inTransit"),
    ARRIVED("arrived"),
    ALL("all");
    public static final ApiListSyncRequestCompanion Companion = new ApiListSyncRequestCompanion();

    public static final class ApiListSyncRequestCompanion {
    }

    private final String status;

    PickupStatus(String string2) {
        this.status = string2;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getValue() {
        return this.status;
    }
}
