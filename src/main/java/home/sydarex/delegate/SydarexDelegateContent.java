/*
 * Value pair of a home-layout item and an optional view state. Two pairs are equal only when
 * z0_2.g holds for both parts, and the hash is built from both.
 */
package home.sydarex.delegate;

import app.state.PromoEvent;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class SydarexDelegateContent {
    public final LayoutItem layoutItem;
    public final PromoEvent viewState;

    public SydarexDelegateContent(LayoutItem layoutItem, PromoEvent promoEvent) {
        z0_2.r("layoutItem", layoutItem);
        this.layoutItem = layoutItem;
        this.viewState = promoEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydarexDelegateContent)) {
            return false;
        }
        SydarexDelegateContent sydarexDelegateContent = (SydarexDelegateContent) obj;
        return z0_2.g(this.layoutItem, sydarexDelegateContent.layoutItem) && z0_2.g(this.viewState, sydarexDelegateContent.viewState);
    }

    public final int hashCode() {
        // A null viewState adds 0. For example, a layout hash of 2 with no view state gives 2 × 31
        // = 62.
        return (this.viewState == null ? 0 : this.viewState.hashCode()) + (this.layoutItem.hashCode() * 31);
    }

    public final String toString() {
        return "SydarexDelegateContent(layoutItem=" + this.layoutItem + ", viewState=" + this.viewState + ")";
    }
}
