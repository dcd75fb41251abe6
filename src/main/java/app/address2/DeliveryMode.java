/*
 * Lists two delivery modes, each holding a fixed string that getType returns unchanged.
 */
package app.address2;

public enum DeliveryMode {
    HomeDelivery("homeDelivery"),
    RemoteDelivery("remoteDelivery");

    DeliveryMode(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    private final String type;
}
