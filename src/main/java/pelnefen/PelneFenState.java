/*
 * Captures the outcome of one birth-date check: whether the day, month and year each passed,
 * whether the age reached the limit, and an optional error string resource id. PelneFenViewModel
 * starts with every flag true and no error, then replaces the whole object on each validateDate
 * call. equals, hashCode and toString cover all five fields.
 */
package pelnefen;

import com.google.android.play.core.assetpacks.z0_2;

public final class PelneFenState {
    public final boolean isValidDay;
    public final boolean isValidMonth;
    public final boolean isValidYear;
    public final boolean isAgeAboveLimit;
    /**
     * A string resource id, or null when the date is valid and old enough. validateDate chooses
     * between empty-field, invalid-date and age-not-valid texts.
     */
    public final Integer errorMessage;

    public PelneFenState(boolean isValidDay, boolean isValidMonth, boolean isValidYear, boolean isAgeAboveLimit,
            Integer errorMessage) {
        this.isValidDay = isValidDay;
        this.isValidMonth = isValidMonth;
        this.isValidYear = isValidYear;
        this.isAgeAboveLimit = isAgeAboveLimit;
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelneFenState)) {
            return false;
        }
        PelneFenState that = (PelneFenState) other;
        if (this.isValidDay != that.isValidDay) {
            return false;
        }
        if (this.isValidMonth != that.isValidMonth) {
            return false;
        }
        if (this.isValidYear != that.isValidYear) {
            return false;
        }
        if (this.isAgeAboveLimit != that.isAgeAboveLimit) {
            return false;
        }
        if (!z0_2.g(this.errorMessage, that.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, and the running total is multiplied by 31 after each flag.
        // So all four true with a null error gives ((31 + 1) * 31 + 1) * 31 = 30783, then (30783 +
        // 1) * 31 = 954304.
        int result = (this.isValidDay ? 1 : 0) * 31;
        result = (result + (this.isValidMonth ? 1 : 0)) * 31;
        result = (result + (this.isValidYear ? 1 : 0)) * 31;
        result = (result + (this.isAgeAboveLimit ? 1 : 0)) * 31;
        int errorHash = 0;
        Integer errMsg = this.errorMessage;
        if (errMsg != null) {
            errorHash = errMsg.hashCode();
        }
        result = result + errorHash;
        return result;
    }

    @Override
    public final String toString() {
        return "PelneFenState(isValidDay=" + this.isValidDay + ", isValidMonth=" + this.isValidMonth + ", isValidYear=" + this.isValidYear + ", isAgeAboveLimit=" + this.isAgeAboveLimit + ", errorMessage=" + this.errorMessage + ")";
    }
}
