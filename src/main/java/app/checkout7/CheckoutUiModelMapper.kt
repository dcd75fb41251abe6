/*
 * Turns a loaded Checkout and the user's current picks into the checkout screen's model in one
 * pass. It first resolves the day, period, slot, bagging and delivery option, and writes that
 * resolution to slotSelectionState. It then builds the day, period, slot and bagging models. Each
 * of those models carries a callback that rewrites checkoutState through pick, so a tap feeds new
 * picks into the next call of map.
 */
package app.checkout7

import app.checkout.BaggingUiComponentModel
import app.checkout.BaggingUiModel
import app.checkout.BrateNixFeeInfo
import app.checkout.CheckoutReserveUiSelectionModel
import app.checkout.CheckoutSlotTagUiModel
import app.checkout.CheckoutUIModel
import app.checkout.CheckoutUserSelection
import app.checkout.DayUiModel
import app.checkout.DeliveryOptionSelectionModel
import app.checkout.DeliveryOptionUiModel
import app.checkout.FreeDeliveryBannerInfo
import app.checkout.OrderTotalUiModel
import app.checkout.PeriodUiModel
import app.checkout.SlotFeeInformation
import app.checkout.SlotUiModel
import app.checkout.TotalBaggingInfo
import app.ordering.model.FulfillmentType
import app.ordering.model.FulfillmentTypeCompanion
import app.shared.fallback.BaggingLabel
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.checkout.Checkout
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType
import java.time.format.DateTimeFormatter
import titles.DaysTitle

/**
 * Builds the checkout screen's model from the loaded details and the user's picks. A pick that the
 * details no longer offer falls back to the first day and period, and to no slot; the resolved
 * picks become the view model's reserve selection. Tapping a day, period, slot or bagging row
 * records it as the user's pick.
 */
class CheckoutUiModelMapper(private val viewModel: CheckoutViewModel) {
    fun map(checkout: Checkout, brateNixType: BrateNixType, selection: CheckoutUserSelection): CheckoutUIModel {
        val days = checkout.checkoutDays
        // A day matches when the string of its date equals the picked day id, which is the same
        // string dayModel uses as the id. With no match or no pick the first day is used. An empty
        // day list leaves day null.
        val day = days.firstOrNull { it.date.toString() == selection.day?.id } ?: days.firstOrNull()
        // The period falls back to the day's first period in the same way. It is null when there
        // is no day or the day has no periods.
        val period = day?.timePeriods?.let { periods -> periods.firstOrNull { it.period == selection.period?.id } ?: periods.firstOrNull() }
        val usableSlots = period?.slots.orEmpty().filter { it.isUsable }
        // The slot has no fallback. A picked slot that is no longer usable, or missing, gives
        // null.
        val slot = usableSlots.firstOrNull { it.slotId == selection.slot?.slotId }
        // The picked bagging option counts only if it is enabled. Otherwise the first enabled
        // option that the backend marks as selected is used. With neither, or with no slot,
        // bagging is null.
        val bagging = slot?.bagging.orEmpty().let { options ->
            options.firstOrNull { it.enabled && it.optionId == selection.baggingUiModel?.optionId } ?: options.firstOrNull { it.enabled && it.selected }
        }
        // This is null only when no slot is resolved. An unknown signature type becomes ANY.
        val signatureType = slot?.let { FulfillmentTypeCompanion.fromType(it.signatureType) ?: FulfillmentType.ANY }
        // A delivery option exists only for the delivery method with a resolved slot.
        val deliveryOption = if (brateNixType == BrateNixType.DELIVERY && signatureType != null) {
            val picked = selection.deliveryOptionSelectionModel
            // UNATTENDED forces the box checked and SIGNED forces it unchecked. For ANY, the
            // user's earlier choice wins. Without one, the box is checked when the saved signature
            // type equals UNATTENDED's type. For example, ANY with no pick and a saved UNATTENDED
            // preference gives checked.
            val isChecked = when (signatureType) {
                FulfillmentType.UNATTENDED -> true
                FulfillmentType.SIGNED -> false
                else -> picked?.deliveryOptionIsChecked ?: (checkout.preferences?.signatureType == FulfillmentType.UNATTENDED.type)
            }
            // The third argument is true only for ANY. The instruction falls back to the saved
            // preferences when the user has not given one.
            DeliveryOptionUiModel(signatureType, isChecked, signatureType == FulfillmentType.ANY, picked?.instruction ?: checkout.preferences?.instructions)
        } else null

        // The resolved picks are stored here, not the raw ones, so a fallen-back day or period is
        // what the reserve selection holds.
        viewModel.slotSelectionState.value = CheckoutReserveUiSelectionModel(
            day?.let { dayModel(it.date.toString(), it, true) },
            period?.let { PeriodUiModel(it.period, null, null, true, it.banner?.title, it.banner?.type) },
            slot?.let { slotModel(it, true, false) },
            bagging?.optionId,
            deliveryOption?.let { DeliveryOptionSelectionModel(it.slotSignatureType, it.deliveryOptionIsChecked, it.instruction) }
        )

        // Collapsing needs a resolved slot, so the !! on the next line is reached only when slot
        // is non-null.
        val collapse = selection.collapseSlotsIfSelected && slot != null
        // A slot is marked when its id equals the resolved slot's id. In the collapsed list, every
        // item passes collapsed as true.
        val slots = (if (collapse) listOf(slot!!) else usableSlots).map { slotModel(it, it.slotId == slot?.slotId, collapse) }
            .onEach { model -> model.callback = { pick { it.copy(slot = model) } } }
        // Lists every period of the resolved day. The display name and resource come from
        // TimePeriodCompanion and stay null for a period it does not find.
        val periods = day?.timePeriods.orEmpty().map {
            val deliveryPeriod = TimePeriodCompanion.findByPeriod(it.period)
            PeriodUiModel(it.period, deliveryPeriod?.displayName, deliveryPeriod?.resource, it.period == period?.period, it.banner?.title, it.banner?.type)
                .also { model -> model.callback = { pick { it.copy(period = model) } } }
        }
        // Bagging rows come from the resolved slot only, so with no slot the list is empty.
        val baggingModels = slot?.bagging.orEmpty().map {
            BaggingUiModel(
                it.displayName, BaggingUnitPrice(it.unitPrice), TotalPriceText(it.totalPriceDisplayName, it.totalPrice),
                it.enabled, it.estimatedNumber, it.optionId, it.option, it.optionId == bagging?.optionId
            ).also { model -> model.optionSelectionState = { pick { it.copy(baggingUiModel = model) } } }
        }
        // The total bagging info exists only when the chosen bagging has a total price.
        val totalBagging = bagging?.totalPrice?.let {
            TotalBaggingInfo(BaggingLabel(bagging.displayName, bagging.estimatedNumber), it, TotalPriceText(bagging.totalPriceDisplayName, it))
        }
        // FeeOrFree gets null for a free slot and the fee otherwise.
        val fee = slot?.feeDescription?.let { BrateNixFeeInfo(it.title, FeeOrFree(if (it.isFree) null else it.fee)) }
        // Savings are passed only when positive. A zero or negative value gives null.
        val savings = checkout.trolleyTotal.savings.takeIf { it.signum() > 0 }
        return CheckoutUIModel(
            brateNixType,
            DaysTitle(brateNixType),
            days.map { dayModel(it.date.toString(), it, it === day).also { model -> model.pendingAction = { pick { it.copy(day = model) } } } },
            periods,
            slots,
            BaggingUiComponentModel(signatureType?.let { it == FulfillmentType.UNATTENDED }, baggingModels),
            period != null && usableSlots.isEmpty(),
            deliveryOption,
            OrderTotalUiModel(checkout.trolleyTotal.price, savings, totalBagging, fee),
            slot != null,
            slot != null && bagging != null,
            FreeDeliveryBannerInfo(period?.banner?.title, period?.banner?.type)
        )
    }

    /** A day, period, slot or bagging tap: the user's picks change and the screen is built again. */
    private fun pick(change: (CheckoutUserSelection) -> CheckoutUserSelection) {
        // Applies the change to the selection that is current at tap time, not the one this model
        // was built from.
        viewModel.checkoutState.value = change(viewModel.checkoutState.value)
    }

    /**
     * The display text comes from DAY_FORMAT: a short weekday, the day number and a short month.
     */
    private fun dayModel(id: String, day: com.dorredor.android.core_models.checkout.CheckoutDay, isSelected: Boolean) =
        DayUiModel(id, DAY_FORMAT.format(day.date), day.label, day.description.text, isSelected)

    /**
     * Only the first label is shown, and its accessibility text falls back to the slot time. The
     * member flag is set when any label type contains "member", ignoring case. An unknown tag type
     * maps to DEFAULT.
     */
    private fun slotModel(slot: com.dorredor.android.core_models.checkout.Slot, isSelected: Boolean, collapsed: Boolean): SlotUiModel {
        val label = slot.labels.firstOrNull()
        return SlotUiModel(
            slot.slotId, slot.shiftId, slot.time, label?.text, label?.accessibilityText ?: slot.time,
            FulfillmentTypeCompanion.fromType(slot.signatureType),
            SlotFeeInformation(slot.feeDescription.title, SlotFeeValue(slot)),
            slot.labels.any { it.type.contains("member", ignoreCase = true) },
            ArrayList(slot.tags.map { tag ->
                CheckoutSlotTagUiModel(tag.text, CheckoutSlotTagType.values().firstOrNull { it.value == tag.type } ?: CheckoutSlotTagType.DEFAULT, tag.cta)
            }),
            isSelected, slot.banner, collapsed, slot.banner != null,
            ViewModelActionRef(2, viewModel)
        )
    }

    private companion object {
        /**
         * ofPattern without a locale uses the default format locale, so weekday and month names
         * follow the device's language.
         */
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM")
    }
}
