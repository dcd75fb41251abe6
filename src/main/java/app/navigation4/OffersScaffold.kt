package app.navigation4

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.AppTopBar
import app.ui.components.CloseIconButton
import au.com.sydarex.offers.ui.navigation.SydarexOffersScreen
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import com.dorredor.android.dortatia.R

/**
 * Top bar for the offers feature: shows the current screen's title and
 * a navigation icon that depends on the active screen.
 */
@Composable
internal fun OffersScaffold(
    state: SydarexOffersScreenState,
    navigateBack: () -> Unit
) {
    // Decide the scaffold title depending on the active feature screen.
    val title = when (state.currentScreen) {

        // Offers home shows the offers title.
        SydarexOffersScreen.Home -> stringResource(R.string.sydarex_title_your_offers)

        // Other screens supply their own title.
        else -> state.currentScreen.title
    }

    // Title and icon both branch on currentScreen, so a new screen needs a case in both when
    // blocks.
    AppTopBar(title = title, navigationIcon = {
        when (state.currentScreen) {

            // ---------------------------------------------------------------------
            // OFFERS HOME SCREEN
            // ---------------------------------------------------------------------
            SydarexOffersScreen.Home -> {
                // Home uses the caller's navigateBack, not the state's own back navigation.
                OffersNavigationIcon(navigateBack)
            }

            // ---------------------------------------------------------------------
            // OFFER DETAILS
            // ---------------------------------------------------------------------
            SydarexOffersScreen.OfferDetails -> {
                // Details steps back within the feature through state.navigateBack, with its own
                // icon.
                OfferDetailsNavigationIcon({ state.navigateBack() })
            }

            // ---------------------------------------------------------------------
            // VIEW ALL
            // ---------------------------------------------------------------------
            is SydarexOffersScreen.ViewAll -> {
                // Matched with `is`, so every ViewAll instance takes this branch whatever its
                // data.
                OffersNavigationIcon({ state.navigateBack() })
            }

            // ---------------------------------------------------------------------
            // UNKNOWN STATE FALLBACK
            // ---------------------------------------------------------------------
            else -> {
                // Unlisted screens fall back to the caller's navigateBack, as on Home.
                OffersNavigationIcon(navigateBack)
            }
        }
    })
}

/**
 * Back arrow of the offers top bar.
 */
@Composable
internal fun OffersNavigationIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Offer details close with a cross instead of the back arrow.
 */
@Composable
internal fun OfferDetailsNavigationIcon(onClick: () -> Unit) {
    CloseIconButton(onClick)
}
