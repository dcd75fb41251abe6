/*
 * Wraps one ChannelFactory stored as slotDetailsState, giving the screen state equality, hashing
 * and toString that all defer to it.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import channels.ChannelFactory;

public final class CheckoutViewState {
    public final ChannelFactory slotDetailsState;

    public CheckoutViewState(ChannelFactory channelFactory) {
        this.slotDetailsState = channelFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutViewState)) {
            return false;
        }
        return z0_2.g(this.slotDetailsState, ((CheckoutViewState) obj).slotDetailsState);
    }

    public final int hashCode() {
        // The field is dereferenced, so a null ChannelFactory makes hashing throw
        // NullPointerException.
        return this.slotDetailsState.hashCode();
    }

    public final String toString() {
        return "CheckoutViewState(slotDetailsState=" + this.slotDetailsState + ")";
    }
}
