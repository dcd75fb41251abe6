/*
 * Immutable value pairing a carousel layout item with an optional view state. CarouselDelegateItem
 * uses it as its identity. equals passes both fields through z0_2.g, and hashCode combines them.
 */
package app.home.delegate;

import app.state.PromoEvent;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class CarouselDelegateContent {
    public final LayoutItem layoutItem;
    public final PromoEvent viewState;

    public CarouselDelegateContent(LayoutItem layoutItem, PromoEvent viewState) {
        // Only layoutItem is passed to z0_2.r. viewState may be stored as null, which the null
        // branch in hashCode handles.
        z0_2.r("layoutItem", layoutItem);
        this.layoutItem = layoutItem;
        this.viewState = viewState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselDelegateContent)) {
            return false;
        }
        CarouselDelegateContent other = (CarouselDelegateContent) obj;
        LayoutItem otherLayoutItem = other.layoutItem;
        Object thisLayoutItem = this.layoutItem;

        if (!z0_2.g(thisLayoutItem, otherLayoutItem)) {
            return false;
        }
        Object thisState = this.viewState;
        Object otherState = other.viewState;

        if (!z0_2.g(thisState, otherState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // viewState contributes 0 when null. For example, a layoutItem hash of 5 with a state hash
        // of 7 gives 5 * 31 + 7 = 162.
        return (this.viewState == null ? 0 : this.viewState.hashCode()) + (this.layoutItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CarouselDelegateContent(layoutItem=" + this.layoutItem + ", viewState=" + this.viewState + ")";
    }
}
