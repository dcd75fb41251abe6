/*
 * Value type for one scanned device: its address plus its signal strength.
 */
package ble;

import java.util.Objects;

/** One device seen in the current scan window, with its signal strength. */
public final class KnownBeacon {
    public final String macAddress;
    public final int rssi;

    public KnownBeacon(String macAddress, int rssi) {
        this.macAddress = macAddress;
        this.rssi = rssi;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KnownBeacon)) {
            return false;
        }
        KnownBeacon other = (KnownBeacon) o;
        // Signal strength counts toward equality, so one device read at two strengths makes two
        // set entries, while repeated reads at the same address and strength make one.
        return rssi == other.rssi && Objects.equals(macAddress, other.macAddress);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so hash sets stay consistent with
        // equals.
        return Objects.hash(macAddress, rssi);
    }
}
