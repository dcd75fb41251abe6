/*
 * Holds a fuel docket offer model, two flags and three callbacks, and renders them through
 * SydarexPageDigitalFuelDocketOfferDetails, passing every value straight through unchanged.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.runtime.Composable

internal class FuelDocketOfferDetailsPreview(
    private val model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    private val isInPartnerEnvironment: Boolean,
    private val isFuelPreferenceToggleLoading: Boolean,
    private val actionClose: () -> Unit,
    private val actionParallaxScroll: (parallaxAlpha: Float) -> Unit,
    private val actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit
) {
    /**
     * Reads only the constructor values, which are private vals, so showing different inputs needs
     * a new instance.
     */
    @Composable
    fun Content() {
        SydarexPageDigitalFuelDocketOfferDetails(
            model = model,
            isInPartnerEnvironment = isInPartnerEnvironment,
            isFuelPreferenceToggleLoading = isFuelPreferenceToggleLoading,
            actionClose = actionClose,
            actionParallaxScroll = actionParallaxScroll,
            actionFuelPreferenceChange = actionFuelPreferenceChange
        )
    }
}
