/*
 * Immutable value wrapper around one TrolleyStatus; equality, hashing and text are all derived
 * from that status.
 */
package ixbetor;

public final class TrolleyUiState {

    public final TrolleyStatus trolleyStatus;

    public TrolleyUiState(TrolleyStatus trolleyStatus) {
        this.trolleyStatus = trolleyStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrolleyUiState)) {
            return false;
        } else {
            TrolleyUiState trolleyUiState = (TrolleyUiState) other;
            // Enum constants are singletons, so identity comparison is exact. Two null statuses
            // also compare equal.
            return this.trolleyStatus == trolleyUiState.trolleyStatus;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the status is null.
        return this.trolleyStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "UiState(trolleyStatus=" + this.trolleyStatus + ')';
    }
}
