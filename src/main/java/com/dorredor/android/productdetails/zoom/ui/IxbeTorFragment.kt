/*
 * Shows a product's images in a zoomable, pannable pager inside a fragment, and sends its list and
 * trolley actions to a view model. onAttach reads the navigation bundle and builds
 * IxbeTorViewModel through ZoomViewModelFactory from core-component dependencies. It stores the
 * result in a lateinit field that the Compose content, the observers set up in onViewCreated and
 * the companion's action handlers all read, so onAttach has to run before any of them.
 * ProductImagePager keeps scale, x and y offsets, and horizontal and vertical bounds as shared
 * state. It passes that state to the page content, derives the scroll and pan flags from it, and
 * builds the pan and zoom callbacks that ZoomControls turns into buttons through ZoomButton.
 * TopBarActions draws two actions, and the trailing one's icon and semantics follow the trolley
 * status.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dorredor.android.productdetails.zoom.ui

import app.favourites.observeAddToListFeedback
import app.screens.ViewHelpers
import a1.ModifierCompanion
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import au.com.melmeren.point.net.engine.k1_2
import androidx.compose.foundation.pager.PagerState
import ixbetor.ZoomComposeHosts
import ixbetor.zoomToggleIcon
import app.favourites.AddToListDialogController as ListResultObserver
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorNavigationItem
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.Unit
import analytics.AppAnalytics
import app.shoppinglist4.ShoppingListManager
import androidx.navigation.fragment.NavHostFragment
import app.ui.cart.ZoomToggleLambda
import i0.i3_2
import app.ui.compose2.LocalThemeColors
import androidx.compose.material.Colors
import app.list.model.ListType
import app.analytics.products.AnalyticsPage as AddToListLocation
import kotlinx.coroutines.e0_2
import app.trolley.flow.PageChangeLambda
import ixbetor.CurrentPageEffect
import ixbetor.InitialPageEffect
import ixbetor.DefaultZoomScaleProvider
import ixbetor.ZoomActionKeys
import ixbetor.ZoomImageTrackingEffect
import ixbetor.IxbeTorViewModel
import ixbetor.IxbeTorActionFunction
import ixbetor.ZoomViewModelFactory
import ixbetor.ZoomStateCheck
import ixbetor.TrolleyUiState
import ixbetor.ZoomResetAction
import ixbetor.ZoomAnimationAction
import ixbetor.ZoomResetEffect
import ixbetor.ZoomPagerItemContent
import app.product.card.ClickLabelSemantics
import app.checkout.dialog.FloatStateFactories
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import p2.ScrollEnabledCondition
import app.lambdas.DispatchingLambda
import composeutil.ComposeCalls
import app.orderdetails.FragmentArgumentLoader
import app.crashlytics.report.BannerContentKt
import app.dispatch.IntStateInitializer
import androidx.compose.ui.node.ComposeUiNode
import app.lordania.FragmentEventLambda
import app.home.UiActionLambda
import w40.FloatRange
import androidx.compose.ui.Alignment
import app.reflect.CoroutineLauncher
import app.shoppinglist.dao.CarouselIndicator
import app.trolley.ui.FragmentBinder as MessageBinder
import androidx.compose.foundation.layout.Arrangement
import y1.SemanticsModifiers

class IxbeTorFragment : Fragment() {

    /**
     * Set only in onAttach; any read before that throws UninitializedPropertyAccessException,
     * which covers the composables and companion handlers as well as the fragment callbacks.
     */
    lateinit var ixbeTorViewModel: IxbeTorViewModel

    /**
     * Loads the fragment argument stored under the key product_zoom_bundle through
     * FragmentArgumentLoader, which is given this fragment; being a Lazy, its value is produced on
     * first access, which happens in onAttach, and is reused afterwards.
     */
    val ixbeTorBundleLazy: Lazy<Any?> =
        k1_2.E0(FragmentArgumentLoader(this, "product_zoom_bundle", null, 11))

    /**
     * The cast runs on every read; if the stored argument is missing or has another type, the
     * first read in onAttach throws and the screen can't be built.
     */
    val ixbeTorBundle: IxbeTorNavigationItem.IxbeTorBundle
        get() = ixbeTorBundleLazy.value as IxbeTorNavigationItem.IxbeTorBundle

    /**
     * Builds the view model before any view exists, so onCreateView, onViewCreated and the
     * composables can rely on ixbeTorViewModel being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the bundle here forces the lazy argument lookup, so a bad argument fails at
        // attach time.
        val bundle = ixbeTorBundle
        val coreComponent = core.coreComponent
        // analyticsTracker() is requested three times, once each for list, trolley and zoom
        // analytics.
        val analyticsTracker = coreComponent.trackingAnalytics()
        // Only listAnalytics gets the tracker held in analyticsTracker; trolleyAnalytics and
        // zoomAnalytics each take their own trackingAnalytics() result.
        val listAnalytics = ShoppingListAnalytics(analyticsTracker)
        val trolleyAnalytics = app.analytics.products.TrolleyAnalytics(coreComponent.trackingAnalytics())
        val zoomAnalytics = AppAnalytics(coreComponent.trackingAnalytics())
        // The factory receives the bundle and every dependency positionally, so the argument order
        // has to match ZoomViewModelFactory's constructor; shoppingListManager() is cast to
        // ShoppingListManager, and any other implementation fails here.
        val factory = ZoomViewModelFactory(
            bundle,
            coreComponent.shoppingListManager() as ShoppingListManager,
            coreComponent.storeRepository(),
            coreComponent.dispatcherProvider(),
            listAnalytics,
            coreComponent.profileCompletionCheck(),
            coreComponent.notificationPromptPolicy(),
            coreComponent.getTrolleyUpdateNotifier(),
            trolleyAnalytics,
            coreComponent.brateNixUseCase(),
            coreComponent.getLocalTrolleyCrudUseCase(),
            coreComponent.appMessagesRepository(),
            coreComponent.featureFlagProvider(),
            coreComponent.sessionIdHolder(),
            coreComponent.tabTitleProvider(),
            zoomAnalytics,
        )
        // ViewModelProvider returns the instance already kept in this fragment's ViewModelStore
        // when one exists, so after a configuration change the earlier view model and its state
        // are reused and the newly built factory goes unused.
        ixbeTorViewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(IxbeTorViewModel::class.java) as IxbeTorViewModel
    }

    /**
     * Returns a ComposeView instead of an inflated layout, so inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposal follows the view tree's lifecycle owner, so the composition ends when the
        // fragment's view is destroyed and is built again on the next onCreateView, even while the
        // fragment itself stays alive on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // The content lambda is built once per view around CaseDispatchLambda holding this
        // fragment; setContent then invokes it with the current composer and flags of 0.
        val content = p0_2.D(-1436223658, CaseDispatchLambda(2, this@IxbeTorFragment), true)
        setContent { content.invoke(currentComposer, 0) }
    }

    /**
     * Wires the feedback, dialog and message observers against the view lifecycle; storeProvider
     * and configProvider must both be non-null by now, because each !! throws NullPointerException
     * otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeAddToListFeedback(view, null, this, ixbeTorViewModel.storeProvider!!)
        val context = view.context
        val lifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        // findNavController needs this fragment to sit under a NavHostFragment, and throws
        // IllegalStateException if it doesn't.
        val navController = NavHostFragment.findNavController(this)
        // Dialog requests come from the store provider's navigationEvents and are handled with
        // this view's context, lifecycle owner and nav controller.
        ListResultObserver(context, lifecycleOwner, navController)
            .observeDialogRequests(ixbeTorViewModel.storeProvider!!.navigationEvents)
        val messages = ixbeTorViewModel.configProvider!!.events
        val messagesLifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        // Collects configProvider.events only while the view lifecycle allows it; each event goes
        // to FragmentEventLambda bound to this fragment.
        CoroutineLauncher.collectInLifecycle(messages, messagesLifecycleOwner, FragmentEventLambda(28, this))
        // Binds the same configProvider to the view a second time through MessageBinder, separate
        // from the event collection above.
        MessageBinder.observeInView(this, ixbeTorViewModel.configProvider!!, view, null, true)
    }

    /**
     * Forwards to the companion's onAddToListClicked, which reads the view model and bundle, so it
     * is only usable after onAttach.
     */
    fun addToListAction() = onAddToListClicked(this)

    /**
     * Forwards to launchViewModelAction, which starts ZoomImageTrackingEffect for this fragment's
     * view model.
     */
    fun addToTrolleyAction() = launchViewModelAction(this)

    /**
     * Lays out, in one box, up to four pan buttons and a zoom toggle. The pan buttons appear only
     * when showPanControls is true. The toggle is always drawn, and its strings and icon are
     * chosen by canZoomIn. This function never skips, so every recomposition re-runs every step;
     * changed is only shifted into the child calls and sent again on restart.
     */
    fun ZoomControls(
        showPanControls: Boolean,
        canZoomIn: Boolean,
        onPanUp: () -> Unit,
        onPanRight: () -> Unit,
        onPanDown: () -> Unit,
        onPanLeft: () -> Unit,
        onZoomIn: () -> Unit,
        onZoomOut: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1513856852)
        val companion = ModifierCompanion.INSTANCE
        // The box modifier starts from ModifierCompanion.INSTANCE, and 16f is applied to it, so
        // the controls do not come from any caller-supplied modifier.
        val boxModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.c_2.d(companion),
            16f,
        )
        composerImpl.startReplaceableGroup(733328855)
        // The box's measure policy uses Alignment.TopStart, but each child below sets its own
        // alignment, which decides where it sits.
        val measurePolicy = y.s_2.c(Alignment.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.o(boxModifier)
        if (composerImpl.applier !is Applier<*>) {
            kotlin.jvm.internal.j_2.s0()
        }
        composerImpl.startReusableNode()
        // When inserting, a new layout node is created; otherwise the existing node is reused,
        // which keeps node identity across recompositions.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs from it,
        // which avoids rewriting an unchanged node.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            s.c_2.u(keyHash, composerImpl, keyHash, setCompositeKeyHash)
        }
        s.c_2.w(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        composerImpl.startReplaceableGroup(-554379547)
        // Pan buttons are only shown while zoomed in
        if (showPanControls) {
            // Each pan button gets the same 48f size but a different alignment, so the four land
            // on the box edges: top centre, end centre, bottom centre and start centre.
            val buttonSize = 48f
            i3_2.a(
                onPanUp,
                with(boxScope) { androidx.compose.foundation.layout.c_2.l(companion, buttonSize).align(Alignment.TopCenter) },
                false,
                null,
                ZoomActionKeys.panUpIcon,
                composerImpl,
                changed shr 6 and 0xe or 0x6000,
                12,
            )
            i3_2.a(
                onPanRight,
                with(boxScope) { androidx.compose.foundation.layout.c_2.l(companion, buttonSize).align(Alignment.CenterEnd) },
                false,
                null,
                ZoomActionKeys.panRightIcon,
                composerImpl,
                changed shr 9 and 0xe or 0x6000,
                12,
            )
            i3_2.a(
                onPanDown,
                with(boxScope) { androidx.compose.foundation.layout.c_2.l(companion, buttonSize).align(Alignment.BottomCenter) },
                false,
                null,
                ZoomActionKeys.panDownIcon,
                composerImpl,
                changed shr 12 and 0xe or 0x6000,
                12,
            )
            i3_2.a(
                onPanLeft,
                with(boxScope) { androidx.compose.foundation.layout.c_2.l(companion, buttonSize).align(Alignment.CenterStart) },
                false,
                null,
                ZoomActionKeys.panLeftIcon,
                composerImpl,
                changed shr 15 and 0xe or 0x6000,
                12,
            )
        }
        // Closes the group opened before the if, so the group structure is the same whether the
        // pan buttons were emitted or not.
        composerImpl.endReplaceableGroup()
        // The zoom toggle is pinned to the box's top end, away from the four edge-centred pan
        // buttons.
        val zoomButtonModifier = with(boxScope) { companion.align(Alignment.TopEnd) }
        val contentDescription: String
        // Example: with canZoomIn true, the description is product_zoom_in and the click label is
        // product_zoom_in_click_label; with false, both switch to the zoom-out strings. Each
        // branch has its own group key, so flipping the flag swaps groups rather than reusing one.
        if (canZoomIn) {
            composerImpl.startReplaceableGroup(-554376985)
            contentDescription = w_2.v1(R.string.product_zoom_in, composerImpl)
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-554376866)
            contentDescription = w_2.v1(R.string.product_zoom_out, composerImpl)
            composerImpl.endReplaceableGroup()
        }
        val clickLabel: String
        if (canZoomIn) {
            composerImpl.startReplaceableGroup(-554376105)
            clickLabel = w_2.v1(R.string.product_zoom_in_click_label, composerImpl)
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-554375974)
            clickLabel = w_2.v1(R.string.product_zoom_out_click_label, composerImpl)
            composerImpl.endReplaceableGroup()
        }
        // The icon content comes from zoomToggleIcon(canZoomIn), so the icon flips together with
        // the strings.
        val icon = p0_2.C(composerImpl, -1784307293, zoomToggleIcon(canZoomIn))
        val canZoomInKey: Boolean = canZoomIn
        composerImpl.startReplaceableGroup(1618982084)
        // The click lambda is cached in the composition and rebuilt only when canZoomIn or either
        // callback changes. Example: after zooming in, canZoomIn goes from true to false, changed
        // reports true, and a new ZoomToggleLambda is stored with false.
        val clickChanged = composerImpl.changed(canZoomInKey) or composerImpl.changed(onZoomIn) or
            composerImpl.changed(onZoomOut)
        var onClick = composerImpl.rememberedValue()
        if (clickChanged || onClick === Composer.Empty) {
            onClick = ZoomToggleLambda(canZoomIn, onZoomIn, onZoomOut, 6)
            composerImpl.updateRememberedValue(onClick)
        }
        composerImpl.endReplaceableGroup()
        // The defaults argument is 0, so ZoomButton keeps the TopEnd-aligned modifier passed here
        // instead of substituting its default.
        ZoomButton(contentDescription, clickLabel, zoomButtonModifier, icon as (Any?, Any?) -> Unit, onClick as () -> Unit, composerImpl, 265216, 0)
        s.c_2.C(composerImpl, false, true, false, false)
        // endRestartGroup can return null; when it returns a scope, the lambda re-invokes
        // ZoomControls with the same arguments, the new composer and changed or 1.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer, _ ->
                ZoomControls(
                    showPanControls,
                    canZoomIn,
                    onPanUp,
                    onPanRight,
                    onPanDown,
                    onPanLeft,
                    onZoomIn,
                    onZoomOut,
                    restartComposer,
                    com.google.crypto.tink.internal.w_2.E1(changed or 1),
                )
            }
        }
    }

    /**
     * Draws one button through ZoomComposeHosts.button with click-label semantics and a minimum
     * width. It builds a dirty bit set from changed and defaults, so the whole body can be skipped
     * when nothing it uses has changed.
     */
    fun ZoomButton(
        contentDescription: String,
        clickLabel: String,
        modifier: Modifier?,
        icon: (Any?, Any?) -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1493228734)
        var dirty: Int
        // For each parameter, a set defaults bit forces that slot (6, 0x30, 0x180, 0xc00 or
        // 0x6000). Otherwise, if the caller left the slot at zero, the composer compares the value
        // and records one of two numbers. The pairs are 4 or 2 for contentDescription, 32 or 16
        // for clickLabel, 256 or 128 for modifier, 2048 or 1024 for icon and 16384 or 8192 for
        // onClick. If the slot was non-zero, the caller's bits are kept.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(contentDescription)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changed(clickLabel)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var buttonModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            buttonModifier = modifier
        } else if ((changed and 0x380) == 0) {
            buttonModifier = modifier
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        } else {
            buttonModifier = modifier
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            // icon and onClick go through changedInstance, which compares by identity, so an equal
            // but newly created lambda counts as changed.
            dirty = dirty or if (composerImpl.changedInstance(icon)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onClick)) 16384 else 8192
        }
        // 9362 is 2+16+128+1024+8192, the total the branches above produce when every comparison
        // reports no change. Example: with changed and defaults both 0 and nothing new, dirty is
        // 9362 and the body is skipped. If onClick is a new instance, 16384 replaces 8192, the
        // masked value drops to 1170, and the body runs.
        if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The default modifier is substituted only when the body runs; in the skip branch,
            // buttonModifier stays as passed, and the restart lambda sends on whichever value it
            // holds.
            if (modifierDefault != 0) {
                buttonModifier = ModifierCompanion.INSTANCE
            }
            composerImpl.startReplaceableGroup(511388516)
            // Semantics are cached and rebuilt only when clickLabel or onClick changes, so the
            // click label and the action it announces stay in step.
            val semanticsChanged = composerImpl.changed(clickLabel) or composerImpl.changed(onClick)
            var semantics = composerImpl.rememberedValue()
            if (semanticsChanged || semantics === Composer.Empty) {
                semantics = ClickLabelSemantics(1, clickLabel, onClick)
                composerImpl.updateRememberedValue(semantics)
            }
            composerImpl.endReplaceableGroup()
            // A null modifier passed without defaults bit 4 makes the !! throw; semantics are
            // attached to the incoming modifier before ZoomComposeHosts.BUTTON_MIN_WIDTH is
            // applied.
            val sizedModifier = androidx.compose.foundation.layout.c_2.r(
                SemanticsModifiers.semantics(buttonModifier!!, false, semantics as (Any?) -> Unit),
                ZoomComposeHosts.BUTTON_MIN_WIDTH,
                0.0f,
                2,
            )
            // The round surface-coloured button and its icon content are drawn by the host.
            ZoomComposeHosts.button(onClick, sizedModifier, icon, contentDescription, composerImpl)
        }
        // When a scope exists, a restart calls ZoomButton again with the same defaults, so the
        // default-modifier choice is repeated on each restart.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restartComposer, _ ->
                ZoomButton(contentDescription, clickLabel, buttonModifier, icon, onClick, restartComposer, com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults)
            }
        }
    }

    /**
     * Every entry point here takes the fragment explicitly and reads its lateinit view model or
     * bundle, so each depends on onAttach having run.
     */
    companion object {

        @JvmStatic
        fun TopBarActions(fragment: IxbeTorFragment, uiState: TrolleyUiState, composer: Composer, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1930242906)
            val productState = uiState.trolleyStatus
            // Resources are taken from LocalContext, so the semantics lambdas use the
            // composition's current configuration.
            val resources = (composerImpl.consume(LocalContext) as Context).resources
            val companion = ModifierCompanion.INSTANCE
            val leadingModifier = SemanticsModifiers.semantics(companion, false, DispatchingLambda(resources, 23, fragment))
            // The leading action runs IxbeTorActionFunction with case 0 for the fragment; its
            // semantics come from DispatchingLambda holding the resources and the fragment.
            i3_2.a(
                IxbeTorActionFunction(fragment, 0),
                leadingModifier,
                false,
                null,
                ZoomActionKeys.leadingIcon,
                composerImpl,
                24576,
                12,
            )
            val trailingModifier = SemanticsModifiers.semantics(
                companion,
                false,
                UiActionLambda(9, productState, resources, fragment),
            )
            // The trailing action runs IxbeTorActionFunction with case 1, and its icon content is
            // built from productState, so the icon and the UiActionLambda semantics both change
            // when the trolley status does.
            i3_2.a(
                IxbeTorActionFunction(fragment, 1),
                trailingModifier,
                false,
                null,
                p0_2.C(composerImpl, 1088444903, CaseDispatchLambda(1, productState)),
                composerImpl,
                24576,
                12,
            )
            // On restart, TopBarActions is called again with the same fragment and uiState, and
            // changed or 1.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer, _ -> TopBarActions(fragment, uiState, restartComposer, com.google.crypto.tink.internal.w_2.E1(changed or 1)) }
            }
        }

        @JvmStatic
        fun onAddToListClicked(fragment: IxbeTorFragment) {
            val viewModel = fragment.ixbeTorViewModel
            val listId = fragment.ixbeTorBundle.listId
            val location = AddToListLocation.ProductDetails
            val contextType = ListOperationContextType.ProductDetailZoom
            val analyticsContext = TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage
            // The selected tab is read once and goes into both contexts as highlightedTab, so the
            // add and its analytics event report the same tab.
            val screenName = viewModel.bottomNavTabSelectedNotifier.selectedTab()
            // The add uses this context, with ProductDetailZoom as the operation type and
            // shoppingListItemCount of 1. The analytics context below has neither of these and
            // carries shoppingListType SHOPPING_LIST instead.
            val context = ListOperationContext(
                trolleyAnalyticsContext = analyticsContext,
                listOperationContextType = contextType,
                highlightedTab = screenName,
                addToListLocation = location,
                shoppingListItemCount = 1,
            )
            // A null storeProvider makes the !! throw before anything is added or tracked.
            val listActionHandler = viewModel.storeProvider!!
            val product = viewModel.product
            listActionHandler.addProductToListById(product, context, listId)
            val listType = ListType.SHOPPING_LIST
            // Tracking follows the add within the same call and does not read anything back from
            // addProductToListById, so it is reached whenever that call returns normally.
            viewModel.listAnalytics.trackAddToList(
                product,
                ListOperationContext(
                    trolleyAnalyticsContext = analyticsContext,
                    shoppingListType = listType,
                    highlightedTab = screenName,
                    addToListLocation = location,
                ),
                analyticsContext,
            )
        }

        @JvmStatic
        fun launchViewModelAction(fragment: IxbeTorFragment) {
            val viewModel = fragment.ixbeTorViewModel
            // The fragment's toString() is used as the tag passed to the effect.
            val tag = fragment.toString()
            BannerContentKt.launch(e0_2.k0(viewModel), null, null, ZoomImageTrackingEffect(viewModel, tag, null), 3)
        }

        @JvmStatic
        fun ProductImagePager(
            fragment: IxbeTorFragment,
            images: List<*>,
            initialPage: Int,
            pagerState: PagerState,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1152266793)
            val companion: Modifier = ModifierCompanion.INSTANCE
            // When bit 8 of defaults is set, the caller's modifier is ignored and
            // ModifierCompanion.INSTANCE is used; the restart lambda then passes this resolved
            // value on.
            val pagerModifier: Modifier? = if ((defaults and 8) != 0) companion else modifier
            val noInputs = arrayOf<Any?>()
            val initialPageKey: Int = initialPage
            composerImpl.startReplaceableGroup(1157296644)
            // The page-state factory is keyed on initialPage, so a new initial page gives a new
            // IntStateInitializer with that page.
            val pageChanged = composerImpl.changed(initialPageKey)
            var pageStateFactory = composerImpl.rememberedValue()
            val empty: Any? = Composer.Empty
            if (pageChanged || pageStateFactory === empty) {
                pageStateFactory = IntStateInitializer(initialPage, 1)
                composerImpl.updateRememberedValue(pageStateFactory)
            }
            composerImpl.endReplaceableGroup()
            // Current page survives configuration changes
            val currentPageState = ComposeCalls.rememberSaveable(
                noInputs,
                null,
                null,
                pageStateFactory as () -> Unit,
                composerImpl,
                6,
            ) as MutableIntState
            val unit = Unit
            val pagerChangedFlags = changed shr 6 and 0xe
            composerImpl.startReplaceableGroup(511388516)
            // InitialPageEffect is rebuilt only when the pagerState or currentPageState instance
            // changes.
            val initialPageChanged = composerImpl.changed(pagerState) or composerImpl.changed(currentPageState)
            var initialPageEffect = composerImpl.rememberedValue()
            if (initialPageChanged || initialPageEffect === empty) {
                initialPageEffect = InitialPageEffect(pagerState, currentPageState, null)
                composerImpl.updateRememberedValue(initialPageEffect)
            }
            composerImpl.endReplaceableGroup()
            // InitialPageEffect is passed to w_2.k with Unit, while CurrentPageEffect and
            // ZoomResetEffect below are passed with pagerState.
            w_2.k(unit, initialPageEffect as (Any?, Any?) -> Unit, composerImpl)
            // The column background is the theme's background colour, read from LocalThemeColors.
            val columnModifier = androidx.compose.foundation.a_2.h(
                pagerModifier!!,
                (composerImpl.consume(LocalThemeColors) as Colors).background,
            )
            composerImpl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = y.y_2.a(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocalMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnMaterializer = androidx.compose.ui.layout.a_2.o(columnModifier)
            // The applier check is done once and reused for the inner box, which is emitted
            // through the same composer.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            kotlin.jvm.internal.j_2.e1(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            kotlin.jvm.internal.j_2.e1(composerImpl, columnLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                s.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            s.c_2.w(0, columnMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = ViewHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1.0f with fill true lets the box take the column height left over by its
            // unweighted children; weightElement alone is the box's modifier.
            val weightElement = LayoutWeightElement(1.0f, true)
            companion.then(weightElement)
            composerImpl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = y.s_2.c(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterializer = androidx.compose.ui.layout.a_2.o(weightElement)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, boxLocalMap, setCompositionLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                s.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            s.c_2.w(0, boxMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val scaleInputs = arrayOf<Any?>()
            // The initial scale key is the constant 1.0f, so the DefaultZoomScaleProvider factory
            // is created on first composition and kept.
            val initialScaleKey: Float = 1.0f
            composerImpl.startReplaceableGroup(1157296644)
            val initialScaleChanged = composerImpl.changed(initialScaleKey)
            var scaleFactory = composerImpl.rememberedValue()
            if (initialScaleChanged || scaleFactory === empty) {
                scaleFactory = DefaultZoomScaleProvider()
                composerImpl.updateRememberedValue(scaleFactory)
            }
            composerImpl.endReplaceableGroup()
            // Scale and both offsets are saved through rememberSaveable, unlike the two bounds
            // below, which only live as long as the composition.
            val scale = ComposeCalls.rememberSaveable(
                scaleInputs,
                null,
                null,
                scaleFactory as () -> Unit,
                composerImpl,
                6,
            ) as MutableFloatState
            val offsetX = ComposeCalls.rememberSaveable(
                arrayOf<Any?>(),
                null,
                null,
                FloatStateFactories.offsetX,
                composerImpl,
                6,
            ) as MutableFloatState
            val offsetY = ComposeCalls.rememberSaveable(
                arrayOf<Any?>(),
                null,
                null,
                FloatStateFactories.offsetY,
                composerImpl,
                6,
            ) as MutableFloatState
            composerImpl.startReplaceableGroup(-492369756)
            var horizontalBoundsState = composerImpl.rememberedValue()
            if (horizontalBoundsState === empty) {
                // Both bounds start as FloatRange(0.0f, 0.0f), and are remembered without keys, so
                // the same state object lives for the whole composition.
                horizontalBoundsState = mutableStateOf(FloatRange(0.0f, 0.0f))
                composerImpl.updateRememberedValue(horizontalBoundsState)
            }
            composerImpl.endReplaceableGroup()
            val horizontalBounds = horizontalBoundsState as MutableState<FloatRange>
            composerImpl.startReplaceableGroup(-492369756)
            var verticalBoundsState = composerImpl.rememberedValue()
            if (verticalBoundsState === empty) {
                verticalBoundsState = mutableStateOf(FloatRange(0.0f, 0.0f))
                composerImpl.updateRememberedValue(verticalBoundsState)
            }
            composerImpl.endReplaceableGroup()
            val verticalBounds = verticalBoundsState as MutableState<FloatRange>
            composerImpl.startReplaceableGroup(-492369756)
            var scrollEnabledState = composerImpl.rememberedValue()
            if (scrollEnabledState === empty) {
                // derivedStateOf re-evaluates ScrollEnabledCondition when the states it reads
                // change, and notifies readers only when the result changes. Being remembered
                // without keys, it keeps the images and pagerState from the first composition.
                scrollEnabledState = derivedStateOf(
                    ScrollEnabledCondition(images, pagerState, scale, offsetX, horizontalBounds, 1),
                )
                composerImpl.updateRememberedValue(scrollEnabledState)
            }
            composerImpl.endReplaceableGroup()
            val userScrollEnabled = scrollEnabledState as State<*>
            composerImpl.startReplaceableGroup(511388516)
            val currentPageChanged = composerImpl.changed(pagerState) or composerImpl.changed(currentPageState)
            var currentPageEffect = composerImpl.rememberedValue()
            if (currentPageChanged || currentPageEffect === empty) {
                currentPageEffect = CurrentPageEffect(pagerState, currentPageState, null)
                composerImpl.updateRememberedValue(currentPageEffect)
            }
            composerImpl.endReplaceableGroup()
            w_2.k(pagerState, currentPageEffect as (Any?, Any?) -> Unit, composerImpl)
            // The reset effect is keyed on pagerState, scale, the constant 1.0f and both offsets;
            // a new instance of any of them rebuilds ZoomResetEffect.
            val resetKeys = arrayOfNulls<Any>(5)
            resetKeys[0] = pagerState
            resetKeys[1] = scale
            resetKeys[2] = 1.0f
            resetKeys[3] = offsetX
            resetKeys[4] = offsetY
            composerImpl.startReplaceableGroup(-568225417)
            var resetChanged = false
            for (index in 0 until 5) {
                resetChanged = resetChanged or composerImpl.changed(resetKeys[index])
            }
            var zoomResetEffect = composerImpl.rememberedValue()
            if (resetChanged || zoomResetEffect === empty) {
                zoomResetEffect = ZoomResetEffect(pagerState, 1.0f, scale, offsetX, offsetY, null)
                composerImpl.updateRememberedValue(zoomResetEffect)
            }
            composerImpl.endReplaceableGroup()
            w_2.k(pagerState, zoomResetEffect as (Any?, Any?) -> Unit, composerImpl)
            // Reading the derived value here subscribes ProductImagePager's scope, so a change in
            // the scroll flag recomposes it and passes the new value to the pager.
            val scrollEnabled = userScrollEnabled.value as Boolean
            // The page content receives the scale, both offsets, both bounds, pagerState and
            // images, the same objects the controls' callbacks use.
            val pageContent = ZoomPagerItemContent(scale, offsetX, offsetY, horizontalBounds, verticalBounds, pagerState, images)
            ZoomComposeHosts.horizontalPager(
                pagerState,
                androidx.compose.foundation.layout.c_2.f(companion),
                scrollEnabled,
                p0_2.C(composerImpl, -1021312024, pageContent),
                composerImpl,
            )
            composerImpl.startReplaceableGroup(-492369756)
            var panEnabledState = composerImpl.rememberedValue()
            if (panEnabledState === empty) {
                // The pan-control flag and the can-zoom-in flag both come from ZoomStateCheck over
                // scale, with cases 0 and 1, and each is computed once as a derived state.
                panEnabledState = derivedStateOf<Any?> { ZoomStateCheck(scale, 0).invoke() }
                composerImpl.updateRememberedValue(panEnabledState)
            }
            composerImpl.endReplaceableGroup()
            val panEnabled = panEnabledState as State<*>
            composerImpl.startReplaceableGroup(-492369756)
            var canZoomInState = composerImpl.rememberedValue()
            if (canZoomInState === empty) {
                canZoomInState = derivedStateOf<Any?> { ZoomStateCheck(scale, 1).invoke() }
                composerImpl.updateRememberedValue(canZoomInState)
            }
            composerImpl.endReplaceableGroup()
            val canZoomIn = canZoomInState as State<*>
            val showPanControls = panEnabled.value as Boolean
            val zoomInAvailable = canZoomIn.value as Boolean
            // Vertical pan actions take offsetY and verticalBounds, and horizontal ones take
            // offsetX and horizontalBounds. The cases 0, 1, 2 and 3 build up, right, down and
            // left, in the order ZoomControls places them.
            val panUpKeys = arrayOf<Any?>(offsetY, 300.0f, scale, verticalBounds)
            composerImpl.startReplaceableGroup(-568225417)
            var panUpChanged = false
            for (index in 0 until 4) {
                panUpChanged = panUpChanged or composerImpl.changed(panUpKeys[index])
            }
            var panUpAction = composerImpl.rememberedValue()
            if (panUpChanged || panUpAction === empty) {
                panUpAction = ZoomAnimationAction(300.0f, offsetY, scale, verticalBounds, 0)
                composerImpl.updateRememberedValue(panUpAction)
            }
            composerImpl.endReplaceableGroup()
            val onPanUp = panUpAction as () -> Unit
            val panRightKeys = arrayOf<Any?>(offsetX, 300.0f, scale, horizontalBounds)
            composerImpl.startReplaceableGroup(-568225417)
            var panRightChanged = false
            for (index in 0 until 4) {
                panRightChanged = panRightChanged or composerImpl.changed(panRightKeys[index])
            }
            var panRightAction = composerImpl.rememberedValue()
            if (panRightChanged || panRightAction === empty) {
                panRightAction = ZoomAnimationAction(300.0f, offsetX, scale, horizontalBounds, 1)
                composerImpl.updateRememberedValue(panRightAction)
            }
            composerImpl.endReplaceableGroup()
            val onPanRight = panRightAction as () -> Unit
            val panDownKeys = arrayOf<Any?>(offsetY, 300.0f, scale, verticalBounds)
            composerImpl.startReplaceableGroup(-568225417)
            var panDownChanged = false
            for (index in 0 until 4) {
                panDownChanged = panDownChanged or composerImpl.changed(panDownKeys[index])
            }
            var panDownAction = composerImpl.rememberedValue()
            if (panDownChanged || panDownAction === empty) {
                panDownAction = ZoomAnimationAction(300.0f, offsetY, scale, verticalBounds, 2)
                composerImpl.updateRememberedValue(panDownAction)
            }
            composerImpl.endReplaceableGroup()
            val onPanDown = panDownAction as () -> Unit
            val panLeftKeys = arrayOf<Any?>(offsetX, 300.0f, scale, horizontalBounds)
            composerImpl.startReplaceableGroup(-568225417)
            var panLeftChanged = false
            for (index in 0 until 4) {
                panLeftChanged = panLeftChanged or composerImpl.changed(panLeftKeys[index])
            }
            var panLeftAction = composerImpl.rememberedValue()
            if (panLeftChanged || panLeftAction === empty) {
                panLeftAction = ZoomAnimationAction(300.0f, offsetX, scale, horizontalBounds, 3)
                composerImpl.updateRememberedValue(panLeftAction)
            }
            composerImpl.endReplaceableGroup()
            val onPanLeft = panLeftAction as () -> Unit
            // 4.0f only takes part in the change key for the cached zoom-in action and is not
            // passed to ZoomResetAction.
            val maxScaleKey: Float = 4.0f
            composerImpl.startReplaceableGroup(511388516)
            val scaleChanged = composerImpl.changed(scale)
            val zoomInChanged = composerImpl.changed(maxScaleKey) or scaleChanged
            var zoomInAction = composerImpl.rememberedValue()
            if (zoomInChanged || zoomInAction === empty) {
                // The zoom-in callback is ZoomResetAction given scale, rebuilt when scale's
                // instance changes.
                zoomInAction = ZoomResetAction(scale)
                composerImpl.updateRememberedValue(zoomInAction)
            }
            composerImpl.endReplaceableGroup()
            val onZoomIn = zoomInAction as () -> Unit
            val zoomOutKeys = arrayOf<Any?>(scale, 1.0f, offsetX, offsetY)
            composerImpl.startReplaceableGroup(-568225417)
            var zoomOutChanged = false
            for (index in 0 until 4) {
                zoomOutChanged = zoomOutChanged or composerImpl.changed(zoomOutKeys[index])
            }
            var zoomOutAction = composerImpl.rememberedValue()
            if (zoomOutChanged || zoomOutAction === empty) {
                // Zoom out reuses ZoomAnimationAction case 4 with target 1.0f, and is given the scale
                // and both offsets.
                zoomOutAction = ZoomAnimationAction(1.0f, scale, offsetX, offsetY, 4)
                composerImpl.updateRememberedValue(zoomOutAction)
            }
            composerImpl.endReplaceableGroup()
            // ZoomControls is called on the fragment instance with the derived flags and the six
            // cached callbacks; only the zoom-out action is cast at the call.
            fragment.ZoomControls(
                showPanControls,
                zoomInAvailable,
                onPanUp,
                onPanRight,
                onPanDown,
                onPanLeft,
                onZoomIn,
                zoomOutAction as () -> Unit,
                composerImpl,
                134217728,
            )
            s.c_2.C(composerImpl, false, true, false, false)
            composerImpl.startReplaceableGroup(-1616957480)
            // The indicator appears only for two or more images; with a single image, its group is
            // still opened and closed but nothing is emitted.
            if (images.size > 1) {
                val indicatorModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.h(
                        companion,
                        (composerImpl.consume(LocalThemeColors) as Colors).background,
                    ),
                    16f,
                )
                val currentPage = pagerState.currentPage
                val size = images.size
                val onPageSelected = PageChangeLambda(18, pagerState)
                // The status text gets a one-based page: with currentPage 2 of 5 images, the
                // arguments are 3 and 5. The back and forward strings are read here on every
                // composition.
                CarouselIndicator.carouselIndicator(
                    currentPage,
                    size,
                    indicatorModifier,
                    w_2.w1(
                        R.string.product_zoom_carousel_indicator_status,
                        arrayOf<Any?>(pagerState.currentPage + 1, images.size),
                        composerImpl,
                    ),
                    w_2.v1(R.string.product_zoom_back, composerImpl),
                    w_2.v1(R.string.product_zoom_back_click_label, composerImpl),
                    w_2.v1(R.string.product_zoom_forward, composerImpl),
                    w_2.v1(R.string.product_zoom_forward_click_label, composerImpl),
                    onPageSelected,
                    composerImpl,
                    134217728,
                    0,
                )
            }
            s.c_2.C(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()
            // A restart calls ProductImagePager again with the resolved pagerModifier and the
            // original defaults.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer, _ ->
                    ProductImagePager(fragment, images, initialPage, pagerState, pagerModifier, restartComposer, com.google.crypto.tink.internal.w_2.E1(changed or 1), defaults)
                }
            }
        }

        /**
         * These helpers read and write the state's float value through the snapshot system.
         */
        @JvmStatic
        fun updateFloat(value: Float, state: MutableFloatState) {
            state.floatValue = value
        }

        @JvmStatic
        fun readBounds(state: MutableState<*>): FloatRange {
            return state.value as FloatRange
        }

        @JvmStatic
        fun readFloat(state: MutableFloatState): Float {
            return state.floatValue
        }

        /**
         * Reads the value exactly as readFloat does.
         */
        @JvmStatic
        fun currentFloat(state: MutableFloatState): Float {
            return state.floatValue
        }

        /**
         * Writes the value exactly as updateFloat does.
         */
        @JvmStatic
        fun assignFloat(value: Float, state: MutableFloatState) {
            state.floatValue = value
        }
    }
}
