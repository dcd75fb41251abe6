/*
 * Signs the user out by resetting the HomeDependencies parts in a fixed order: push settings,
 * profile session, loyalty provider state, location tracking, lists, trolley, shopping method,
 * analytics and a stored timestamp. Its return value is captured before the method reset: true
 * when the saved method was anything other than INSTORE.
 */
package app.session

import app.analytics.AnalyticsBrateNix
import app.analytics.AnalyticsStore
import app.shopping4.BrateNixRepository2
import app.sydarex.SydarexRepository
import sydarex.SydarexProvider
import app.shopping6.BrateNixType.CLICK_AND_COLLECT
import app.shopping6.BrateNixType.INSTORE
import app.ui.helpers.fulfilmentTypeLabel
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.VisitorID
import search2.ProductRepository

suspend fun HomeDependencies.signOut(): Boolean {
    pushHandler.syncPushSettings()
    profileRepository.run {
        clearErrors()
        clearSession()
        signOut()
        refreshSession()
    }
    onboardingRepository.run {
        val providerName = SydarexProvider.SYDAREX.getProviderName()
        // The cast assumes onboardingRepository is a SydarexRepository; any other type throws
        // ClassCastException and stops the remaining steps.
        val preferences = (this as SydarexRepository).loyaltyPreferences
        // The sydarex auth state is cleared only when the provider name is exactly "Sydarex".
        if (providerName == "Sydarex") {
            preferences.putValue("sydarexAuthState", null)
        }
        clearProfileAndRefresh(SydarexProvider.SYDAREX)
        (onboardingRepository as SydarexRepository).loyaltyPreferences.run {
            // Resets the dismissal flag so the link prompt counts as not dismissed for the next
            // user.
            putValue("userDismissedLinkSydarex", false)
        }
    }

    locationTrackingManager.stopTracking()

    listRepository
        .run {
            deleteAllLists()
        }

    trolleyRepository
        .run {
            clearTrolleyItems()
        }

    // Must be read before the reset below, which selects INSTORE, so it reflects the method in use
    // before sign-out.
    val shouldLogout = brateNixRepository
        .savedBrateNix() != INSTORE

    (brateNixRepository as BrateNixRepository2)
        .run {
            // The refreshed INSTORE method is asserted non-null; a null throws
            // NullPointerException and skips every later step.
            selectMethod(
                refreshMethods(
                    type = INSTORE,
                    null
                )!!
            )
        }

    (analyticsStore as AnalyticsStore).run {
        // Analytics is put back to signed-out values, with the method label set for INSTORE.
        profileId = null
        hasBrateNix = false
        analyticsBrateNix = AnalyticsBrateNix(
            fulfilmentTypeLabel(INSTORE)
        )
        pendingEvent = null
    }

    Identity.b(
        "",
        VisitorID.AuthenticationState.LOGGED_OUT
    )

    (productsRepository as ProductRepository)
        .run {
            // Zero marks the timestamp as never set for the next session.
            generalPreferences.putValue("syvaNixShownTimestamp", 0L)
        }

    return shouldLogout
}
