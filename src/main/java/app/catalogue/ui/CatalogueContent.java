/*
 * Pairs a home LayoutItem with an optional PromoEvent view state as an immutable value. equals,
 * hashCode and toString all work over the same two fields.
 */
package app.catalogue.ui;

import app.state.PromoEvent;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class CatalogueContent {
    public final LayoutItem layoutItem;
    public final PromoEvent viewState;

    /**
     * layoutItem goes through z0_2.r with its parameter name before it is stored. viewState is
     * stored as given and may be null, which hashCode allows for.
     */
    public CatalogueContent(LayoutItem layoutItem, PromoEvent viewState) {
        z0_2.r("layoutItem", layoutItem);
        this.layoutItem = layoutItem;
        this.viewState = viewState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any object that is not a CatalogueContent compare unequal.
        if (!(other instanceof CatalogueContent)) {
            return false;
        }
        CatalogueContent that = (CatalogueContent) other;
        LayoutItem otherLayoutItem = that.layoutItem;
        if (!z0_2.g(this.layoutItem, otherLayoutItem)) {
            return false;
        }
        if (!z0_2.g(viewState, that.viewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // layoutItem is dereferenced; a null viewState hashes as 0. Hashes 2 and 5 give 2
        // * 31 + 5 = 67.
        int hash = layoutItem.hashCode() * 31;
        return (viewState == null ? 0 : viewState.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "CatalogueContent(layoutItem=" + layoutItem + ", viewState=" + viewState + ")";
    }
}
