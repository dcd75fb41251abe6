/*
 * Holds the payment section state as two flags, with isLoading mirroring showDialog and isValid
 * mirroring showError. Only the two primary flags count in equals, hashCode and toString.
 */
package app.checkout4;

public final class PaymentViewState {
    public final boolean showError;
    public final boolean showDialog;
    public final boolean isLoading;
    public final boolean isValid;

    public PaymentViewState(boolean showError, boolean showDialog) {
        this.showError = showError;
        this.showDialog = showDialog;
        this.isLoading = showDialog;
        this.isValid = showError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentViewState)) {
            return false;
        }
        PaymentViewState paymentViewState = (PaymentViewState) obj;
        if (this.showError != paymentViewState.showError || this.showDialog != paymentViewState.showDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // showError weighs 31 and showDialog weighs 1, so the four combinations hash to 0, 1, 31
        // and 32.
        int result = (this.showError ? 1 : 0) * 31;
        return result + (this.showDialog ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaymentViewState(showError=" + this.showError + ", showDialog=" + this.showDialog + ")";
    }
}
