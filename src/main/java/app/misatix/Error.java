/*
 * Holds a UI state for a failed shop load: a message resource, optional button and retry-failure
 * resources, and the retry action. Every instance reports true from shouldShowCta. equals,
 * hashCode and toString cover all five fields, including that constant flag.
 */
package app.misatix;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;

public final class Error extends ShopUiState {
    /**
     * Null when there is no button resource; hashCode maps null to 0.
     */
    public final Integer buttonRes;
    public final int messageRes;
    public final Function0 retryClicked;
    /**
     * Null when there is no retry-failure resource; hashCode maps null to 0.
     */
    public final Integer retryFailureRes;
    /**
     * Set inline and never by the constructor, so it is true for every instance; it still takes
     * part in equals and hashCode.
     */
    public final boolean showCta = true;

    public Error(int messageRes, Integer buttonRes, Integer retryFailureRes, ShopUiAction retryClicked) {
        this.messageRes = messageRes;
        this.buttonRes = buttonRes;
        this.retryFailureRes = retryFailureRes;
        this.retryClicked = retryClicked;
    }

    @Override
    public final boolean shouldShowCta() {
        return this.showCta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        if (this.messageRes != error.messageRes) {
            return false;
        }
        if (!z0_2.g(this.buttonRes, error.buttonRes)) {
            return false;
        }
        if (!z0_2.g(this.retryFailureRes, error.retryFailureRes)) {
            return false;
        }
        if (!z0_2.g(this.retryClicked, error.retryClicked)) {
            return false;
        }
        return this.showCta == error.showCta;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as Carousel2: messageRes, buttonRes, retryFailureRes,
        // then retryClicked, then showCta. Because showCta is always true, the last step always
        // adds 1.
        int messageHash = Integer.hashCode(this.messageRes) * 31;
        Integer buttonRes = this.buttonRes;
        int withButtonHash = (messageHash + (buttonRes == null ? 0 : buttonRes.hashCode())) * 31;
        Integer retryFailureRes = this.retryFailureRes;
        int withRetryHash = (this.retryClicked.hashCode() + ((withButtonHash + (retryFailureRes != null ? retryFailureRes.hashCode() : 0)) * 31)) * 31;
        boolean showCta = this.showCta;
        return withRetryHash + (showCta ? 1 : showCta ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(messageRes=");
        sb.append(this.messageRes);
        sb.append(", buttonRes=");
        sb.append(this.buttonRes);
        sb.append(", retryFailureRes=");
        sb.append(this.retryFailureRes);
        sb.append(", retryClicked=");
        sb.append(this.retryClicked);
        sb.append(", showCta=");
        // Passes the flag and the closing parenthesis to ViewHelpers.appendBoolAndString and
        // returns its result as the text.
        return ViewHelpers.appendBoolAndString(sb, this.showCta, ")");
    }
}
