/*
 * Builds a new CheckoutUserSelection from this one. Only the fields passed in change; every other
 * parameter defaults to the receiver's current value.
 */
package app.checkout7

import app.checkout.BaggingUiModel
import app.checkout.CheckoutUserSelection
import app.checkout.DayUiModel
import app.checkout.DeliveryOptionSelectionModel
import app.checkout.PeriodUiModel
import app.checkout.SlotUiModel

/**
 * The deliveryOption parameter reads deliveryOptionSelectionModel. Arguments go to the constructor
 * by position, so their order must match it.
 */
fun CheckoutUserSelection.copy(
    day: DayUiModel? = this.day,
    period: PeriodUiModel? = this.period,
    slot: SlotUiModel? = this.slot,
    baggingUiModel: BaggingUiModel? = this.baggingUiModel,
    deliveryOption: DeliveryOptionSelectionModel? = this.deliveryOptionSelectionModel,
    collapseSlotsIfSelected: Boolean = this.collapseSlotsIfSelected,
) = CheckoutUserSelection(day, period, slot, baggingUiModel, deliveryOption, collapseSlotsIfSelected)
