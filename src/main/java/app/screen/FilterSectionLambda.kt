/*
 * Holds the arguments for one of three composable calls (a filter sheet, store details or an offer
 * banner) and replays that call when invoked with a Composer and change flags. Each constructor
 * fixes kind and fills the same generic slots in its own order. The Composer invoke casts the
 * slots back in the matching order. The filter-sheet form takes the same arguments, in the same
 * order, that FilterComposables passes to DialogCallbacks.filterSheet.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.filterui.DialogCallbacks
import app.offerdata.OfferBannerModel
import app.offers.OfferBannerKt
import app.offerstyle.OfferBannerStyle
import app.store.StoreRow
import app.storedetails.StoreDetailsViews
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow

/** Composable lambda capturing the arguments of one of three screens, selected by [kind]. */
class FilterSectionLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the filter sheet, 1 store details and 2 the offer banner; only the constructors
     * set it.
     */
    val kind: Int
    /**
     * The meaning of these slots depends on kind; which argument lands in which slot is fixed by
     * each constructor and must match the casts in invoke.
     */
    val first: Any?
    val second: Any?
    val enabled: Boolean
    val fourth: Any?
    val third: Any?
    val fifth: Any?
    val flags: Int

    /**
     * Offer-banner form: onClick goes into third and style into fourth, which is the order the
     * banner call reads them back in.
     */
    constructor(
        modifier: Modifier?,
        model: OfferBannerModel?,
        enabled: Boolean,
        style: OfferBannerStyle?,
        onClick: Function0<Any?>?,
        onDismiss: Function0<Any?>?,
        flags: Int,
    ) : super(2) {
        kind = 2
        first = modifier
        second = model
        this.enabled = enabled
        fourth = style
        third = onClick
        fifth = onDismiss
        this.flags = flags
    }

    /**
     * Filter-sheet form. The arguments are nullable here, but invoke casts them to non-null types,
     * so a null slot only fails when the lambda runs.
     */
    constructor(
        flow: StateFlow<*>?,
        enabled: Boolean,
        storeRow: StoreRow?,
        onDismiss: Function0<Any?>?,
        onToggle: Function1<Any?, Any?>?,
        onValueSelected: Function2<Any?, Any?, Any?>?,
        flags: Int,
    ) : super(2) {
        kind = 0
        first = flow
        this.enabled = enabled
        second = storeRow
        third = onDismiss
        fourth = onToggle
        fifth = onValueSelected
        this.flags = flags
    }

    /**
     * Store-details form, with the list in second and the three remaining strings in the later
     * slots.
     */
    constructor(
        enabled: Boolean,
        label: String?,
        items: List<*>?,
        secondary: String?,
        tertiary: String?,
        detail: String?,
        flags: Int,
    ) : super(2) {
        kind = 1
        this.enabled = enabled
        first = label
        second = items
        third = secondary
        fourth = tertiary
        fifth = detail
        this.flags = flags
    }

    /**
     * Every kind forwards to the Composer overload and the call always returns Unit, so p2 must be
     * a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Unit = Unit
        when (kind) {
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            1 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        return unit
    }

    /**
     * Each call passes the stored flags with the lowest bit set through a helper, and any kind
     * other than 0 or 1 falls through to the offer banner.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> DialogCallbacks.filterSheet(
                first as StateFlow<*>, enabled, second as StoreRow, third as Function0<Any?>,
                fourth as Function1<Any?, Any?>, fifth as Function2<Any?, Any?, Any?>, composer,
                com.google.crypto.tink.internal.w_2.E1(flags or 1)
            )
            1 -> StoreDetailsViews.storeDetails(
                enabled, first as String, second as List<*>, third as String, fourth as String, fifth as String,
                composer, com.google.crypto.tink.internal.w_2.E1(flags or 1)
            )
            else -> OfferBannerKt.offerBanner(
                first as Modifier, second as OfferBannerModel, enabled, fourth as OfferBannerStyle,
                third as Function0<Any?>, fifth as Function0<Any?>, composer,
                com.google.crypto.tink.internal.w_2.E1(flags or 1)
            )
        }
    }
}
