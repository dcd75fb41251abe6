/*
 * Renders one offers section as a title with a count, an optional view-all button and a
 * horizontally scrolling row of offer cards, or an empty-state element when the section has no
 * offers. The section's group sets the rules: activated sections use small cards, a higher
 * view-all threshold and less shadow padding, while other groups use large cards and pass toggle
 * events through to choose-your-own cards. Two private pickers map each offer subtype to a card
 * composable, and a view provider wraps the section in a ComposeView under the design-system theme
 * for View-based screens.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexButton
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.offers.elements.SydarexEmptyForOffersSection
import au.com.sydarex.designsystem.components.offers.elements.SydarexTitleForOffersSection
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import modifier.sectionContainer

@Composable
fun SydarexSectionOffersByType(
    sectionUi: SydarexOffersContract.SectionUi,
    modifier: Modifier = Modifier,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
) {
    val skin = SydarexDesignSystem.designSkin
    val horizontalPadding = skin.offersSectionHorizontalPadding

    // Only the Activated group takes the small-card path; every other group is treated as
    // non-activated below.
    val isActivated = sectionUi.group == SydarexOffersContract.OfferGroup.Activated

    // With newCount 3 the badge string is formatted with 3; with newCount 0 and totalCount 5 the
    // plain text "5" is shown instead.
    val countText = if (sectionUi.newCount > 0) {
        stringResource(R.string.sydarex_badge_new_count, sectionUi.newCount)
    } else {
        "${sectionUi.totalCount}"
    }

    Column(
        modifier = modifier.fillMaxWidth().sectionContainer().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = horizontalPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            SydarexTitleForOffersSection(
                title = sectionUi.sectionName,
                quantity = countText,
            )

            // Activated sections need more than 2 offers to show the view-all button, others more
            // than 1; an activated section with totalCount 2 shows no button, while a
            // non-activated one with the same count does.
            val belowViewAllThreshold = if (isActivated) {
                VIEW_ALL_THRESHOLD_ACTIVATED
            } else {
                VIEW_ALL_THRESHOLD_NON_ACTIVATED
            }
            if (sectionUi.totalCount > belowViewAllThreshold) {
                // View all action
                sectionUi.sectionHeadAction?.let { action ->
                    SydarexButton(
                        label = action.label,
                        icon = action.icon,
                        type = SydarexButtonType.TERTIARY,
                        state = action.state,
                        onClick = action.onClick,
                    )
                }
            }
        }

        Spacer(Modifier.size(15.dp))

        if (sectionUi.offers.isNotEmpty()) {
            // Bottom space so the card shadows are not clipped
            val shadowPadding = skin.offerCardShadowElevation * if (isActivated) {
                1.5f
            } else {
                2f
            }
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = shadowPadding)
                    .wrapContentHeight(),
                state = sectionUi.lazyListState ?: rememberLazyListState(),
            ) {
                // The leading spacer lines the first card up with the title's horizontal padding.
                item {
                    Spacer(Modifier.size(horizontalPadding))
                }

                items(
                    sectionUi.offers,
                    key = { it.offerId.value },
                ) { offer ->
                    if (isActivated) {
                        ActivatedOfferCard(offer)
                    } else {
                        NonActivatedOfferCard(offer, onOfferToggle)
                    }
                    Spacer(Modifier.size(10.dp))
                }

                // The last card is already followed by a 10dp spacer
                val endPadding = horizontalPadding - 10.dp
                if (endPadding.value > 0f) {
                    item {
                        Spacer(Modifier.size(endPadding))
                    }
                }
            }
        } else {
            // The empty-state element is given the section group.
            SydarexEmptyForOffersSection(sectionUi.group)
        }
    }
}

/**
 * Picks the small card for an activated offer; subtypes other than the three listed produce no
 * card, leaving only the following 10dp spacer in that slot.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.ActivatedOfferCard(item: SydarexOffersContract.OfferUi) {
    when (item) {
        is SydarexOffersContract.OfferUi.DigitalFuelDocket -> {
            SydarexCardDigitalFuelDocketSmall(item, Modifier.animateItemPlacement())
        }
        is SydarexOffersContract.OfferUi.Standard -> {
            SydarexCardStandardOfferSmall(item, Modifier.animateItemPlacement())
        }
        is SydarexOffersContract.OfferUi.ChooseYourOwn -> {
            SydarexCardChooseYourOwnOfferSmall(item, Modifier.animateItemPlacement())
        }
        else -> {
            // Other offer types have no small card
        }
    }
}

/**
 * Picks the large card for a non-activated offer; Standard and Spotlight share one large card, and
 * only choose-your-own cards receive the toggle callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.NonActivatedOfferCard(
    item: SydarexOffersContract.OfferUi,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit,
) {
    when (item) {
        is SydarexOffersContract.OfferUi.Standard,
        is SydarexOffersContract.OfferUi.Spotlight -> {
            SydarexCardStandardOfferLarge(item, Modifier.animateItemPlacement())
        }
        is SydarexOffersContract.OfferUi.DigitalFuelDocket -> {
            SydarexCardDigitalFuelDocketLarge(item, Modifier.animateItemPlacement())
        }
        is SydarexOffersContract.OfferUi.ChooseYourOwn -> {
            SydarexCardChooseYourOwnOfferLarge(item, Modifier.animateItemPlacement(), onOfferToggle)
        }
    }
}

/**
 * Builds a ComposeView that hosts the section under SydarexDesignSystemTheme and fills the view;
 * the composition strategy and content are handed to applyComposable, and the toggle callback
 * defaults to doing nothing.
 */
fun sydarexSectionOffersByTypeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,

    sectionUi: SydarexOffersContract.SectionUi,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexSectionOffersByType(sectionUi, Modifier.fillMaxSize(), onOfferToggle)
    }
}

/**
 * The total offer count must exceed these values before the view-all action appears, one value per
 * group kind.
 */
private const val VIEW_ALL_THRESHOLD_ACTIVATED = 2
private const val VIEW_ALL_THRESHOLD_NON_ACTIVATED = 1
