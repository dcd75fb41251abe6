/*
 * A FallbackState value wrapping one Slot, with equality, hash and text taken from that slot.
 */
package app.checkout7;

import com.dorredor.android.core_models.checkout.Slot;

import app.shared.fallback.FallbackState;

import com.google.android.play.core.assetpacks.z0_2;

public final class SlotFeeValue extends FallbackState {
    public final Slot slot;

    public SlotFeeValue(Slot slot) {
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotFeeValue)) {
            return false;
        }
        if (!z0_2.g(this.slot, ((SlotFeeValue) obj).slot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, but hashCode then throws NullPointerException, so a null
        // slot must not be hashed.
        return this.slot.hashCode();
    }

    @Override
    public final String toString() {
        return "SlotFeeValue(slot=" + this.slot + ")";
    }
}
