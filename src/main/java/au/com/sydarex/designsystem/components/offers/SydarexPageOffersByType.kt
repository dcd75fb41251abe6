/*
 * Renders a page of offers that are not yet activated, for a group the caller chooses. The offers
 * pass through SydarexScaffoldForOffersPage. Its content lambda lays out the list it receives with
 * SydarexListForNonActivatedOffers and gives that list the caller's onOfferToggle, which takes an
 * offer id and a SydarexChooseYourOwnOfferOption. The view provider hosts the composable in a
 * themed ComposeView for View-based screens.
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

import au.com.sydarex.designsystem.components.offers.elements.SydarexListForNonActivatedOffers
import au.com.sydarex.designsystem.components.offers.elements.SydarexScaffoldForOffersPage
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

@Composable
fun SydarexPageOffersByType(
    offerGroup: SydarexOffersContract.OfferGroup,
    offers: List<SydarexOffersContract.OfferUi>? = null,
    lazyListState: LazyListState = rememberLazyListState(),
    onOfferToggle: (offerId: SydarexOffersContract.OfferId, toggleOption: SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
) {
    SydarexScaffoldForOffersPage(
        offerGroup = offerGroup,
        offers = offers,
        modifier = modifier
    ) {
        SydarexListForNonActivatedOffers(
            offers = it,
            lazyListState = lazyListState,
            onOfferToggle = onOfferToggle

        )
    }
}

/**
 * Accepts only OfferUi.Standard items. Kotlin's read-only List is covariant, so the list fits the
 * composable's List of OfferUi without conversion. offerGroup has no default, so the caller must
 * name the group.
 */
fun sydarexPageOffersByTypeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    offerGroup: SydarexOffersContract.OfferGroup,
    offers: List<SydarexOffersContract.OfferUi.Standard>? = null,
    onOfferToggle: (offerId: SydarexOffersContract.OfferId, toggleOption: SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexPageOffersByType(
            offerGroup = offerGroup,
            offers = offers,
            onOfferToggle = onOfferToggle,
            modifier = c_2.d(Modifier)
        )
    }
}
