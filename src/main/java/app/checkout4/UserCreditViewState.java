/*
 * Holds the user credit section state: whether credit is being applied and the error from applying
 * it. isLoading and error mirror those two fields, and equals, hashCode and toString use only the
 * two primary fields.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UserCreditViewState {
    public final boolean isApplyCredit;
    public final UiText userCreditApplyError;
    public final boolean isLoading;
    public final UiText error;

    public UserCreditViewState(boolean isApplyCredit, ResourceText userCreditApplyError, int defaultsMask) {
        // Bit 1 of defaultsMask forces isApplyCredit to false, and bit 2 forces the error to null.
        // For example, (true, e, 3) gives false and null, as does the view model's (false, null,
        // 3), while (true, e, 0) keeps true and e.
        boolean applyCredit = (defaultsMask & 1) != 0 ? false : isApplyCredit;
        ResourceText applyError = (defaultsMask & 2) != 0 ? null : userCreditApplyError;
        this.isApplyCredit = applyCredit;
        this.userCreditApplyError = applyError;
        this.isLoading = applyCredit;
        this.error = applyError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCreditViewState)) {
            return false;
        }
        UserCreditViewState userCreditViewState = (UserCreditViewState) obj;
        if (this.isApplyCredit != userCreditViewState.isApplyCredit || !z0_2.g(this.userCreditApplyError, userCreditViewState.userCreditApplyError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.isApplyCredit ? 1 : 0) * 31;
        UiText uiText = this.userCreditApplyError;
        return result + (uiText == null ? 0 : uiText.hashCode());
    }

    @Override
    public final String toString() {
        return "UICheckoutOrderUserCreditViewState(isApplyCredit=" + this.isApplyCredit + ", userCreditApplyError=" + this.userCreditApplyError + ")";
    }
}
