/*
 * Value object for the bagging line's label. Equality, hash and text form are built from the
 * option name and the bag count.
 */
package app.shared.fallback;

/**
 * Label of the order total's bagging line: the option's name and the estimated number of bags.
 */
public final class BaggingLabel extends FallbackState {
    public final String displayName;
    public final int estimatedNumber;

    public BaggingLabel(String displayName, int estimatedNumber) {
        this.displayName = displayName;
        this.estimatedNumber = estimatedNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only a BaggingLabel can be equal, so an object of any other FallbackState type gives
        // false.
        if (!(obj instanceof BaggingLabel)) {
            return false;
        }
        BaggingLabel other = (BaggingLabel) obj;
        return this.displayName.equals(other.displayName) && this.estimatedNumber == other.estimatedNumber;
    }

    @Override
    public final int hashCode() {
        // Hash for example: a name hash of 10 with 2 bags gives 10 * 31 + 2 = 312. Labels that are
        // equal get the same hash.
        return this.displayName.hashCode() * 31 + this.estimatedNumber;
    }

    @Override
    public final String toString() {
        // Example: "BaggingLabel(displayName=Paper, estimatedNumber=2)".
        return "BaggingLabel(displayName=" + this.displayName + ", estimatedNumber=" + this.estimatedNumber + ")";
    }
}
