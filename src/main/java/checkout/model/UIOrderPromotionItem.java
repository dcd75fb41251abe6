/*
 * Immutable row for one applied discount: its code or auto-applied label, details, amount text,
 * whether it can be removed, whether its removal is running or allowed, and any removal error.
 * Fields are declared in a different order from the constructor, while equals, hashCode and
 * toString follow the constructor order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;

public final class UIOrderPromotionItem {
    public final UiText amount;
    public final UiText code;
    public final String details;
    /**
     * False for auto-applied discounts, which the mapper never offers for removal.
     */
    public final boolean isRemovable;
    /**
     * True only for a manual code while no apply and no removal is running.
     */
    public final boolean isRemoveEnabled;
    public final UiText removeCodeError;
    /**
     * True only for the row whose index equals the removal index in progress.
     */
    public final boolean showInlineProgressBar;

    /**
     * Parameters are positional, and three adjacent booleans follow amount, so swapping
     * isRemovable, showInlineProgressBar and isRemoveEnabled would still compile; the mapper
     * passes them in exactly this order.
     */
    public UIOrderPromotionItem(UiText code, String details, UiText amount, boolean isRemovable, boolean showInlineProgressBar, boolean isRemoveEnabled, UiText removeCodeError) {
        this.code = code;
        this.details = details;
        this.amount = amount;
        this.isRemovable = isRemovable;
        this.showInlineProgressBar = showInlineProgressBar;
        this.isRemoveEnabled = isRemoveEnabled;
        this.removeCodeError = removeCodeError;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UIOrderPromotionItem)) {
            return false;
        }
        UIOrderPromotionItem uIOrderPromotionItem = (UIOrderPromotionItem) object;
        if (!z0_2.g(this.code, uIOrderPromotionItem.code)) {
            return false;
        }
        if (!z0_2.g(this.details, uIOrderPromotionItem.details)) {
            return false;
        }
        if (!z0_2.g(this.amount, uIOrderPromotionItem.amount)) {
            return false;
        }
        if (this.isRemovable != uIOrderPromotionItem.isRemovable) {
            return false;
        }
        if (this.showInlineProgressBar != uIOrderPromotionItem.showInlineProgressBar) {
            return false;
        }
        if (this.isRemoveEnabled != uIOrderPromotionItem.isRemoveEnabled) {
            return false;
        }
        if (!z0_2.g(this.removeCodeError, uIOrderPromotionItem.removeCodeError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code is dereferenced directly and must be non-null, while details and removeCodeError
        // add 0 when null.
        int result = this.code.hashCode() * 31;
        String details = this.details;
        result = (result + (details == null ? 0 : details.hashCode())) * 31;
        result = a0_2.f(this.amount, result, 31);
        result = (result + (this.isRemovable ? 1 : 0)) * 31;
        result = (result + (this.showInlineProgressBar ? 1 : 0)) * 31;
        result = (result + (this.isRemoveEnabled ? 1 : 0)) * 31;
        UiText uiText = this.removeCodeError;
        return result + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UIOrderPromotionItem(code=");
        sb2.append(this.code);
        sb2.append(", details=");
        sb2.append(this.details);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(", isRemovable=");
        sb2.append(this.isRemovable);
        sb2.append(", showInlineProgressBar=");
        sb2.append(this.showInlineProgressBar);
        sb2.append(", isRemoveEnabled=");
        sb2.append(this.isRemoveEnabled);
        sb2.append(", removeCodeError=");
        sb2.append(this.removeCodeError);
        sb2.append(")");
        return sb2.toString();
    }
}
