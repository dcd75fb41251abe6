/*
 * Button availability for the im-on-my-way action. It carries loading and enabled flags, which are
 * passed to ActionAvailability and also kept as fields that the overriding getters read. Equality
 * and hashing use only the two flags.
 */
package app.lordania;

public final class ImOnMyWay extends ActionAvailability {
    public final boolean isEnabled;
    public final boolean isLoading;

    public ImOnMyWay(boolean isLoading, boolean isEnabled) {
        super(OrderButtonTypes.imOnMyWay, isLoading, isEnabled);
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImOnMyWay)) {
            return false;
        }
        ImOnMyWay imOnMyWay = (ImOnMyWay) obj;
        // Only another ImOnMyWay can be equal; an IveArrived with the same flags fails the
        // instanceof check.
        return isLoading() == imOnMyWay.isLoading() && isEnabled() == imOnMyWay.isEnabled();
    }

    @Override // app.lordania.ActionAvailability
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override // app.lordania.ActionAvailability
    public boolean isLoading() {
        return this.isLoading;
    }

    public int hashCode() {
        boolean zIsLoading = isLoading();
        int loadingHash = zIsLoading ? 1 : 0;
        // Loading weighs 31 and enabled weighs 1. Loading and enabled together give 32, loading
        // alone 31, enabled alone 1, and neither 0.
        int hash = loadingHash * 31;
        boolean zIsEnabled = isEnabled();
        return hash + (zIsEnabled ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ImOnMyWay(isLoading=");
        sb2.append(isLoading());
        sb2.append(", isEnabled=");
        sb2.append(isEnabled());
        sb2.append(')');
        return sb2.toString();
    }
}
