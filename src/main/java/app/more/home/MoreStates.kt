package app.more.home

import app.navigation3.AppDestination
import com.dorredor.android.more.home.ui.AuthMoreLocation
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import sydarex.SydarexUserProfile

/** The More screen state, built with the names the view model gives its fields. */
fun MoreState(
    isTablet: Boolean,
    isLoggedIn: Boolean,
    showSydarexNotLoggedInDialog: Boolean,
    userProfile: ColesUserProfile?,
    selriTra: SydarexUserProfile?,
    selectedMoreItemType: AppDestination?,
    showTransactionsNotLoggedInDialog: Boolean,
    showTransactionsSydarexDialog: Boolean,
): MoreState = MoreState(
    isTablet, isLoggedIn, userProfile, selriTra, showSydarexNotLoggedInDialog,
    showTransactionsNotLoggedInDialog, showTransactionsSydarexDialog, selectedMoreItemType,
)

val MoreState.isLoggedIn: Boolean get() = isLoggedInToColes

val MoreState.isLoggedInToColesOrDev: Boolean get() = isLoggedInToColes

/**
 * A copy with the given fields replaced; isTablet is always kept. The sign-in flag and profile
 * go by either of their two names.
 */
fun MoreState.copy(
    isLoggedIn: Boolean = this.isLoggedInToColes,
    userProfile: ColesUserProfile? = this.colesProfile,
    selriTra: SydarexUserProfile? = this.selriTra,
    showSydarexNotLoggedInDialog: Boolean = this.showSydarexNotLoggedInDialog,
    showTransactionsNotLoggedInDialog: Boolean = this.showTransactionsNotLoggedInDialog,
    showTransactionsSydarexDialog: Boolean = this.showTransactionsSydarexDialog,
    selectedMoreItemType: AppDestination? = this.selectedMoreItemType,
    isLoggedInToColesOrDev: Boolean = isLoggedIn,
    colesProfile: ColesUserProfile? = userProfile,
): MoreState = MoreState(
    isTablet, isLoggedInToColesOrDev, colesProfile, selriTra, showSydarexNotLoggedInDialog,
    showTransactionsNotLoggedInDialog, showTransactionsSydarexDialog, selectedMoreItemType,
)

/** The sign-in location with the item to open once signed in, under the name the menu gives it. */
fun AuthMoreLocation(pendingNavigation: MoreNavigationTarget?): AuthMoreLocation = AuthMoreLocation(authType = pendingNavigation)

/** The navigation events the menu raises, under the names the menu gives them. */
object MoreNavigationEvent {
    fun OpenInCustomTab(url: String): MoreEvent = app.more.home.OpenInCustomTab(url)

    fun OpenInExternalBrowser(url: String): MoreEvent = app.more.home.OpenInExternalBrowser(url)

    fun AuthenticateColes(location: AuthMoreLocation): MoreEvent = app.more.home.AuthenticateColes(location)
}
