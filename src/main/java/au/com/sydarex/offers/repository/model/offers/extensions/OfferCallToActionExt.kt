/*
 * Turns a call-to-action model into a design-system Action. The click is bound to one of three
 * caller-supplied callbacks, picked by the call-to-action variant. The button state is also chosen
 * here, and only the Activate variant reacts to in-progress activate or hide flags.
 */
package au.com.sydarex.offers.repository.model.offers.extensions

import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.offers.OfferCallToAction

/**
 * onClick checks the variant of this call-to-action each time it runs. Activate and ViewDetails
 * pass only offerId to their callback. Link also passes its own url. The label is copied over
 * unchanged for every variant.
 */
internal fun OfferCallToAction.toAction(
    offerId: SydarexOffersContract.OfferId,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit,
    actionView: (SydarexOffersContract.OfferId) -> Unit,
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit,
    isActivating: Boolean,
    isHiding: Boolean
) = SydarexOffersContract.Action(
    label = this.label,
    onClick = {
        when (val action = this) {
            is OfferCallToAction.Activate -> actionActivate(offerId)
            is OfferCallToAction.Link -> actionLink(offerId, action.url)
            is OfferCallToAction.ViewDetails -> actionView(offerId)
        }
    },
    state = when (this) {
        is OfferCallToAction.Activate -> when {
            // isActivating is checked before isHiding. When both are true, the button shows
            // WORKING rather than DISABLED.
            isActivating -> SydarexButtonState.WORKING
            isHiding -> SydarexButtonState.DISABLED
            else -> SydarexButtonState.ENABLED
        }

        is OfferCallToAction.Link,
        is OfferCallToAction.ViewDetails -> SydarexButtonState.ENABLED
    }
)
