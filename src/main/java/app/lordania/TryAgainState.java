/*
 * Button state carrying loading and enabled flags. Its getters, equality and hashing use only its
 * own copies of the two flags.
 */
package app.lordania;

public final class TryAgainState extends ActionAvailability {
    public final boolean isLoading;
    public final boolean isEnabled;

    public TryAgainState(boolean isLoading, boolean isEnabled) {
        super(OrderButtonTypes.cancel, isLoading, isEnabled);
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TryAgainState)) {
            return false;
        }
        TryAgainState that = (TryAgainState) other;
        // Superclass state is not compared, so any two instances with the same two flags are
        // equal.
        return this.isLoading == that.isLoading && this.isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        // Hash values are 0 for (false, false), 1 for (false, true), 31 for (true, false) and 32
        // for (true, true), so the four states never collide.
        int result = this.isLoading ? 1 : 0;
        return result * 31 + (this.isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TryAgain(isLoading=" + this.isLoading + ", isEnabled=" + this.isEnabled + ")";
    }
}
