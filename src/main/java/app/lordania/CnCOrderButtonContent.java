/*
 * Immutable value of up to three action buttons for a CnC order card: tertiary, secondary and
 * retry, each either an ActionAvailability or null. equals, hashCode and toString cover all three
 * slots in that order. Two contents are equal only when every slot matches.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

public final class CnCOrderButtonContent {
    public final ActionAvailability retryButton;
    public final ActionAvailability secondaryButton;
    public final ActionAvailability tertiaryButton;

    /**
     * The parameter types are narrower than the fields: tertiary takes IveArrived and retry takes
     * TryAgainState. Any button may be null.
     */
    public CnCOrderButtonContent(IveArrived actionAvailability, ActionAvailability actionAvailability2, TryAgainState actionAvailability3) {
        this.tertiaryButton = actionAvailability;
        this.secondaryButton = actionAvailability2;
        this.retryButton = actionAvailability3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CnCOrderButtonContent)) {
            return false;
        }
        CnCOrderButtonContent cnCOrderButtonContent = (CnCOrderButtonContent) obj;
        return z0_2.g(this.tertiaryButton, cnCOrderButtonContent.tertiaryButton) && z0_2.g(this.secondaryButton, cnCOrderButtonContent.secondaryButton) && z0_2.g(this.retryButton, cnCOrderButtonContent.retryButton);
    }

    public int hashCode() {
        ActionAvailability actionAvailability = this.tertiaryButton;
        // A null slot counts as 0, and the running sum is multiplied by 31 before the next slot is
        // added. With all three slots null the hash is 0. With only the retry slot set, the hash
        // equals that button's own hash.
        int iHashCode = (actionAvailability == null ? 0 : actionAvailability.hashCode()) * 31;
        ActionAvailability actionAvailability2 = this.secondaryButton;
        int iHashCode2 = (iHashCode + (actionAvailability2 == null ? 0 : actionAvailability2.hashCode())) * 31;
        ActionAvailability actionAvailability3 = this.retryButton;
        return iHashCode2 + (actionAvailability3 != null ? actionAvailability3.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        // toString labels each field with a Type suffix that the field names do not have.
        sb2.append("CnCOrderButtonContent(tertiaryButtonType=");
        sb2.append(this.tertiaryButton);
        sb2.append(", secondaryButtonType=");
        sb2.append(this.secondaryButton);
        sb2.append(", retryButtonType=");
        sb2.append(this.retryButton);
        sb2.append(')');
        return sb2.toString();
    }
}
