/*
 * Wraps one ineligible list item as a DiffItem for the trolley validation list. Its id is the
 * wrapped content object, its content key is that content's hash code, and computeChange always
 * reports UNCHANGED. equals and hashCode depend only on content, so two wrappers around equal
 * content are interchangeable.
 */
package app.list.trolley;

import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley;
import com.google.android.play.core.assetpacks.z0_2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class ListToTrolleyValidationDelegateItem implements DiffItem {

    public final ListItemForTrolley.IneligibleListItem content;

    public ListToTrolleyValidationDelegateItem(ListItemForTrolley.IneligibleListItem ineligibleListItem) {
        z0_2.r("content", ineligibleListItem);
        this.content = ineligibleListItem;
    }

    @Override
    public Object getContent() {
        // Boxes the content hash. Equal contents give equal keys, and two different contents with
        // the same hash also give equal keys.
        return Integer.valueOf(this.content.hashCode());
    }

    @Override
    public DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        // For any other item that requireOther lets through, the result is UNCHANGED, so a
        // matching id never triggers a rebind for a content change.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId() {
        // The id is the content object itself, so items are matched by the content's own equals.
        return this.content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListToTrolleyValidationDelegateItem)) {
            return false;
        }
        ListToTrolleyValidationDelegateItem listToTrolleyValidationDelegateItem = (ListToTrolleyValidationDelegateItem) obj;
        // z0_2.g receives both contents, which makes equality consistent with hashCode.
        if (!z0_2.g(this.content, listToTrolleyValidationDelegateItem.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "ListToTrolleyValidationDelegateItem(content=" + this.content + ")";
    }
}
