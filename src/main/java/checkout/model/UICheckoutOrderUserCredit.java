/*
 * Value object for user credit state: an amount string, a description and an optional error
 * message as UiText, and three flags. All are compared, hashed and printed in constructor order.
 */
package checkout.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;

public final class UICheckoutOrderUserCredit {
    /**
     * Must be non-null before hashCode is called, since its hash is taken directly.
     */
    public final String amount;
    public final UiText description;
    public final UiText errorMessage;
    public final boolean isApplied;
    public final boolean isEnable;
    public final boolean isLoading;

    /**
     * isApplied, isEnable and isLoading are positional booleans in that order; a swap compiles but
     * changes meaning.
     */
    public UICheckoutOrderUserCredit(String amount, UiText description, boolean isApplied, boolean isEnable, boolean isLoading, UiText errorMessage) {
        this.amount = amount;
        this.description = description;
        this.isApplied = isApplied;
        this.isEnable = isEnable;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutOrderUserCredit)) {
            return false;
        }
        UICheckoutOrderUserCredit userCredit = (UICheckoutOrderUserCredit) obj;
        return z0_2.g(this.amount, userCredit.amount) && z0_2.g(this.description, userCredit.description) && this.isApplied == userCredit.isApplied && this.isEnable == userCredit.isEnable && this.isLoading == userCredit.isLoading && z0_2.g(this.errorMessage, userCredit.errorMessage);
    }

    @Override
    public final int hashCode() {
        // amount's hash times 31 is the seed for the step with description. Each flag then adds 1
        // or 0 and multiplies by 31, so when all three are false they contribute only the
        // multiplies.
        int result = a0_2.f(this.description, this.amount.hashCode() * 31, 31);
        result = (result + (this.isApplied ? 1 : 0)) * 31;
        result = (result + (this.isEnable ? 1 : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        UiText errorMessage = this.errorMessage;
        // A null errorMessage adds 0.
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UICheckoutOrderUserCredit(amount=");
        sb.append(this.amount);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", isApplied=");
        sb.append(this.isApplied);
        sb.append(", isEnable=");
        sb.append(this.isEnable);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");
        return sb.toString();
    }
}
