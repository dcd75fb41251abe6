/*
 * Value object that pairs a member number string with accessibility text; equals, hashCode and
 * toString all use both fields in the same order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;

public final class MemberNumber {
    public final UiText accessibilityText;
    public final String number;

    public MemberNumber(String number, UiText accessibilityText) {
        z0_2.r("number", number);
        this.number = number;
        this.accessibilityText = accessibilityText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberNumber)) {
            return false;
        }
        MemberNumber memberNumber = (MemberNumber) obj;
        // Both fields take part in the comparison, matching hashCode, so equal objects hash alike.
        return z0_2.g(this.number, memberNumber.number) && z0_2.g(this.accessibilityText, memberNumber.accessibilityText);
    }

    @Override
    public final int hashCode() {
        // number is dereferenced here, so it must be non-null. For "12" with no accessibility text
        // the result is 1569 * 31 + 0 = 48639.
        int hashCode = this.number.hashCode() * 31;
        UiText accessibilityText = this.accessibilityText;
        // A null accessibilityText adds 0, so null is allowed for that field.
        return hashCode + (accessibilityText == null ? 0 : accessibilityText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberNumber(number=");
        sb.append(this.number);
        sb.append(", accessibilityText=");
        sb.append(this.accessibilityText);
        sb.append(")");
        return sb.toString();
    }
}
