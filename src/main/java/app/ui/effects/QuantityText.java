/*
 * A UiText for a plural string: a resource id, a quantity that UiText passes to getQuantityString,
 * and format arguments. equals requires the same resId and quantity and compares formatArgs after
 * a_2.K0.
 */
package app.ui.effects;

import com.google.android.play.core.assetpacks.z0_2;

import s40.a_2;

public final class QuantityText extends UiText {
    public final Object[] formatArgs;
    public final int quantity;
    public final int resId;

    public QuantityText(int resId, int quantity, Object... formatArgs) {
        this.resId = resId;
        this.quantity = quantity;
        this.formatArgs = formatArgs;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof QuantityText)) {
            return false;
        }
        QuantityText quantityText = (QuantityText) obj;
        return quantityText.resId == this.resId && quantityText.quantity == this.quantity && z0_2.g(a_2.K0(quantityText.formatArgs), a_2.K0(this.formatArgs));
    }

    public final int hashCode() {
        String joinedArgs = a_2.D0(this.formatArgs, null, null, null, null, 63);
        // The hash comes from plain concatenation, so with equal args, resId 5 and quantity 12
        // hash like resId 51 and quantity 2 (both start "512"); equals still tells them apart.
        return (this.resId + "" + this.quantity + joinedArgs).hashCode();
    }
}
