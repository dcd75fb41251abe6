/*
 * Immutable value pairing a carousel-curated layout item with an optional view state, used as the
 * identity of CarouselCuratedDelegateItem. equals passes both fields through z0_2.g, and hashCode
 * mixes the same two fields.
 */
package app.home.delegate;

import app.state.PromoEvent;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class CarouselCuratedDelegateContent {
    public final LayoutItem layoutItem;
    public final PromoEvent viewState;

    public CarouselCuratedDelegateContent(LayoutItem layoutItem, PromoEvent viewState) {
        // layoutItem goes through z0_2.r before it is stored. viewState is not passed there, and
        // hashCode has a null branch for it.
        z0_2.r("layoutItem", layoutItem);
        this.layoutItem = layoutItem;
        this.viewState = viewState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselCuratedDelegateContent)) {
            return false;
        }
        CarouselCuratedDelegateContent other = (CarouselCuratedDelegateContent) obj;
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
        // A null viewState counts as 0. For example, a layoutItem hash of 2 with a null state
        // gives 2 * 31 + 0 = 62.
        return (this.viewState == null ? 0 : this.viewState.hashCode()) + (this.layoutItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CarouselCuratedDelegateContent(layoutItem=" + this.layoutItem + ", viewState=" + this.viewState + ")";
    }
}
