/*
 * Immutable snapshot of what is picked on the reserve screen: day, period, slot, bagging option id
 * and delivery option selection, each possibly null. The no-argument constructor gives an all-null
 * starting state, and copy derives the next state from a previous one, keeping or replacing fields
 * by bit mask. Slot and bagging id cannot be supplied to copy, so a copy keeps them only when bits
 * 4 and 8 are set and otherwise clears them.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutReserveUiSelectionModel {
    public final String baggingOptionId;
    public final DayUiModel day;
    public final DeliveryOptionSelectionModel deliveryOptionSelectionModel;
    public final PeriodUiModel period;
    public final SlotUiModel slot;

    public CheckoutReserveUiSelectionModel() {
        this(null, null, null, null, null);
    }

    /**
     * Parameter order differs from field declaration order: day, period, slot, baggingOptionId,
     * then deliveryOptionSelectionModel.
     */
    public CheckoutReserveUiSelectionModel(DayUiModel dayUiModel, PeriodUiModel periodUiModel, SlotUiModel slotUiModel, String str, DeliveryOptionSelectionModel deliveryOptionSelectionModel) {
        this.day = dayUiModel;
        this.period = periodUiModel;
        this.slot = slotUiModel;
        this.baggingOptionId = str;
        this.deliveryOptionSelectionModel = deliveryOptionSelectionModel;
    }

    // Each set bit in the mask keeps the current value; slot and bagging option are cleared otherwise.
    public static CheckoutReserveUiSelectionModel copy(CheckoutReserveUiSelectionModel checkoutReserveUiSelectionModel,
                                                      DayUiModel dayUiModel, PeriodUiModel periodUiModel,
                                                      DeliveryOptionSelectionModel deliveryOptionSelectionModel, int i) {
        // Example: mask 29 (1+4+8+16) keeps day, slot, bagging id and delivery selection and takes
        // only the given period; mask 0 takes day, period and delivery from the arguments and
        // leaves slot and bagging id null.
        DayUiModel dayUiModel2 = (i & 1) != 0 ? checkoutReserveUiSelectionModel.day : dayUiModel;
        PeriodUiModel periodUiModel2 = (i & 2) != 0 ? checkoutReserveUiSelectionModel.period : periodUiModel;
        SlotUiModel slotUiModel = (i & 4) != 0 ? checkoutReserveUiSelectionModel.slot : null;
        String str = (i & 8) != 0 ? checkoutReserveUiSelectionModel.baggingOptionId : null;
        DeliveryOptionSelectionModel deliveryOptionSelectionModel2 = (i & 16) != 0 ? checkoutReserveUiSelectionModel.deliveryOptionSelectionModel : deliveryOptionSelectionModel;
        // Calling getClass dereferences the source, so a null source throws NullPointerException
        // even with mask 0, when no field of it is read.
        checkoutReserveUiSelectionModel.getClass();
        return new CheckoutReserveUiSelectionModel(dayUiModel2, periodUiModel2, slotUiModel, str, deliveryOptionSelectionModel2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutReserveUiSelectionModel)) {
            return false;
        }
        CheckoutReserveUiSelectionModel checkoutReserveUiSelectionModel = (CheckoutReserveUiSelectionModel) obj;
        return z0_2.g(this.day, checkoutReserveUiSelectionModel.day) && z0_2.g(this.period, checkoutReserveUiSelectionModel.period) && z0_2.g(this.slot, checkoutReserveUiSelectionModel.slot) && z0_2.g(this.baggingOptionId, checkoutReserveUiSelectionModel.baggingOptionId) && z0_2.g(this.deliveryOptionSelectionModel, checkoutReserveUiSelectionModel.deliveryOptionSelectionModel);
    }

    @Override
    public final int hashCode() {
        DayUiModel dayUiModel = this.day;
        // Every field may be null and then adds 0, so the all-null default instance hashes to 0.
        int hashCode = (dayUiModel == null ? 0 : dayUiModel.hashCode()) * 31;
        PeriodUiModel periodUiModel = this.period;
        int hashCode2 = (hashCode + (periodUiModel == null ? 0 : periodUiModel.hashCode())) * 31;
        SlotUiModel slotUiModel = this.slot;
        int hashCode3 = (hashCode2 + (slotUiModel == null ? 0 : slotUiModel.hashCode())) * 31;
        String str = this.baggingOptionId;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        DeliveryOptionSelectionModel deliveryOptionSelectionModel = this.deliveryOptionSelectionModel;
        return hashCode4 + (deliveryOptionSelectionModel != null ? deliveryOptionSelectionModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CheckoutReserveUiSelectionModel(day=" + this.day + ", period=" + this.period + ", slot=" + this.slot + ", baggingOptionId=" + this.baggingOptionId + ", deliveryOptionSelectionModel=" + this.deliveryOptionSelectionModel + ")";
    }
}
