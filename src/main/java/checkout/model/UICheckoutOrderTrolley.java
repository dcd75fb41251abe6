/*
 * Value object for the trolley section: an item count, an optional substitution count, a
 * substitution title and subtitle as UiText, and a flag for the review button. All are compared,
 * hashed and printed in constructor order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import strings.ToStringHelper;
import app.ui.effects.UiText;

public final class UICheckoutOrderTrolley {
    public final boolean enableTrolleyReviewButton;
    public final int itemCount;
    public final UiText substitutionSubTitle;
    /**
     * Boxed Integer, so it may be null; hashCode counts null as 0.
     */
    public final Integer substitutionCount;
    public final UiText substitutionTitle;

    /**
     * itemCount and substitutionCount are both numbers, and the two UiText parameters share a
     * type, so a swapped pair compiles.
     */
    public UICheckoutOrderTrolley(int itemCount, Integer substitutionCount, UiText substitutionTitle, UiText substitutionSubTitle, boolean enableTrolleyReviewButton) {
        this.itemCount = itemCount;
        this.substitutionCount = substitutionCount;
        this.substitutionTitle = substitutionTitle;
        this.substitutionSubTitle = substitutionSubTitle;
        this.enableTrolleyReviewButton = enableTrolleyReviewButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderTrolley)) {
            return false;
        }
        UICheckoutOrderTrolley trolley = (UICheckoutOrderTrolley) obj;
        return this.itemCount == trolley.itemCount && z0_2.g(this.substitutionCount, trolley.substitutionCount) && z0_2.g(this.substitutionTitle, trolley.substitutionTitle) && z0_2.g(this.substitutionSubTitle, trolley.substitutionSubTitle) && this.enableTrolleyReviewButton == trolley.enableTrolleyReviewButton;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For itemCount 3 and a null substitutionCount,
        // the next step gives (93 + 0) * 31 = 2883, which is the seed passed with
        // substitutionTitle to a0_2.f.
        int hashCode = Integer.hashCode(this.itemCount) * 31;
        Integer substitutionCount = this.substitutionCount;
        int result = (hashCode + (substitutionCount == null ? 0 : substitutionCount.hashCode())) * 31;
        result = a0_2.f(this.substitutionTitle, result, 31);
        result = a0_2.f(this.substitutionSubTitle, result, 31);
        // The flag adds 1 or 0 last, with no further multiply by 31.
        return result + (this.enableTrolleyReviewButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderTrolley(itemCount=");
        sb.append(this.itemCount);
        sb.append(", substitutionCount=");
        sb.append(this.substitutionCount);
        sb.append(", substitutionTitle=");
        sb.append(this.substitutionTitle);
        sb.append(", substitutionSubTitle=");
        sb.append(this.substitutionSubTitle);
        sb.append(", enableTrolleyReviewButton=");
        return ToStringHelper.finishWithFlag(sb, this.enableTrolleyReviewButton, ")");
    }
}
