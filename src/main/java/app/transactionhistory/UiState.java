/*
 * Screen state that pairs the flow of list items with the Sydarex login flag. It is value-based,
 * so two states with the same flow and flag are equal. This matters for the compareAndSet loop
 * that swaps in a new state.
 */
package app.transactionhistory;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.Flow;

public final class UiState {
    public final Flow listItemsFlow;
    public final boolean isSydarexLoggedIn;

    public UiState(Flow listItemsFlow, boolean isSydarexLoggedIn) {
        z0_2.r("listItemsFlow", listItemsFlow);
        this.listItemsFlow = listItemsFlow;
        this.isSydarexLoggedIn = isSydarexLoggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!z0_2.g(this.listItemsFlow, uiState.listItemsFlow)) {
            return false;
        }
        if (this.isSydarexLoggedIn != uiState.isSydarexLoggedIn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a flow whose hash is 10, with the flag true, gives 10 * 31 + 1 = 311.
        return (this.listItemsFlow.hashCode() * 31) + (this.isSydarexLoggedIn ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text form is labelled UIState, with a capital I.
        return "UIState(listItemsFlow=" + this.listItemsFlow + ", isSydarexLoggedIn=" + this.isSydarexLoggedIn + ")";
    }
}
