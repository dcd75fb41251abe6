/*
 * A disclaimer row for adapter diffing: the row's identity is the whole content value and its
 * content key is the disclaimer's hash code.
 */
package lorrono;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class LorroNoItem implements DiffItem {
    public final LiquorContentDisclaimerContent content;

    public LorroNoItem(LiquorContentDisclaimerContent liquorContentDisclaimerContent) {
        this.content = liquorContentDisclaimerContent;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        return Integer.valueOf(this.content.disclaimer.hashCode());
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        return this.content;
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        // After the check on the other item, every change is reported as UNCHANGED.
        return ItemChangeKind.UNCHANGED;
    }
}
