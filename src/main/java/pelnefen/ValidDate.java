/*
 * Value type for a birth date entered as three text parts, with equals, hashCode and toString over
 * the day, month and year. Its constructor passes all three names and values to a0_2.u before
 * storing them. PelneFenViewModel.validateDate takes it as input, and when the age check passes it
 * hands the same object on to PelneFenViewModelCoroutine.
 */
package pelnefen;

import hashing.HashUtils;
import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * The day, month and year as raw text. PelneFenViewModel.validateDate parses each one with
 * parseInt, so they need to hold digits.
 */
public final class ValidDate {
    public final String day;
    public final String month;
    public final String year;

    public ValidDate(String day, String month, String year) {
        a0_2.u("day", day, "month", month, "year", year);
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidDate)) {
            return false;
        }
        ValidDate that = (ValidDate) other;
        if (!z0_2.g(this.day, that.day)) {
            return false;
        }
        if (!z0_2.g(this.month, that.month)) {
            return false;
        }
        if (!z0_2.g(this.year, that.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The day's hash is multiplied by 31, HashUtils.combineHash folds in the month, and the
        // year's hash is added last.
        int result = this.day.hashCode() * 31;
        result = HashUtils.combineHash(this.month, result, 31);
        return this.year.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendAndBuild(new StringBuilder("ValidDate(day=").append(this.day).append(", month=")
                .append(this.month).append(", year="), this.year, ")");
    }
}
