/*
 * Value object that holds a title, an amount as UiText and an accessibility string; equals,
 * hashCode and toString use all three in constructor order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import strings.ToStringHelper;
import app.ui.effects.UiText;

public final class UICheckoutOrderOtherInfo {
    public final UiText amount;
    /**
     * May be null, since hashCode maps null to 0.
     */
    public final String accessibilityText;
    public final String title;

    /**
     * Parameter order differs from field declaration order: accessibilityText comes first and
     * title last.
     */
    public UICheckoutOrderOtherInfo(String accessibilityText, UiText amount, String title) {
        z0_2.r("title", title);
        this.accessibilityText = accessibilityText;
        this.amount = amount;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderOtherInfo)) {
            return false;
        }
        UICheckoutOrderOtherInfo otherInfo = (UICheckoutOrderOtherInfo) obj;
        return z0_2.g(this.accessibilityText, otherInfo.accessibilityText) && z0_2.g(this.amount, otherInfo.amount) && z0_2.g(this.title, otherInfo.title);
    }

    @Override
    public final int hashCode() {
        String accessibilityText = this.accessibilityText;
        // A null accessibilityText contributes 0 before the multiply by 31. title is dereferenced,
        // so it must be non-null, and its hash is added last.
        return this.title.hashCode() + a0_2.f(this.amount, (accessibilityText == null ? 0 : accessibilityText.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderOtherInfo(accessibilityText=");
        sb.append(this.accessibilityText);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", title=");
        return ToStringHelper.finishWithText(sb, this.title, ")");
    }
}
