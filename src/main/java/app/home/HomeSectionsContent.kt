/*
 * Emits one of three Compose contents chosen by a fixed kind, and the class nests itself to build
 * a chain: the fallback branch wraps a new kind-1 instance in the loading holder, and kind 1 hands
 * a new kind-0 instance to the home screen as its tile slot. All state comes from the fragment's
 * view models and callback properties, which are read again on every invocation. Actions are small
 * wrapper objects, each pairing an integer with the fragment or a view model it is bound to.
 */
package app.home

import androidx.compose.runtime.Composer
import com.dorredor.android.home.ui.HomeFragment
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import common.ChannelFactory
import loading.LoadingIndicatorHolder

/**
 * Compose content hosted by [HomeFragment].
 *
 * kind 0 = the Sydarex customer data tile; kind 1 = the home screen; any other kind wraps
 * the home screen (kind 1) in [LoadingIndicatorHolder].
 */
internal class HomeSectionsContent(private val fragment: HomeFragment, private val kind: Int) :
    Function2<Composer, Int, Unit> {

    /**
     * Runs on each composition or recomposition of this group. The fragment's properties are read
     * here rather than captured at construction, so each run passes the state objects the view
     * models currently hold.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val fragment = fragment
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // This keeps the previously emitted content. The return that follows is required,
            // because continuing would emit the children again after the composer has already
            // moved past the group.
            composer.skipToGroupEnd()
            return
        }
        // kind never changes after construction, so an instance always takes the same branch, and
        // any value other than 0 or 1, negatives included, falls to the fallback. Example: kind 2
        // wraps a new kind 1, whose tile slot is a new kind 0, so a single call renders the
        // loader, the home screen and the tile, all bound to the same fragment.
        when (kind) {
            // The tile reads the same viewModel.sydarexState property that kind 1 also passes to
            // the home screen.
            0 -> ChannelFactory.sydarexTile(
                fragment.viewModel.sydarexState,
                fragment.promotionViewModel.uiState,
                HomeCallbacks(3, fragment.promotionViewModel),
                fragment.onFavouriteClick,
                HomeHandlers(10, fragment),
                composer, 72,
            )

            1 -> {
                // Unlike the other state arguments, this one comes from checkoutViewModel, the
                // order widget's view model, not from viewModel or the selector.
                val orderWidgetState = fragment.checkoutViewModel.uiState
                // Arguments are positional, so inserting or reordering one shifts every later
                // parameter, and the integers after composer are positional as well. The callback
                // wrappers are created anew on every run. The same wrapper class recurs with
                // different integers and receivers, for example HomeActions 10 on the fragment and
                // HomeActions 17 on viewModel, so each integer must stay paired with its receiver.
                ChannelFactory.homeScreen(
                    HomeActions(10, fragment),
                    HomeActions(17, fragment.viewModel),
                    HomeHandlers(11, fragment.homeBrateNixSelectorViewModel),
                    HomeHandlers(12, fragment.homeBrateNixSelectorViewModel),
                    HomeActions(18, fragment.homeBrateNixSelectorViewModel),
                    fragment.homeBrateNixSelectorViewModel.selectorState,
                    fragment.viewModel.brateNixState,
                    fragment.homeBrateNixSelectorViewModel.selectedMethodState,
                    fragment.viewModel.userState,
                    HomeActions(19, fragment),
                    fragment.viewModel.bannerState,
                    fragment.viewModel.sydarexState,
                    fragment.viewModel.tileState,
                    fragment.viewModel.offerState,
                    fragment.viewModel.specialsState,
                    fragment.viewModel.recipeState,
                    fragment.viewModel.catalogueState,
                    w_2.K(fragment.requireActivity(), composer),
                    fragment.onBannerClick,
                    fragment.cartObserver,
                    fragment.onProductClick,
                    HomeCallbacks(4, fragment.viewModel),
                    HomeCallbacks(5, fragment.viewModel),
                    fragment.viewModel.messageState,
                    fragment.viewModel.campaignState,
                    fragment.onFavouriteClick,
                    fragment.onQuantityChange,
                    HomeCallbacks(6, fragment.viewModel),
                    fragment.onRecipeClick,
                    p0_2.C(composer, 1096811549, HomeSectionsContent(fragment, 0)),
                    HomeCallbacks(0, fragment.viewModel),
                    HomeHandlers(0, fragment.viewModel),
                    fragment.onSpecialsClick,
                    HomeActions(6, fragment.checkoutViewModel),
                    HomeActions(7, fragment.checkoutViewModel),
                    HomeCallbacks(1, fragment.checkoutViewModel),
                    fragment.onBrateNixClick,
                    HomeActions(8, fragment.viewModel),
                    fragment.onMessageDismiss,
                    HomeHandlers(1, fragment.viewModel),
                    HomeHandlers(2, fragment.viewModel),
                    orderWidgetState,
                    HomeHandlers(3, fragment.viewModel),
                    HomeActions(9, fragment.viewModel),
                    HomeActions(11, fragment.viewModel),
                    HomeActions(12, fragment.viewModel),
                    fragment.viewModel.storeState,
                    HomeActions(13, fragment.viewModel),
                    HomeActions(14, fragment.viewModel),
                    HomeHandlers(4, fragment.viewModel),
                    HomeHandlers(5, fragment.viewModel),
                    HomeCallbacks(2, fragment.viewModel),
                    HomeActions(15, fragment.viewModel),
                    HomeActions(16, fragment.viewModel),
                    HomeHandlers(6, fragment.viewModel),
                    HomeHandlers(7, fragment.viewModel),
                    fragment.viewModel.deliveryState,
                    HomeHandlers(8, fragment.viewModel),
                    HomeHandlers(9, fragment.viewModel),
                    composer,
                    1226833926, 19173952, 0, 805306944, 4096, 0, 262152, 262144,
                )
            }

            else -> LoadingIndicatorHolder.wrapContent(
                p0_2.C(composer, -911505226, HomeSectionsContent(fragment, 1)), composer, 6,
            )
        }
    }
}
