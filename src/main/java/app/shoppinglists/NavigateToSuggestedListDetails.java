/*
 * An event asking to open a suggested list's details by its string id, with an optional title for
 * display. Only listId goes through z0_2.r in the constructor; title may be null, and equals and
 * hashCode both allow for that.
 */
package app.shoppinglists;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

public final class NavigateToSuggestedListDetails extends ShoppingListEvent {
    public final String listId;
    public final String title;

    public NavigateToSuggestedListDetails(String str, String str2) {
        super();
        z0_2.r("listId", str);
        this.listId = str;
        this.title = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSuggestedListDetails)) {
            return false;
        }
        NavigateToSuggestedListDetails navigateToSuggestedListDetails = (NavigateToSuggestedListDetails) obj;
        if (!z0_2.g(this.listId, navigateToSuggestedListDetails.listId)) {
            return false;
        }
        // A null title matches only another null title here.
        return z0_2.g(this.title, navigateToSuggestedListDetails.title);
    }

    public final int hashCode() {
        String str = this.listId;
        int hashCode = str.hashCode() * 31;
        String str2 = this.title;
        // A null title adds 0, so the hash is then just 31 times the listId hash.
        return hashCode + (str2 == null ? 0 : str2.hashCode());
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("NavigateToSuggestedListDetails(listId=").append(this.listId).append(", title="), this.title, ")");
    }
}
