/*
 * Error state whose only data is the isNetwork flag, and the no-argument constructor always sets
 * it to false. equals, hashCode and toString all work from that one flag, so any two instances
 * compare equal.
 */
package app.ellezo.state;

public final class NetworkErrorState extends ProductByCategoryState {
    public final boolean isNetwork;

    public NetworkErrorState() {
        this.isNetwork = false;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkErrorState)) {
            return false;
        }
        NetworkErrorState networkErrorState = (NetworkErrorState) object;
        return this.isNetwork == networkErrorState.isNetwork;
    }

    public final int hashCode() {
        boolean z = this.isNetwork;
        // The flag maps to 1 or 0, and since it is always false here, every instance hashes to 0.
        return z ? 1 : 0;
    }

    public final String toString() {
        return "Error(isNetwork=" + this.isNetwork + ")";
    }
}
