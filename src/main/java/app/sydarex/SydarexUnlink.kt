/*
 * Sends an unlink request for the given card number through the loyalty API, passing the SYDAREX
 * provider name and the fixed access token type; nothing is returned.
 */
package app.sydarex

import app.auth2.TokenType
import com.dorredor.android.core_models.loyalty.request.SydarexUnlinkRequest
import sydarex.SydarexProvider

@Suppress("RedundantSuspendModifier", "SuspendMarker")
suspend fun SydarexRepository.unlink(cardNumber: String) {
    val authToken = SydarexProvider.SYDAREX.providerName
    val sf = SydarexUnlinkRequest(cardNumber)
    loyaltyApi.unlink(
        authToken = authToken,
        sydarexUnlinkRequest = sf,
        tokenType = TokenType.COLES_ACCESS_TOKEN,
    )
}
