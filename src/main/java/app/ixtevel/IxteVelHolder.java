/*
 * Holds a DevToggles reference and is registered as a flag-store listener.
 */
package app.ixtevel;

public final class IxteVelHolder {
    public final DevToggles toggles;

    public IxteVelHolder(DevToggles devToggles) {
        this.toggles = devToggles;
    }
}
