package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.checkout7.SlotFeeValue;

/**
 * Fee title and value for one slot. SlotUiModel.hashCode hashes it directly, and a slot's fee may
 * be unset when hashing.
 */
public final class SlotFeeInformation {
    public final String title;
    public final SlotFeeValue slotFeeValue;

    public SlotFeeInformation(String str, SlotFeeValue slotFeeValue2) {
        z0_2.r("title", str);
        this.title = str;
        this.slotFeeValue = slotFeeValue2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotFeeInformation)) {
            return false;
        }
        SlotFeeInformation slotFeeInformation = (SlotFeeInformation) obj;
        if (!z0_2.g(title, slotFeeInformation.title) || !z0_2.g(slotFeeValue, slotFeeInformation.slotFeeValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is title * 31 + slotFeeValue, over the same two fields that equals compares.
        // A null slotFeeValue contributes 0.
        return (slotFeeValue == null ? 0 : slotFeeValue.hashCode()) + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SlotFeeInformation(title=");
        sb.append(title);
        sb.append(", slotFeeValue=");
        sb.append(slotFeeValue);
        sb.append(")");
        return sb.toString();
    }
}
