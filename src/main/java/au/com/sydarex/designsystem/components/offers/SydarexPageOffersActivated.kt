/*
 * Renders the page of activated offers. The composable hands its offers to
 * SydarexScaffoldForOffersPage under the Activated group, and the content lambda lays out whatever
 * list the scaffold passes back with the caller's scroll state. The view provider wraps the same
 * composable in a ComposeView under SydarexDesignSystemTheme, so View-based screens can host it.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import au.com.sydarex.designsystem.components.offers.elements.SydarexListForActivatedOffers
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldForOffersPage
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexPageOffersActivated(
    offers: List<SydarexOffersContract.OfferUi>? = null,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    SydarexScaffoldForOffersPage(
        offerGroup = SydarexOffersContract.OfferGroup.Activated,
        offers = offers,
        modifier = modifier
    ) {
        // Takes the list the scaffold hands back rather than offers, so null handling stays with
        // SydarexScaffoldForOffersPage.
        SydarexListForActivatedOffers(
            offers = it,
            lazyListState = lazyListState
        )
    }
}

/**
 * Takes no scroll state, so the page falls back to its remembered default; compositionStrategy
 * goes straight to applyComposable.
 */
fun sydarexPageOffersActivatedViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    offers: List<SydarexOffersContract.OfferUi>? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexPageOffersActivated(
            offers = offers,
            modifier = c_2.d(Modifier)
        )
    }
}
