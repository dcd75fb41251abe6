/*
 * Immutable state for the promo-code entry field. It holds the code text as the mapper upper-cased
 * it, whether an apply is in progress, whether Apply is allowed, an optional error and whether the
 * field should take focus. equals, hashCode and toString all follow the five fields in declaration
 * order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import text.StringBuilders;
import app.ui.effects.UiText;

public final class UIOrderPromotionInput {
    public final String code;
    /**
     * Set from the promo state's isApplying flag, so it is true while a code is being applied.
     */
    public final boolean showInlineProgressBar;
    /**
     * False while any applied code is being removed, independent of showInlineProgressBar.
     */
    public final boolean enableApply;
    /**
     * May be null when there is no error; hashCode then counts it as 0.
     */
    public final UiText errorMessage;
    public final boolean codeInputForceFocus;

    public UIOrderPromotionInput(
        String code, boolean showInlineProgressBar, boolean enableApply, UiText errorMessage, boolean codeInputForceFocus) {
        this.code = code;
        this.showInlineProgressBar = showInlineProgressBar;
        this.enableApply = enableApply;
        this.errorMessage = errorMessage;
        this.codeInputForceFocus = codeInputForceFocus;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UIOrderPromotionInput)) {
            return false;
        }
        UIOrderPromotionInput uIOrderPromotionInput = (UIOrderPromotionInput) object;
        if (!z0_2.g(this.code, uIOrderPromotionInput.code)) {
            return false;
        }
        if (this.showInlineProgressBar != uIOrderPromotionInput.showInlineProgressBar) {
            return false;
        }
        if (this.enableApply != uIOrderPromotionInput.enableApply) {
            return false;
        }
        if (!z0_2.g(this.errorMessage, uIOrderPromotionInput.errorMessage)) {
            return false;
        }
        if (this.codeInputForceFocus != uIOrderPromotionInput.codeInputForceFocus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // code is dereferenced without a null check, so it must be non-null. Each later field then
        // adds its hash, or 1 or 0 for a boolean, before the next multiplication by 31.
        int result = this.code.hashCode() * 31;
        result = (result + (this.showInlineProgressBar ? 1 : 0)) * 31;
        result = (result + (this.enableApply ? 1 : 0)) * 31;
        UiText uiText = this.errorMessage;
        result = (result + (uiText == null ? 0 : uiText.hashCode())) * 31;
        return result + (this.codeInputForceFocus ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UIOrderPromotionInput(code=");
        sb2.append(this.code);
        sb2.append(", showInlineProgressBar=");
        sb2.append(this.showInlineProgressBar);
        sb2.append(", enableApply=");
        sb2.append(this.enableApply);
        sb2.append(", errorMessage=");
        sb2.append(this.errorMessage);
        sb2.append(", codeInputForceFocus=");
        return StringBuilders.appendAndClose(sb2, this.codeInputForceFocus, ")");
    }
}
