/*
 * Builds a scrollable offers page with pull-to-refresh, usable from Compose directly or wrapped in
 * an Android View. The composable places the offer sections between an optional customer row and a
 * promote block, and shows those two only in the partner environment. A null section list shows a
 * spinner instead of sections. Any Hidden-group section is never drawn; it becomes a link that
 * calls actionViewHiddenOffers. The view provider creates a ComposeView, applies the theme and
 * turns a plain View customer row into composable content before calling the composable.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import au.com.sydarex.designsystem.components.SydarexProgressIndicator
import au.com.sydarex.designsystem.components.SydarexProgressIndicatorType
import au.com.sydarex.designsystem.components.SydarexPromote
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import modifiers.scrollableContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SydarexPageOfferSections(
    isInPartnerEnvironment: Boolean,
    sections: List<SydarexOffersContract.SectionUi>?,
    actionViewHiddenOffers: () -> Unit = {},
    actionPageRefresh: () -> Unit = {},
    actionPlayStore: (String) -> Unit = {},
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    customerDetailsRow: @Composable (() -> Unit)? = null
) {
    val skin = SydarexDesignSystem.designSkin
    // The indicator follows isRefreshing only; a pull just calls actionPageRefresh, so the caller
    // must set isRefreshing to true and later back to false.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, actionPageRefresh)
    // pullRefresh sits on the outer Box rather than the scrolling Column, so the indicator drawn
    // after the Column overlays it at the top and does not scroll with the content.
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // The caller's modifier comes first in the chain; passing a hoisted scrollState lets the
        // caller keep or drive the scroll position.
        Column(
            modifier = modifier
                .fillMaxSize()
                .scrollableContent()
                .verticalScroll(scrollState)
        ) {
            if (isInPartnerEnvironment) {
                customerDetailsRow?.invoke()
            }

            // Only null means still loading; an empty list renders the background column with no
            // sections, no link and no spinner.
            sections?.let {
                Column(
                    modifier = Modifier
                        .background(Color(skin.offersPageOffersSectionBackgroundColour))
                        .padding(top = skin.offersPageVerticalPadding.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // For sections [A, Hidden, B], A and B are drawn in order, each followed by a
                    // 24dp gap, and Hidden is skipped here.
                    it.filter { section -> section.group != SydarexOffersContract.OfferGroup.Hidden }.forEach { section ->
                        // Offers Area
                        SydarexSectionOffersByType(sectionUi = section, onOfferToggle = onOfferToggle)
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    // View hidden offers link
                    val hiddenSection = it.firstOrNull { section -> section.group == SydarexOffersContract.OfferGroup.Hidden }
                    // This is only a presence check, so one link appears however many Hidden
                    // sections exist, and none of their contents are passed on.
                    if (hiddenSection != null) {
                        SydarexHiddenOfferLink { actionViewHiddenOffers.invoke() }
                    }
                }
            } ?: run {
                // The let block returns Unit, which is non-null, so this branch runs only when
                // sections itself is null.
                Spacer(modifier = Modifier.height(20.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    SydarexProgressIndicator(type = SydarexProgressIndicatorType.Native)
                }
            }

            if (isInPartnerEnvironment) {
                // The promote block always comes last, after the sections or the spinner.
                SydarexPromote(actionPlayStore = actionPlayStore)
            }
        }
        // Skin colours are converted to Color here, so the skin stores them in a form Color
        // accepts.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color(skin.pulltoRefreshBackgroundColour),
            contentColor = Color(skin.pulltoRefreshIndicatorColour)
        )
    }
}

/**
 * The content lambda captures these arguments when the view is built, and nothing here exposes a
 * way to change sections or isRefreshing afterwards.
 */
fun sydarexPageOfferSectionsViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    isInPartnerEnvironment: Boolean,
    sections: List<SydarexOffersContract.SectionUi>?,
    actionViewHiddenOffers: () -> Unit = {},
    actionPageRefresh: () -> Unit = {},
    actionPlayStore: (String) -> Unit,
    isRefreshing: Boolean,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    customerDetailsRow: View? = null
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // A bare ComposeView has no surrounding theme, so it is supplied here; Compose callers of
    // SydarexPageOfferSections provide it themselves.
    SydarexDesignSystemTheme {
        // The factory hands back the same row instance, and an Android View can have only one
        // parent, so the row must not already be attached elsewhere.
        SydarexPageOfferSections(
            isInPartnerEnvironment = isInPartnerEnvironment,
            sections = sections,
            actionViewHiddenOffers = actionViewHiddenOffers,
            actionPageRefresh = actionPageRefresh,
            actionPlayStore = actionPlayStore,
            isRefreshing = isRefreshing,
            modifier = Modifier.fillMaxSize(),
            onOfferToggle = onOfferToggle,
            customerDetailsRow = customerDetailsRow?.let { row -> @Composable { AndroidView(factory = { row }) } }
        )
    }
}
