/*
 * Holds what the suggested lists tab shows: the list of entries and whether the expired-content
 * error is visible. It behaves as a value type over both fields.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.z0_2;
import java.util.List;

public final class SuggestedListsUiState {
    public final boolean isExpiredErrorVisible;
    public final List lists;

    public SuggestedListsUiState(List list, boolean z) {
        // lists goes through z0_2.r, which hashCode relies on, since it calls lists.hashCode()
        // without a null check.
        z0_2.r("lists", list);
        this.lists = list;
        this.isExpiredErrorVisible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedListsUiState)) {
            return false;
        }
        SuggestedListsUiState suggestedListsUiState = (SuggestedListsUiState) obj;
        if (!z0_2.g(this.lists, suggestedListsUiState.lists)) {
            return false;
        }
        return this.isExpiredErrorVisible == suggestedListsUiState.isExpiredErrorVisible;
    }

    public final int hashCode() {
        int hashCode = this.lists.hashCode();
        // The flag adds 1 when true. For example, an empty list hashes to 1 by the List contract,
        // giving 31 when the flag is false and 32 when it is true.
        return (this.isExpiredErrorVisible ? 1 : 0) + (hashCode * 31);
    }

    public final String toString() {
        return "SuggestedListsUiState(lists=" + this.lists + ", isExpiredErrorVisible=" + this.isExpiredErrorVisible + ")";
    }
}
