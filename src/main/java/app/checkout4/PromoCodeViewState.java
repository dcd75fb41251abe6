/*
 * Holds the promo code section state. It covers whether a code is being applied, the typed code
 * and its error, input focus, which removal is in progress or failed, per-code removal errors, and
 * the applied flag with the API error. Three constructors chain down to the nine-argument one,
 * which also fills six alias fields. copy derives new states with a keep mask. equals and hashCode
 * cover all nine primary fields, but toString prints only the first seven.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import collections.EmptyMap;
import hashing.HashUtils;
import app.ui.effects.UiText;

import java.util.Map;

public final class PromoCodeViewState {
    public final boolean isApplyPromotion;
    public final String promoCode;
    public final UiText addPromoCodeError;
    public final boolean codeInputForceFocus;
    public final Integer indexOfRemoveInProgress;
    public final Integer indexOfRemoveError;
    public final Map removeCodeError;
    public final Boolean isPromoCodeApplied;
    public final UiText promoCodeApiError;
    public final boolean isApplying;
    public final String code;
    public final UiText errorMessage;
    public final boolean forceFocus;
    public final Integer removingIndex;
    public final Map removeCodeErrors;

    /**
     * Only bits 2, 8 and 64 of defaultsMask are read. Bit 2 sets promoCode to "", bit 8 forces
     * focus to false whatever codeInputForceFocus says, and bit 64 sets removeCodeError to
     * EmptyMap.INSTANCE; a clear bit 2 or 64 passes null instead. isApplyPromotion is always
     * false, and the error and both indices are always null. With 127, as the view model uses, the
     * result is an empty, unfocused state with no removal under way.
     */
    public PromoCodeViewState(boolean codeInputForceFocus, int defaultsMask) {
        this(false, (defaultsMask & 2) != 0 ? "" : null, null, (defaultsMask & 8) != 0 ? false : codeInputForceFocus, null, null, (defaultsMask & 64) != 0 ? EmptyMap.INSTANCE : null);
    }

    public PromoCodeViewState(boolean isApplyPromotion, String promoCode, UiText addPromoCodeError, boolean codeInputForceFocus, Integer indexOfRemoveInProgress, Integer indexOfRemoveError, Map removeCodeError) {
        // Leaves isPromoCodeApplied and promoCodeApiError null.
        this(isApplyPromotion, promoCode, addPromoCodeError, codeInputForceFocus, indexOfRemoveInProgress, indexOfRemoveError, removeCodeError, null, null);
    }

    /**
     * isPromoCodeApplied is true once the last code was accepted and null while a code is pending;
     * promoCodeApiError is the server's message for a refused code.
     */
    public PromoCodeViewState(boolean isApplyPromotion, String promoCode, UiText addPromoCodeError, boolean codeInputForceFocus, Integer indexOfRemoveInProgress, Integer indexOfRemoveError, Map removeCodeError, Boolean isPromoCodeApplied, UiText promoCodeApiError) {
        z0_2.r("promoCode", promoCode);
        z0_2.r("removeCodeError", removeCodeError);
        this.isApplyPromotion = isApplyPromotion;
        this.promoCode = promoCode;
        this.addPromoCodeError = addPromoCodeError;
        this.codeInputForceFocus = codeInputForceFocus;
        this.indexOfRemoveInProgress = indexOfRemoveInProgress;
        this.indexOfRemoveError = indexOfRemoveError;
        this.removeCodeError = removeCodeError;
        this.isPromoCodeApplied = isPromoCodeApplied;
        this.promoCodeApiError = promoCodeApiError;
        // isApplying, code, errorMessage, forceFocus, removingIndex and removeCodeErrors repeat
        // the first five fields and the seventh. indexOfRemoveError, isPromoCodeApplied and
        // promoCodeApiError have no alias.
        this.isApplying = isApplyPromotion;
        this.code = promoCode;
        this.errorMessage = addPromoCodeError;
        this.forceFocus = codeInputForceFocus;
        this.removingIndex = indexOfRemoveInProgress;
        this.removeCodeErrors = removeCodeError;
    }

    // Each set bit in mask keeps the current value of the matching field; unset bits for
    // codeInputForceFocus and indexOfRemoveError reset them
    public static PromoCodeViewState copy(PromoCodeViewState promoCodeViewState, boolean isApplyPromotion, String promoCode, UiText addPromoCodeError, Integer indexOfRemoveInProgress, Map removeCodeError, int mask) {
        boolean codeInputForceFocus;
        // isPromoCodeApplied and promoCodeApiError always carry over from the source, whatever the
        // mask. For example, mask 126 keeps every masked field except isApplyPromotion, which
        // takes the passed value. Mask 0 takes all five passed values, turns focus off and clears
        // indexOfRemoveError.
        if ((mask & 1) != 0) {
            isApplyPromotion = promoCodeViewState.isApplyPromotion;
        }
        if ((mask & 2) != 0) {
            promoCode = promoCodeViewState.promoCode;
        }
        if ((mask & 4) != 0) {
            addPromoCodeError = promoCodeViewState.addPromoCodeError;
        }
        if ((mask & 8) != 0) {
            codeInputForceFocus = promoCodeViewState.codeInputForceFocus;
        } else {
            codeInputForceFocus = false;
        }
        if ((mask & 16) != 0) {
            indexOfRemoveInProgress = promoCodeViewState.indexOfRemoveInProgress;
        }
        Integer indexOfRemoveError = (mask & 32) != 0 ? promoCodeViewState.indexOfRemoveError : null;
        if ((mask & 64) != 0) {
            removeCodeError = promoCodeViewState.removeCodeError;
        }
        promoCodeViewState.getClass();
        z0_2.r("promoCode", promoCode);
        z0_2.r("removeCodeError", removeCodeError);
        return new PromoCodeViewState(isApplyPromotion, promoCode, addPromoCodeError, codeInputForceFocus, indexOfRemoveInProgress, indexOfRemoveError, removeCodeError, promoCodeViewState.isPromoCodeApplied, promoCodeViewState.promoCodeApiError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeViewState)) {
            return false;
        }
        PromoCodeViewState promoCodeViewState = (PromoCodeViewState) obj;
        if (this.isApplyPromotion != promoCodeViewState.isApplyPromotion || !z0_2.g(this.promoCode, promoCodeViewState.promoCode) || !z0_2.g(this.addPromoCodeError, promoCodeViewState.addPromoCodeError) || this.codeInputForceFocus != promoCodeViewState.codeInputForceFocus || !z0_2.g(this.indexOfRemoveInProgress, promoCodeViewState.indexOfRemoveInProgress) || !z0_2.g(this.indexOfRemoveError, promoCodeViewState.indexOfRemoveError) || !z0_2.g(this.removeCodeError, promoCodeViewState.removeCodeError)) {
            return false;
        }
        if (!z0_2.g(this.isPromoCodeApplied, promoCodeViewState.isPromoCodeApplied) || !z0_2.g(this.promoCodeApiError, promoCodeViewState.promoCodeApiError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers all nine primary fields. Null error, indices, applied flag or API error each add
        // 0, while promoCode goes through HashUtils.combineHash and removeCodeError is
        // dereferenced directly.
        int result = (this.isApplyPromotion ? 1 : 0) * 31;
        result = HashUtils.combineHash(this.promoCode, result, 31);
        UiText uiText = this.addPromoCodeError;
        result = (result + (uiText == null ? 0 : uiText.hashCode())) * 31;
        result = (result + (this.codeInputForceFocus ? 1 : 0)) * 31;
        Integer removeInProgress = this.indexOfRemoveInProgress;
        result = (result + (removeInProgress == null ? 0 : removeInProgress.hashCode())) * 31;
        Integer removeError = this.indexOfRemoveError;
        result = (result + (removeError != null ? removeError.hashCode() : 0)) * 31;
        result = (this.removeCodeError.hashCode() + result) * 31;
        result = (result + (this.isPromoCodeApplied == null ? 0 : this.isPromoCodeApplied.hashCode())) * 31;
        return result + (this.promoCodeApiError == null ? 0 : this.promoCodeApiError.hashCode());
    }

    @Override
    public final String toString() {
        // Leaves out isPromoCodeApplied and promoCodeApiError, so two states that differ only in
        // those print the same text even though equals tells them apart.
        return "OrderSummaryPromoCodeViewState(isApplyPromotion=" + this.isApplyPromotion + ", promoCode=" + this.promoCode + ", addPromoCodeError=" + this.addPromoCodeError + ", codeInputForceFocus=" + this.codeInputForceFocus + ", indexOfRemoveInProgress=" + this.indexOfRemoveInProgress + ", indexOfRemoveError=" + this.indexOfRemoveError + ", removeCodeError=" + this.removeCodeError + ")";
    }
}
