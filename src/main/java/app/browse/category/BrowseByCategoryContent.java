/*
 * Immutable pairing of a required LayoutItem with an optional PromoEvent. Equality and hashing
 * cover both fields, so two instances built from equal parts compare and hash alike.
 */
package app.browse.category;

import app.state.PromoEvent;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class BrowseByCategoryContent {
    public final LayoutItem layoutItem;
    /**
     * May be null; equals and hashCode both accept a null value here.
     */
    public final PromoEvent viewState;

    public BrowseByCategoryContent(LayoutItem layoutItem, PromoEvent promoEvent) {
        z0_2.r("layoutItem", layoutItem);
        this.layoutItem = layoutItem;
        this.viewState = promoEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseByCategoryContent)) {
            return false;
        }
        BrowseByCategoryContent browseByCategoryContent = (BrowseByCategoryContent) obj;
        if (!z0_2.g(this.layoutItem, browseByCategoryContent.layoutItem)) {
            return false;
        }
        if (!z0_2.g(this.viewState, browseByCategoryContent.viewState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a factor of 31: layoutItem's hash times 31, plus
        // viewState's hash or 0 when it is null; e.g. hashes 2 and 5 give 67.
        return (this.viewState == null ? 0 : this.viewState.hashCode()) + (this.layoutItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrowseByCategoryContent(layoutItem=" + this.layoutItem + ", viewState=" + this.viewState + ")";
    }
}
