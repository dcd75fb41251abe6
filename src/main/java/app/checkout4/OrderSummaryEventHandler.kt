/*
 * Acts as a one-argument callback of the order summary fragment, and its kind fixes what the
 * argument means. For navigation events it pops back to a fixed destination, navigates to order
 * confirmation, announces an accessibility message, passes a payment or contact URL on, or
 * launches the fragment's notification launcher with redirect HTML. For size changes it gathers
 * the measured size, the default web user agent, the locale tag and the time zone. These are
 * stored on the fragment's view model as extra 3DS parameters. The argument is cast unchecked, so
 * a value of the wrong type throws ClassCastException.
 */
package app.checkout4

import android.webkit.WebSettings
import androidx.compose.ui.unit.IntSize
import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import app.ui.helpers.navigateWithOptions
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment
import java.util.Locale
import java.util.TimeZone

/**
 * Callback of the order summary fragment: either handles a [NavigationEvent] or stores the
 * browser details for a measured size, depending on [kind].
 */
internal class OrderSummaryEventHandler(
    private val fragment: OrderSummaryFragment,
    private val kind: Kind,
) : (Any) -> Unit {

    enum class Kind { NAVIGATION_EVENT, SIZE_CHANGED }

    override fun invoke(value: Any) {
        when (kind) {
            Kind.NAVIGATION_EVENT -> {
                val event = value as NavigationEvent
                when {
                    // The three SimpleEvent values are matched by equality. Each pops back to its
                    // own destination and keeps that destination on the stack, because inclusive
                    // is false.
                    event == SimpleEvent.first ->
                        fragment.findNavController().popBackStack(R.id.checkoutFragment, false)

                    event == SimpleEvent.second ->
                        fragment.findNavController().popBackStack(R.id.trolleyReviewFragment, false)

                    event == SimpleEvent.third ->
                        fragment.findNavController().popBackStack(R.id.trolleyFragment, false)

                    // Navigation pops up to the home destination without removing it, so home
                    // stays on the back stack below the confirmation.
                    event is OrderConfirmNavigation -> {
                        val item = event.navigationItem
                        fragment.findNavController().navigateWithOptions(
                            requestCode = item.requestCode,
                            extras = item.extras,
                            popUpToDestinationId = R.id.homeFragment,
                            isPopUpInclusive = false,
                        )
                    }

                    event is PaymentUpdate -> a_2.P1(fragment.requireContext(), event.paymentUrl, null)

                    // If the fragment has no view, the announcement is skipped silently;
                    // requireContext throws IllegalStateException when the fragment is detached.
                    event is TalkBackEvent ->
                        fragment.view?.announceForAccessibility(event.talkback.resolve(fragment.requireContext()))

                    // Like the announcement, this does nothing when the fragment's view is null.
                    event is ContactUsClicked -> fragment.view?.let { a_2.Q1(it, event.url, null, null, 6) }

                    event is PaymentVerificationChallenge ->
                        fragment.notificationLauncher.launch(event.redirectHtml)
                }
            }

            Kind.SIZE_CHANGED -> {
                val size = value as IntSize
                val viewModel = fragment.viewModel
                val defaultUserAgent = WebSettings.getDefaultUserAgent(fragment.requireContext())
                val height = size.height
                val languageTag = Locale.getDefault().toLanguageTag()
                // A null time zone id falls back to an empty string, so the parameters always hold
                // a non-null value.
                val timeZoneId = TimeZone.getDefault().id ?: ""
                // Height is passed before width, matching the constructor order shown here.
                viewModel.extra3dsParameters = Extra3dsParameters(height, size.width, defaultUserAgent, languageTag, timeZoneId)
            }
        }
    }
}
