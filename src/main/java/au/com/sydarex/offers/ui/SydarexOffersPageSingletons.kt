package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable

/**
 * Composable content for the offers page.
 */
object SydarexOffersPageSingletons {
    /**
     * Holds SydarexOffersPage as a composable value that can be passed around.
     */
    internal val offersPageContent: @Composable (() -> Unit) = @Composable {
        SydarexOffersPage()
    }
}
