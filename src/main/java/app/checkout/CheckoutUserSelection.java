/*
 * Immutable record of the current checkout choices: day, period, slot, the chosen bagging row
 * model, the delivery option selection, and a flag for whether the slot list collapses once a slot
 * is chosen. The no-argument constructor starts with no choices and collapsing on, and copy builds
 * the next selection from a previous one, with each mask bit keeping one field. Unlike the
 * reserve-screen model, it stores the full BaggingUiModel rather than just an option id.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutUserSelection {
    public final BaggingUiModel baggingUiModel;

    public final DeliveryOptionSelectionModel deliveryOptionSelectionModel;

    public final DayUiModel day;

    public final PeriodUiModel period;

    public final SlotUiModel slot;

    public final boolean collapseSlotsIfSelected;

    public CheckoutUserSelection() {
        // Default: every choice is null and collapseSlotsIfSelected is true; that instance hashes
        // to 1, since only the final boolean adds anything.
        this(null, null, null, null, null, true);
    }

    public CheckoutUserSelection(DayUiModel dayUiModel, PeriodUiModel periodUiModel, SlotUiModel slotUiModel,
                                 BaggingUiModel baggingUiModel, DeliveryOptionSelectionModel deliveryOptionSelectionModel, boolean z) {
        this.day = dayUiModel;
        this.period = periodUiModel;
        this.slot = slotUiModel;
        this.baggingUiModel = baggingUiModel;
        this.deliveryOptionSelectionModel = deliveryOptionSelectionModel;
        this.collapseSlotsIfSelected = z;
    }

    // Each set bit in the mask keeps the current value instead of the given one.
    public static CheckoutUserSelection copy(CheckoutUserSelection checkoutUserSelection, DayUiModel dayUiModel,
                                             PeriodUiModel periodUiModel, SlotUiModel slotUiModel,
                                             BaggingUiModel baggingUiModel,
                                             DeliveryOptionSelectionModel deliveryOptionSelectionModel, boolean z, int i) {
        // Bit values: 1 day, 2 period, 4 slot, 8 bagging, 16 delivery, 32 collapse flag. Example:
        // mask 62 replaces only the day with the given one; mask 63 returns a field-for-field copy
        // whatever the arguments; mask 0 uses every argument.
        if ((i & 1) != 0) {
            dayUiModel = checkoutUserSelection.day;
        }
        DayUiModel dayUiModel2 = dayUiModel;
        if ((i & 2) != 0) {
            periodUiModel = checkoutUserSelection.period;
        }
        PeriodUiModel periodUiModel2 = periodUiModel;
        // Unlike the reserve model's copy, a clear slot or bagging bit here takes the given
        // argument rather than null.
        if ((i & 4) != 0) {
            slotUiModel = checkoutUserSelection.slot;
        }
        SlotUiModel slotUiModel2 = slotUiModel;
        if ((i & 8) != 0) {
            baggingUiModel = checkoutUserSelection.baggingUiModel;
        }
        BaggingUiModel baggingUiModel2 = baggingUiModel;
        if ((i & 16) != 0) {
            deliveryOptionSelectionModel = checkoutUserSelection.deliveryOptionSelectionModel;
        }
        DeliveryOptionSelectionModel deliveryOptionSelectionModel2 = deliveryOptionSelectionModel;
        boolean z2 = (i & 32) != 0 ? checkoutUserSelection.collapseSlotsIfSelected : z;

        // getClass forces a NullPointerException for a null source even when the mask reads none
        // of its fields.
        checkoutUserSelection.getClass();
        return new CheckoutUserSelection(dayUiModel2, periodUiModel2, slotUiModel2, baggingUiModel2, deliveryOptionSelectionModel2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutUserSelection)) {
            return false;
        }
        CheckoutUserSelection checkoutUserSelection = (CheckoutUserSelection) obj;
        return z0_2.g(this.day, checkoutUserSelection.day) && z0_2.g(this.period, checkoutUserSelection.period) && z0_2.g(this.slot, checkoutUserSelection.slot) && z0_2.g(this.baggingUiModel, checkoutUserSelection.baggingUiModel) && z0_2.g(this.deliveryOptionSelectionModel, checkoutUserSelection.deliveryOptionSelectionModel) && this.collapseSlotsIfSelected == checkoutUserSelection.collapseSlotsIfSelected;
    }

    @Override
    public final int hashCode() {
        DayUiModel dayUiModel = this.day;
        int hashCode = (dayUiModel == null ? 0 : dayUiModel.hashCode()) * 31;
        PeriodUiModel periodUiModel = this.period;
        int hashCode2 = (hashCode + (periodUiModel == null ? 0 : periodUiModel.hashCode())) * 31;
        SlotUiModel slotUiModel = this.slot;
        int hashCode3 = (hashCode2 + (slotUiModel == null ? 0 : slotUiModel.hashCode())) * 31;
        BaggingUiModel baggingUiModel = this.baggingUiModel;
        int hashCode4 = (hashCode3 + (baggingUiModel == null ? 0 : baggingUiModel.hashCode())) * 31;
        DeliveryOptionSelectionModel deliveryOptionSelectionModel = this.deliveryOptionSelectionModel;
        int hashCode5 = (hashCode4 + (deliveryOptionSelectionModel != null ? deliveryOptionSelectionModel.hashCode() : 0)) * 31;
        // The collapse flag is added last as 1 or 0, without a further multiplication.
        return hashCode5 + (this.collapseSlotsIfSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckoutUserSelection(day=");
        sb.append(this.day);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", slot=");
        sb.append(this.slot);
        sb.append(", baggingUiModel=");
        sb.append(this.baggingUiModel);
        sb.append(", deliveryOptionSelectionModel=");
        sb.append(this.deliveryOptionSelectionModel);
        sb.append(", collapseSlotsIfSelected=");
        sb.append(this.collapseSlotsIfSelected);
        sb.append(")");
        return sb.toString();
    }
}
