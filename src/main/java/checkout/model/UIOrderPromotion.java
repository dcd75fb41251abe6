/*
 * Immutable pair made of the promo-code input state and the list of applied promotion rows,
 * compared and hashed by both parts.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class UIOrderPromotion {
    public final UIOrderPromotionInput codeInput;
    public final List promotions;

    /**
     * Accepts an ArrayList but exposes it as a List; the mapper passes its freshly built promotion
     * items.
     */
    public UIOrderPromotion(UIOrderPromotionInput codeInput, ArrayList promotions) {
        this.codeInput = codeInput;
        this.promotions = promotions;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UIOrderPromotion)) {
            return false;
        }
        UIOrderPromotion uIOrderPromotion = (UIOrderPromotion) object;
        if (!z0_2.g(this.codeInput, uIOrderPromotion.codeInput)) {
            return false;
        }
        if (!z0_2.g(this.promotions, uIOrderPromotion.promotions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null; the code input's hash is scaled by
        // 31 before the list hash is added.
        return this.promotions.hashCode() + (this.codeInput.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UIOrderPromotion(codeInput=" + this.codeInput + ", promotions=" + this.promotions + ")";
    }
}
