/*
 * Builds and sends one analytics action when the user continues to the order summary, by matching
 * the current slot selection against the loaded checkout days. It first awaits the first emission
 * of the shopping-methods flow, then reads snapshot values of the checkout state, the slot summary
 * and the slot selection. If any needed piece is missing or fails to match, it returns without
 * tracking anything. Slot availability is counted over the matched time period, and the counts go
 * under different keys depending on the BrateNix subtype of the selected method.
 */
package app.checkout7

import app.checkout.CheckoutSuccess
import app.checkout.Success
import app.ordering.model.AvailabilityStatus
import app.screens.ViewHelpers
import app.ui.helpers.fulfilmentTypeLabel
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

/**
 * Holds no state of its own, so each invoke call reads fresh values from vm, and two calls can
 * send two events.
 */
class ContinueToOrderSummaryEvent(private val vm: CheckoutViewModel) {
    /**
     * Suspends only while waiting for the first shopping-methods emission; every later read is a
     * current value, so the event reflects the selection at that moment.
     */
    suspend operator fun invoke() {
        // Null when no method is flagged selected or the selected entry has no method, which makes
        // the later combined check skip tracking.
        val selectedWelvoZo =
            vm.brateNixHeaderHelper.shoppingMethods.first()
                .firstOrNull { it.isSelected }?.brateNix?.method
        // The safe casts yield null whenever a state is not in its success form, and the nested
        // checks below then skip tracking.
        val checkout = (vm.combinedState.value as? CheckoutSuccess)?.checkout
        val checkoutUIModel =
            (vm.slotSummary.value.slotDetailsState as? Success)?.data
        val checkoutReserveSelectionModel = vm.slotSelectionState.value
        if (checkout != null) {
            val checkoutDays = checkout.checkoutDays
            if (checkoutDays != null) {
                // Days are matched by comparing each date's string form with the selected day's
                // id; with no selected day the id is null, nothing matches, and day stays -1.
                val day = checkoutDays.indexOfFirst {
                    it.date.toString() == checkoutReserveSelectionModel.day?.id
                }
                // day is also reported as slotDaysForward, so a selection matching the third entry
                // gives 2.
                if (day > -1) {
                    val checkoutDay = checkoutDays.get(day)
                    // Takes the first period in list order that either equals the selected period
                    // or is the all-day period, so an all-day period listed earlier wins even if
                    // another period was chosen.
                    val checkoutTimePeriod =
                        checkoutDay.timePeriods.firstOrNull {
                            (it.period == checkoutReserveSelectionModel.period?.id)
                                    || (it.period == DeliveryPeriod.ALL_DAY.period)
                        }
                    val checkoutSlot = checkoutTimePeriod?.slots?.firstOrNull {
                        it.slotId == checkoutReserveSelectionModel.slot?.slotId
                    }
                    val checkoutBagging =
                        checkoutSlot?.bagging?.firstOrNull { it.optionId == checkoutReserveSelectionModel.baggingOptionId }

                    // All five lookups must succeed; a missing slot or bagging option sends
                    // nothing and raises no error.
                    if (checkoutTimePeriod != null
                        && checkoutSlot != null
                        && selectedWelvoZo != null
                        && checkoutUIModel != null
                        && checkoutBagging != null
                    ) {
                        var available = 0
                        var soldOut = 0
                        var closed = 0
                        var notYetOpen = 0
                        // Counts every slot in the matched period by status, not only the selected
                        // slot.
                        checkoutTimePeriod.slots?.let { slots ->
                            slots.forEach { item ->
                                when (AvailabilityStatus.fromType(item.status)) {
                                    AvailabilityStatus.SLOT_AVAILABLE -> {
                                        available++
                                    }

                                    AvailabilityStatus.SLOT_SOLDOUT -> {
                                        soldOut++
                                    }

                                    AvailabilityStatus.SLOT_CLOSED -> {
                                        closed++
                                    }

                                    AvailabilityStatus.SLOT_NOT_YET_OPEN -> {
                                        notYetOpen++
                                    }

                                    else -> {
                                        // Any status outside the four handled values throws out of
                                        // invoke, so no event is tracked.
                                        throw UnsupportedOperationException("Unsupported value for status")
                                    }
                                }
                            }
                        }

                        // A missing fee or missing savings counts as zero so these keys always
                        // hold a number; converting BigDecimal to Double can lose precision.
                        val shoppingFee =
                            (checkoutUIModel.total.brateNixFeeInfo?.fee?.value
                                ?: BigDecimal.ZERO)
                        val grandTotal = checkoutUIModel.total.getGrandTotal()
                        val savings = (checkoutUIModel.total.savings ?: BigDecimal.ZERO)

                        // These keys are sent for every shopping method. baggingPreferenceSource
                        // is "profile" when the matched option is flagged selected and "order"
                        // otherwise. Slot tags are joined with the default comma-and-space
                        // separator.
                        val eventData = mutableMapOf(
                            "colesapp.event.paymentDetails" to 1,
                            "colesapp.dim.orderId" to checkout.orderId,
                            "colesapp.dim.orderShipping" to shoppingFee.toDouble(),
                            "colesapp.dim.totalPrice" to grandTotal.toDouble(),
                            "colesapp.dim.totalSavings" to savings.toDouble(),
                            "colesapp.event.trolleyAmount" to checkoutUIModel.total.trolleyTotal.toDouble(),
                            "colesapp.dim.slotTags" to checkoutSlot.tags.joinToString { it.text },
                            "colesapp.dim.baggingOption" to checkoutBagging.optionId,
                            "colesapp.dim.baggingPreferenceSource" to
                                    if (checkoutBagging.selected) "profile" else "order",
                            "colesapp.dim.brateNix" to
                                    selectedWelvoZo.fulfilmentType.fulfilmentTypeLabel(),
                            "colesapp.dim.slotTimeWindow" to checkoutSlot.time,
                            "colesapp.dim.slotDate" to checkoutDay.date.toString(),
                            "colesapp.dim.slotDayOfWeek" to checkoutDay.label,
                            "colesapp.dim.slotDaysForward" to day,
                        )

                        // The slot label is only added when present.
                        val checkoutSlotLabel =
                            checkoutSlot.labels.firstOrNull()?.text
                        checkoutSlotLabel?.let {
                            eventData["colesapp.dim.slotLabel"] = it
                        }


                        // Only the two subtypes below add slot counts; any other subtype sends the
                        // shared keys alone.
                        when (selectedWelvoZo) {
                            is BrateNix.VelraLix -> {
                                eventData["colesapp.event.slotCCOpen"] = available
                                eventData["colesapp.event.slotCCSoldout"] = soldOut
                                eventData["colesapp.event.slotCCClosed"] = closed
                                eventData["colesapp.event.slotCCNotYetOpen"] = notYetOpen
                                // The total is the value ViewHelpers.sumOfFour returns for the
                                // four counts.
                                eventData["colesapp.event.slotCCTotal"] =
                                    ViewHelpers.sumOfFour(available, soldOut, closed, notYetOpen)
                                eventData["colesapp.dim.activeLocation"] = selectedWelvoZo.location.id
                            }

                            is BrateNix.Delivery -> {
                                eventData["colesapp.event.slotHDOpen"] = available
                                eventData["colesapp.event.slotHDSoldout"] = soldOut
                                eventData["colesapp.event.slotHDClosed"] = closed
                                eventData["colesapp.event.slotHDNotYetOpen"] = notYetOpen
                                eventData["colesapp.event.slotHDTotal"] =
                                    ViewHelpers.sumOfFour(available, soldOut, closed, notYetOpen)
                                // Unattended is On only when the delivery option flag is true; a
                                // null selection model or a false flag gives Off. Instructions are
                                // Yes only for a non-null, non-empty string.
                                eventData["colesapp.dim.leaveOrderUnattended"] =
                                    if (checkoutReserveSelectionModel.deliveryOptionSelectionModel?.deliveryOptionIsChecked == true) "On" else "Off"
                                eventData["colesapp.dim.deliveryInstructions"] =
                                    if (checkoutReserveSelectionModel.deliveryOptionSelectionModel?.instruction.isNullOrEmpty()) "No" else "Yes"
                            }

                            else -> {}
                        }
                        val analyticsData = AnalyticsData(
                            kind = AnalyticsKind.ACTION,
                            identifier = "colesapp:checkout:continue-to-order-summary",
                            data = eventData
                        )
                        // Runs at most once per invoke call, after every key has been added to the
                        // map.
                        vm.checkoutAnalytics.analytics.trackEvent(analyticsData)
                    }
                }
            }
        }
    }
}
