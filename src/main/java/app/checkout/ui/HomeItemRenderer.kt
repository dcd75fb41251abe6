/*
 * Turns one home-feed list entry into the composable content for its slot in a lazy list, choosing
 * what to draw by the entry's runtime type. Most branches wrap a single widget in a HomeSection
 * with a section tag and a layout modifier. The other branches draw their widget directly. The
 * curated carousel, suggested lists and catalogue branches start their own data request from a
 * LaunchedEffect while their state is InitialState. The caller's callbacks and State holders are
 * passed through unchanged, and any entry type not matched draws nothing.
 */
package app.checkout.ui

import app.adapter.DiffItem
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.C
import androidx.room.migration.bundle.D1
import app.misatix.DalreVelV2DelegateItem
import browse.BrowseByCategory
import app.browse.category.BrowseByCategoryItem
import app.home.delegate.CarouselCuratedDelegateItem
import app.home.delegate.CarouselDelegateItem
import carousel.ProductCarousel
import carouselui.CuratedCarousel
import catalogue.Catalogue
import app.catalogue.ui.CatalogueContentKey
import com.dorredor.android.dortatia.R
import home.content.ContentListItem
import app.state.EmptyState
import emptystateui.EmptyStateCard
import home.sydarex.delegate.SydarexDelegateItem
import home.sydarex.delegate.LinkSydarexTileDelegateItem
import homecomponents.DalreVelCarousel
import homecomponents.ContentListBanner
import homecomponents.PromoTile
import homeui.HomeSection
import homeui.SuggestedListsSection
import infomessage.InfoMessage
import app.infomessage.InfoMessageItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import promobottom.PromoBottom
import promo.bottom.PromoBottomItem
import promocenter.PromoCenter
import app.promo.center.PromoCenterDiffItem
import promolarge.PromoBannerLarge
import app.home2.PromoBannerLargeItem
import app.promo.PromoLeadingV2Diffable
import promoleadingui.PromoLeadingTile
import promoleft.PromoLeft
import app.promo.left.PromoLeftItem
import promoright.PromoRight
import promo.right.PromoRightDiffItem
import promosmall.PromoBannerSmall
import app.home.tiles.PromoBannerSmallItem
import promotile.PromoTileItem
import sectionstate.HiddenState
import app.state.InitialState
import shopping.ShoppingContext
import singlelinebutton.SingleLineButton
import ui.content.SingleLineButtonAdapter
import app.home.suggested.SuggestedListsDelegateItem
import app.lordania.ActionTile
import app.lordania.ActionTileItem
import app.ui.multiline.MultiLineButtonDelegateItem
import app.lordania.MultiLineButtons

/**
 * Nothing is drawn when this function is called; it returns a lambda, and the `when` runs each
 * time that lambda is composed inside a lazy item. Branches are tried top to bottom, so an item
 * that matches more than one type uses the first matching branch. Each branch uses only some of
 * the callbacks.
 */
internal fun homeItemRenderer(
    item: DiffItem,
    loadingContent: @Composable () -> Unit,
    spacing: Ref.FloatRef,
    bannerAction: (Any?, Any?) -> Unit,
    promoAction: (Any?, Any?) -> Unit,
    carouselAction: (Any?, Any?) -> Unit,
    promoClick: (Any?, Any?) -> Unit,
    mediaAction: (Any?, Any?) -> Unit,
    linkAction: (Any?, Any?) -> Unit,
    detailAction: (Any?, Any?, Any?) -> Unit,
    cardAction: (Any?, Any?) -> Unit,
    menuAction: (Any?, Any?, Any?) -> Unit,
    favouriteAction: (Any?, Any?) -> Unit,
    addToListAction: (Any?, Any?) -> Unit,
    shareAction: (Any?, Any?) -> Unit,
    loadMoreAction: (List<Any?>, Any?) -> Unit,
    dismissAction: (Any?, Any?) -> Unit,
    retryAction: (Any?, Any?) -> Unit,
    scrollState: (Any?) -> Unit,
    priceState: State<Long?>,
    selectedSetState: State<Set<Any?>>,
    cartState: State<ShoppingContext>,
    headerAction: (Any?, Any?, Any?) -> Unit,
    footerAction: (Any?, Any?, Any?) -> Unit,
    sideAction: (Any?, Any?, Any?) -> Unit,
    dismissHandler: (Any?) -> Unit,
    titleClick: (Any?, Any?) -> Unit,
    subtitleAction: (Any?) -> Unit,
    ctaAction: (Any?) -> Unit,
    pagerState: StateFlow<*>,
    onPageSelect: () -> Unit,
    pageAction: (Any?, Any?) -> Unit,
    onSwipe: () -> Unit,
    onCloseAction: (Any?, Any?) -> Unit,
    tileTapAction: (Any?, Any?) -> Unit,
    onLongPress: (Any?) -> Unit,
    onSelectionChange: (Any?, Any?, Any?) -> Unit,
    onItemFocus: () -> Unit,
    onCta: (Any?) -> Unit,
    onAddToCart: (Any?, Any?) -> Unit,
    onOverflow: (Any?) -> Unit,
    layoutVariant: (Any?, Any?, Any?) -> Unit,
    onBrandTap: (Any?, Any?, Any?) -> Unit,
    onFilterTap: (Any?, Any?) -> Unit,
    onSortTap: (Any?) -> Unit,
    onLinkTap: (Any?) -> Unit,
    actionTileAction: (Any?) -> Unit,
    contentCtaAction: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    when (item) {
        is InfoMessageItem -> {
            // Full width with no padding, unlike the promo and carousel sections below, which add
            // a 24dp top gap.
            HomeSection(InfoMessageSectionTag, Modifier.fillMaxWidth()) {
                InfoMessage(item)
            }
        }
        is EmptyState -> {
            // Only the icon and background are null-checked; a null icon passes null for both its
            // url and its content description.
            val layoutItem = item.content.layoutItem
            val title = layoutItem.title
            val icon = layoutItem.icon
            // Not wrapped in a HomeSection, so this card has no section tag and gets no spacing
            // from this function.
            EmptyStateCard(
                title.text,
                title.subtitle,
                icon?.url,
                icon?.contentDescription,
                layoutItem.background?.url,
                layoutItem.cta,
                bannerAction,
            )
        }
        is SingleLineButtonAdapter -> {
            // Modifiers apply in order: the vertical padding is applied first, then 16dp on each
            // side inside the full width. On a 360dp-wide list, 328dp are left for the button.
            HomeSection(
                SingleLineButtonSectionTag,
                Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 8.dp).padding(horizontal = 16.dp),
            ) {
                SingleLineButton(item, promoAction)
            }
        }
        is PromoBannerSmallItem -> {
            // The height is fixed before the top padding is applied, so the 24dp gap sits inside
            // the tile height. If the dimension is 160dp, 136dp remain for the banner.
            HomeSection(
                PromoBannerSmallSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoBannerSmall(item, carouselAction)
            }
        }
        is PromoBannerLargeItem -> {
            // Same tag-specific wrapper and modifier as the small banner; only the widget and its
            // callback differ.
            HomeSection(
                PromoBannerLargeSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoBannerLarge(item, promoClick)
            }
        }
        is PromoBottomItem -> {
            HomeSection(
                PromoBottomSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoBottom(item, mediaAction)
            }
        }
        is PromoCenterDiffItem -> {
            HomeSection(
                PromoCenterSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoCenter(item, linkAction)
            }
        }
        is PromoLeftItem -> {
            // carouselAction is shared with the small banner, and mediaAction is shared by the
            // bottom and right promos. A caller that needs to tell these promos apart must do so
            // from the item it receives.
            HomeSection(
                PromoLeftSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoLeft(item, carouselAction)
            }
        }
        is PromoRightDiffItem -> {
            HomeSection(
                PromoRightSectionTag,
                Modifier.fillMaxWidth().height(dimensionResource(R.dimen.promo_tile_height)).padding(top = 24.dp),
            ) {
                PromoRight(item, mediaAction)
            }
        }
        is CarouselDelegateItem -> {
            // No fixed height here, so the carousel's own content decides how tall the section is.
            HomeSection(CarouselSectionTag, Modifier.fillMaxWidth().padding(top = 24.dp)) {
                ProductCarousel(
                    item,
                    detailAction,
                    cardAction,
                    menuAction,
                    favouriteAction,
                    addToListAction,
                    shareAction,
                )
            }
        }
        is CarouselCuratedDelegateItem -> {
            // The state comes from the item's content, so a new item with a new state restarts the
            // effect below.
            val content = item.content
            val layoutItem = content.layoutItem
            val state = content.state
            // Products are requested while the section is still in its initial state.
            LaunchedEffect(state, item.id) {
                if (state is InitialState) {
                    // The effect is keyed on state and id, so the request runs once each time the
                    // item enters InitialState rather than on every recomposition.
                    loadMoreAction(layoutItem.carousel?.items ?: emptyList(), item.id)
                }
            }
            // Reading priceState, selectedSetState and cartState through .value inside this lambda
            // makes this item recompose when any of them changes. The header callback adds the
            // layout item as its first argument. The load-more callback repeats the effect's
            // request, passing an empty list when the layout item has no carousel.
            CuratedCarousel(
                state,
                layoutItem.cta,
                priceState.value,
                selectedSetState.value,
                { product: Any?, position: Any? -> headerAction(layoutItem, product, position) },
                menuAction,
                layoutItem,
                favouriteAction,
                addToListAction,
                shareAction,
                { loadMoreAction(layoutItem.carousel?.items ?: emptyList(), item.id) },
                dismissAction,
                retryAction,
                cartState.value,
                scrollState,
            )
        }
        is SuggestedListsDelegateItem -> {
            val content = item.content
            val layoutItem = content.layoutItem
            val state = content.state
            // The same request serves both the initial load below and the retry button.
            val loadSuggestedLists = { sideAction(item, layoutItem, layoutItem.cta) }
            LaunchedEffect(state, item.id) {
                if (state is InitialState) {
                    // Called from an effect like the curated carousel request, so it fires once
                    // each time the item enters InitialState. A hidden section still triggers
                    // it, because this check comes before the HiddenState check.
                    loadSuggestedLists()
                }
            }
            // A hidden section draws nothing, but it keeps its effect, so it can still request
            // data.
            if (state !is HiddenState) {
                val cta = layoutItem.cta
                // The dismiss callback receives the layout item, not the whole entry.
                val onDismiss = { dismissHandler(layoutItem) }
                // Retry calls the same sideAction request, with the entry, the layout item and its
                // cta, that the initial load uses.
                val onRetry = remember(loadSuggestedLists) { { loadSuggestedLists() } }
                SuggestedListsSection(cta, layoutItem, state, onDismiss, onRetry, footerAction)
            }
        }
        is SydarexDelegateItem -> {
            // Sydarex items show only the caller's loading content; their own data is not read
            // here.
            loadingContent()
        }
        is LinkSydarexTileDelegateItem -> {
            // The title text, subtitle and background url are read as in the empty-state branch.
            // Reading cartState.value here ties this item's recomposition to cart changes.
            val layoutItem = item.content.layoutItem
            val title = layoutItem.title
            C(
                title.text,
                title.subtitle,
                layoutItem.background?.url,
                titleClick,
                subtitleAction,
                layoutItem.cta,
                ctaAction,
                cartState.value,
                scrollState,
            )
        }
        is DalreVelV2DelegateItem -> {
            // pagerState is passed through as a StateFlow and is not collected here, so only the
            // carousel's own code reacts to its values. cartState.value is read here, so cart
            // changes recompose this item.
            val layoutItem = item.content.layoutItem
            DalreVelCarousel(
                pagerState,
                layoutItem.cta,
                onPageSelect,
                menuAction,
                layoutItem,
                favouriteAction,
                addToListAction,
                pageAction,
                onSwipe,
                retryAction,
                onCloseAction,
                cartState.value,
                scrollState,
            )
        }
        is BrowseByCategoryItem -> {
            // spacing is a plain Kotlin Ref, not Compose state. Its element value is read only
            // when this lambda composes, so changing it does not recompose the item by itself. A
            // value of 12f gives a 12dp top gap.
            HomeSection(BrowseByCategorySectionTag, Modifier.fillMaxWidth().padding(top = spacing.element.dp)) {
                BrowseByCategory(item, tileTapAction, onLongPress, onSelectionChange, onItemFocus)
            }
        }
        is CatalogueContentKey -> {
            // onCta receives the whole catalogue item, so the caller can look up which catalogue
            // to load.
            val state = item.content.state
            // As in the curated carousel branch, the request is keyed on state and id, so onCta runs
            // once each time the item enters InitialState and is cancelled when the item leaves
            // composition.
            LaunchedEffect(state, item.id) {
                if (state is InitialState) {
                    onCta(item)
                }
            }
            // Add-to-cart and overflow clicks go straight to the caller's callbacks.
            HomeSection(CatalogueSectionTag, Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Catalogue(item, onAddToCart, onOverflow)
            }
        }
        is PromoLeadingV2Diffable -> {
            val layoutItem = item.content.layoutItem
            // The boolean is true only when variant equals 1; any other value gives false. Each
            // field of the layout item is passed as-is, and clicks are reported through
            // layoutVariant.
            PromoLeadingTile(
                D1(),
                layoutItem.variant == 1,
                layoutItem.image,
                layoutItem.badge,
                layoutItem.title,
                layoutItem.message,
                layoutItem.footer,
                layoutItem.background,
                layoutItem.icon,
                layoutItem.cta,
                layoutVariant,
            )
        }
        is PromoTileItem -> {
            val layoutItem = item.content.layoutItem
            // Uses the same variant rule and layout fields as the leading promo tile above,
            // without the extra first argument; clicks go to onBrandTap.
            PromoTile(
                layoutItem.variant == 1,
                layoutItem.image,
                layoutItem.badge,
                layoutItem.title,
                layoutItem.message,
                layoutItem.footer,
                layoutItem.background,
                layoutItem.icon,
                layoutItem.cta,
                onBrandTap,
            )
        }
        is MultiLineButtonDelegateItem -> {
            // Filter, sort and link taps each have their own callback. Like the action tile below,
            // this section has no padding.
            HomeSection(MultiLineButtonSectionTag, Modifier.fillMaxWidth()) {
                MultiLineButtons(item, onFilterTap, onSortTap, onLinkTap)
            }
        }
        is ActionTileItem -> {
            // The action tile reports taps through a single-argument callback.
            HomeSection(ActionTileSectionTag, Modifier.fillMaxWidth()) {
                ActionTile(item, actionTileAction)
            }
        }
        is ContentListItem -> {
            // An empty string counts as no title, the same as null.
            val layoutItem = item.content.layoutItem
            // Only shown when the item has a title.
            if (!layoutItem.title.text.isNullOrEmpty()) {
                // The non-null assertion depends on the check just above. The message text and cta
                // label may still be null, and contentCtaAction takes no arguments, so this
                // banner's callback does not receive the item.
                ContentListBanner(
                    layoutItem.title.text!!,
                    layoutItem.message?.text,
                    layoutItem.cta?.label,
                    contentCtaAction,
                )
            }
        }
        else -> {
            // Unsupported items render nothing.
        }
    }
}
