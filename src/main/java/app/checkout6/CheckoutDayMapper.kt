/*
 * Converts the network's checkout day response into the domain CheckoutDay. Periods, slots,
 * labels, tags and bagging options are each mapped one to one, so every list keeps its response
 * order and length. Optional parts stay null when the response lacks them: period banners, banner
 * CTAs, slot tag CTAs and slot banners. Required parts, such as the day description and the slot
 * fee description, are copied field by field.
 */
package app.checkout6

import app.ordering.model.BaggingOptionCompanion
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutDayResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.SlotResponse
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TimePeriodResponse
import com.dorredor.android.core_models.checkout.Bagging
import com.dorredor.android.core_models.checkout.CheckoutCTA
import com.dorredor.android.core_models.checkout.CheckoutDay
import com.dorredor.android.core_models.checkout.CheckoutDayDescription
import com.dorredor.android.core_models.checkout.CheckoutSlotBanner
import com.dorredor.android.core_models.checkout.CheckoutSlotLabel
import com.dorredor.android.core_models.checkout.CheckoutSlotTag
import com.dorredor.android.core_models.checkout.FeeDescription
import com.dorredor.android.core_models.checkout.FreeDeliveryBanner
import com.dorredor.android.core_models.checkout.Slot
import com.dorredor.android.core_models.checkout.SlotTagCTA
import com.dorredor.android.core_models.checkout.TimePeriod

/**
 * Maps a day of the checkout and slot responses, with its periods and slots, in their order.
 */
fun CheckoutDayResponse.toCheckoutDay(): CheckoutDay = CheckoutDay(
    date,
    CheckoutDayDescription(description.text, description.type),
    label,
    timePeriods.map { it.toTimePeriod() }
)

/**
 * A period banner becomes a FreeDeliveryBanner only when present, and its CTA is mapped only if
 * the banner has one. A period without a banner maps to a null banner.
 */
private fun TimePeriodResponse.toTimePeriod(): TimePeriod = TimePeriod(
    period,
    slots.map { it.toSlot() },
    banner?.let { FreeDeliveryBanner(it.type, it.title, it.description, it.cta?.let { cta -> CheckoutCTA(cta.type, cta.text) }) }
)

/**
 * The fields go to Slot by position, so their order here must follow the order of Slot's
 * constructor.
 */
private fun SlotResponse.toSlot(): Slot = Slot(
    slotId,
    shiftId,
    isReserved,
    time,
    status,
    signatureType,
    FeeDescription(feeDescription.fee, feeDescription.isFree, feeDescription.title),
    labels.map { CheckoutSlotLabel(it.text, it.type, it.accessibilityText) },
    tags.map { tag ->
        CheckoutSlotTag(tag.cta?.let { SlotTagCTA(it.text, it.type, it.link, it.linkText) }, tag.text, tag.type)
    },
    bagging.map {
        // Besides copying the response fields, each bagging option gets its option value resolved
        // from the option id through BaggingOptionCompanion.fromOptionId.
        Bagging(
            it.displayName,
            it.enabled,
            it.estimatedNumber,
            it.optionId,
            BaggingOptionCompanion.fromOptionId(it.optionId),
            it.selected,
            it.unitPrice,
            it.totalPrice,
            it.totalPriceDisplayName
        )
    },
    isUsable,
    banner?.let { CheckoutSlotBanner(it.description, it.title) }
)
