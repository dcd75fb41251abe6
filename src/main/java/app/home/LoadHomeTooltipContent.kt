/*
 * Asks Adobe Target for the home tooltip offer and, if the reply names a known offer type,
 * publishes it as the home banner state. The coroutine suspends at the callback-based Target call
 * until TargetResponseHandler resumes it with a decoded SecondToFifthShopTooltip or null. The
 * handler is given the serializer as its decode key. Profile parameters come from the analytics
 * store, which is read by casting the Target config.
 */
package app.home

import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import com.dorredor.android.marketing.target.SecondToFifthShopTooltip
import app.analytics.AnalyticsStore
import marketing.target.TargetResponseHandler
import app.locationtracking.BannerState
import app.locationtracking.OfferType2
import kotlinx.coroutines.flow.update
import kotlin.coroutines.suspendCoroutine

class LoadHomeTooltipContent(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        val requestKey = SecondToFifthShopTooltip.serializer()
        val adobeTarget = viewModel.adobeTarget
        // suspendCoroutine has no timeout, so this call waits until the handler resumes the
        // continuation.
        val tooltip: SecondToFifthShopTooltip? = suspendCoroutine { continuation ->
            val analytics = adobeTarget.config as AnalyticsStore
            val profileParameters = HashMap<String, String>()
            // Missing values become fixed strings: "undefined" for the profile id and empty
            // strings for the store fields. order_history_count is sent only when order attributes
            // exist.
            profileParameters["auth_state"] = if (analytics.profileId != null) "Logged On" else "Logged Off"
            profileParameters["ccp_profile_id"] = analytics.profileId ?: "undefined"
            profileParameters["shopping_method"] = analytics.brateNix.type
            profileParameters["store_id"] = analytics.brateNix.fulfillmentStoreId ?: ""
            profileParameters["store_postcode"] = analytics.brateNix.postcode ?: ""
            profileParameters["store_state"] = analytics.brateNix.state ?: ""
            profileParameters["sydarex_linked"] = if (analytics.isSydarexMember) "yes" else "no"
            analytics.orderAttributes?.let {
                profileParameters["order_history_count"] = it.totalOrderCount.toString()
            }
            val parameters = TargetParameters.Builder()
                .parameters(emptyMap())
                .profileParameters(profileParameters)
                .build()
            val request = TargetRequest(
                "app-tip-home",
                parameters,
                null,
                TargetResponseHandler(continuation, requestKey, adobeTarget)
            )
            Target.retrieveLocationContent(listOf(request), null)
        }
        if (tooltip != null) {
            // valueOf throws IllegalArgumentException for an unknown name. It is caught here, so
            // an unrecognised offer leaves the banner state unchanged.
            try {
                // The identifier is upper-cased to match a constant name. For example, "abc" is
                // looked up as "ABC".
                val offerKey = tooltip.identifier.uppercase()
                val requestKeyOfferType = OfferType2.valueOf(offerKey)
                viewModel.bannerState.update {
                    // The banner state is replaced whole rather than merged, so no field of an
                    // earlier banner survives.
                    BannerState(
                        offer = requestKeyOfferType,
                        label = tooltip.label,
                        title = tooltip.title,
                        copy = tooltip.copy,
                        analytics = tooltip.analytics,
                        offerType = HomeViewModel.findItemPosition(
                            requestKeyOfferType,
                            viewModel.listItems.value
                        )
                    )
                }
            } catch (iae: IllegalArgumentException) {
                // Ignore
            }
        }
    }
}
