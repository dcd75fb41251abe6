/*
 * Wraps a LocationContent as a DiffItem so the shared adapter code can list it and compare it.
 * getContent returns the location's id, while getItemId returns the whole LocationContent.
 */
package app.query;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocationSerializerProvider;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class LocationContentItem implements DiffItem {
    public final LocationContent content;

    static {
        // Reading the companion makes sure CnCLocation is initialized.
        CnCLocation.Companion companion = CnCLocation.Companion;
    }

    public LocationContentItem(LocationContent locationContent) {
        this.content = locationContent;
    }

    @Override // app.adapter.DiffItem
    public final Object getContent() {
        return this.content.location.locationId;
    }

    @Override // app.adapter.DiffItem
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        // Once requireOther returns, the result is UNCHANGED no matter what other holds, so no
        // partial change is ever reported for a location row.
        return ItemChangeKind.UNCHANGED;
    }

    @Override // app.adapter.DiffItem
    public final Object getItemId() {
        return this.content;
    }
}
