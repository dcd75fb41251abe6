/*
 * Exposes the offers module's fuel preferences page both as a composable and as an Android View.
 * The public composable supplies SydarexOffers.offersViewModel through LocalOffersViewModel before
 * drawing the internal page. The view provider wraps that same composable in a ComposeView, so
 * both entry points read the same view model.
 */
package au.com.sydarex.offers.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.offers.SydarexOffers

@Composable
fun SydarexManageFuelPreferencesPage() {
    // The internal page reads its state from this local, so it must be provided here before the
    // page is drawn.
    CompositionLocalProvider(
        SydarexOffers.LocalOffersViewModel provides SydarexOffers.offersViewModel
    ) {
        SydarexFuelPreferencesPage()
    }
}

/**
 * The fuel preferences page of the offers module, reading its state from LocalOffersViewModel.
 */
@Composable
internal fun SydarexFuelPreferencesPage() {
    SydarexFuelPreferencesPageSingletons.fuelPreferencesPageContent()
}

fun sydarexManageFuelPreferencesPageViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
): View {
    // The ComposeView is disposed according to compositionStrategy, which by default is on detach
    // from the window or on release from a pool.
    return ComposeView(context)
        .applyComposable(compositionStrategy) {
            SydarexManageFuelPreferencesPage()
        }
}
