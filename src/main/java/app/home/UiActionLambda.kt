package app.home

import accessibility.AccessibilityBuilder
import accessibilityactions.AccessibilityActions
import app.screen.IndexedAction
import addtolist.AddToListUIModel
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.recyclerview.widget.RecyclerView
import catalogue.CatalogueClickListener
import catalogue.CatalogueHomeItem
import catalogue.CatalogueHomeViewHolder
import app.catalogue.ui.CataloguePickerClickListener
import catalogue.home.CatalogueHomeTileInfo
import checkout.DeliveryOptionUiModel
import checkoutviews.CheckoutTimeslotBinding
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.productsearch.suggestions.ui.ProductSearchSuggestionsFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutDeliveryOptionCardView
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import ctas.isActionable
import app.adapter.DelegateAdapter
import delegates.DelegateItem
import extensions.getBackgroundColorOrDefault
import extensions.setTitleText
import imageloading.loadImage
import imageloading.setClickActionLabel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException
import overlay.OverlayType
import pillcolours.PillColour
import pills.PillUiModel
import ixbetor.IxbeTorActionRef
import ixbetor.TrolleyStatus
import search2.SearchResultsMeta
import app.screen.tag.SearchTermAddToListItem
import shoppinglist.ShoppingList
import shoppinglist.ShoppingListDialogUtilsKt
import statehelpers.isFlagSet
import suggestionevents.SearchTermAddToListShownEvent
import suggestions.SuggestionsCommitCallback
import app.state.SuccessState
import tilestate.TileLoadState
import trolley.TrolleyFreeItemDelegateAdapter
import app.trolley.addbutton.TrolleyIdleStates
import views.setVisible
import app.checkout.dialog.DefaultValueProvider

class UiActionLambda : (Any?) -> Unit {
    val branchId: Int
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(branchId: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?) {
        this.branchId = branchId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * The parameter order differs from the four-argument constructor: thirdCapture comes before
     * the function-typed secondCapture, and each is stored in its own field.
     */
    constructor(branchId: Int, firstCapture: Any?, thirdCapture: Any?, secondCapture: (Any?) -> Any?) {
        this.branchId = branchId
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * Sets branchId to 17, which no other branch matches, so invoke(Any?) falls through to its
     * else branch and hands firstCapture to the undelivered-element callback.
     */
    constructor(secondCapture: (Any?) -> Any?, firstCapture: Any?, thirdCapture: CoroutineContext) {
        this.branchId = 17
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(receiver: SemanticsPropertyReceiver) {
        // Any id not listed below, in practice 13, is treated as the shopping-list row.
        when (branchId) {
            3 -> {
                if ((firstCapture as String?) != null) {
                    receiver.onClick(
                        label = (secondCapture as Context).getString(R.string.accessibility_update_app_action_label),
                        action = IndexedAction(16, thirdCapture as () -> Any?),
                    )
                }
            }

            8 -> {
                receiver.contentDescription = firstCapture as String
                if ((secondCapture as ((Any?) -> Any?)?) != null) {
                    receiver.onClick(
                        label = (thirdCapture as ProductDetailsFragment).getString(R.string.zoom_image),
                        action = DefaultValueProvider.noOp,
                    )
                }
            }

            9 -> {
                receiver.role = Role.Button
                val status = firstCapture as TrolleyStatus
                // The when is exhaustive over TrolleyStatus, so adding a status will not compile
                // until it gets a label here.
                val statusLabel = when (status) {
                    TrolleyStatus.UPDATE -> TrolleyIdleStates.refreshing
                    TrolleyStatus.DISABLED -> TrolleyIdleStates.offline
                    TrolleyStatus.ADD -> TrolleyIdleStates.empty
                }
                val resources = secondCapture as Resources
                receiver.onClick(
                    label = statusLabel.l(resources),
                    action = IxbeTorActionRef(thirdCapture as IxbeTorFragment, 1),
                )
            }

            11 -> {
                // Assertive makes a screen reader read the new count and sort header at once,
                // interrupting current speech.
                receiver.liveRegion = LiveRegionMode.Assertive
                val localContext = firstCapture as Context
                val meta = secondCapture as SearchResultsMeta
                receiver.contentDescription = localContext.getString(
                    R.string.accessibility_search_results_count_and_sort_header,
                    meta.totalCount,
                    meta.searchTerm,
                    thirdCapture as String,
                )
            }

            else -> {
                val context = firstCapture as Context
                val list = thirdCapture as ShoppingList
                receiver.contentDescription = context.getString(
                    R.string.transaction_details_purchases_add_to_list_dialog_list_accessibility,
                    list.name,
                )
                receiver.role = Role.Button
                receiver.onClick(
                    label = null,
                    action = ShoppingListDialogUtilsKt(secondCapture as (Any?) -> Any?, list, 0),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branchId) {
            0 -> {
                // The Pair's first value is the tile index. The mapped item replaces the tile at
                // that index.
                val state = p1 as TileLoadState
                (firstCapture as HomeViewModel).updateTile(
                    (secondCapture as (TileLoadState) -> Any?).invoke(state) as DelegateItem,
                    ((thirdCapture as Pair<*, *>).first as Number).toInt(),
                )
            }

            1 -> {
                val catalogueHomeView = p1 as CatalogueHomeViewHolder
                val item = firstCapture as CatalogueHomeItem
                val catalogueClicked = thirdCapture as (Any?, Any?) -> Any?
                val goToCataloguePickerIfCtaNull = secondCapture as (Any?) -> Any?
                val content = item.content
                val layoutItem = content.layoutItem
                val viewBinding = catalogueHomeView.viewBinding
                val context = (viewBinding.root as MaterialCardView).context
                val cta = layoutItem.cta
                val title = layoutItem.title
                (viewBinding.catalogueTitle as MaterialTextView).setTitleText(title.title, title.textColor)
                var tileInfo = CatalogueHomeTileInfo(null, false)
                val viewState = content.viewState
                // Until the tile reaches SuccessState, tileInfo keeps null and false: no fallback
                // image and no sneak-peek label.
                if (viewState is SuccessState<*>) {
                    tileInfo = viewState.data as CatalogueHomeTileInfo
                }
                val imageUrl = layoutItem.imageUrl
                (viewBinding.catalogueImage as ImageView).loadImage(
                    imageUrl ?: tileInfo.featureImage,
                    placeholder = R.drawable.home_ic_catalogueplaceholder,
                )
                (viewBinding.catalogueSneakPeek as TextView).visibility =
                    if (tileInfo.isSneakPeekAvailable) View.VISIBLE else View.GONE
                val background = layoutItem.background
                (viewBinding.catalogueBackground as ImageView).setBackgroundColor(
                    getBackgroundColorOrDefault(R.color.home_tile_default_background_color, context, background?.color)
                )
                (viewBinding.catalogueBackgroundOverlay as View).setVisible(OverlayType.isOpacityType(background?.overlay))
                (viewBinding.catalogueBackground as ImageView).loadImage(background?.image)
                val container = viewBinding.catalogueContainer as MaterialCardView
                val ctaButton = viewBinding.catalogueCta as MaterialButton
                // The container and the button always get listeners. A non-actionable or null CTA
                // routes both to the catalogue picker.
                if (cta != null && cta.isActionable()) {
                    container.isClickable = true
                    container.setOnClickListener(CatalogueClickListener(catalogueClicked, layoutItem, 0))
                    ctaButton.text = cta.title
                    ctaButton.setVisible(true)
                    ctaButton.setOnClickListener(CatalogueClickListener(catalogueClicked, layoutItem, 1))
                } else {
                    container.isClickable = true
                    container.setOnClickListener(CataloguePickerClickListener(goToCataloguePickerIfCtaNull, catalogueHomeView, 0))
                    ctaButton.text = context.getString(R.string.view_catalogues)
                    ctaButton.setVisible(true)
                    ctaButton.setOnClickListener(CataloguePickerClickListener(goToCataloguePickerIfCtaNull, catalogueHomeView, 1))
                }
                container.contentDescription = title.title
                // The click label uses the CTA title even when the CTA is not actionable, but a
                // blank title sets no label.
                if (cta != null) {
                    val ctaTitle = cta.title
                    if (!ctaTitle.isBlank()) {
                        container.setClickActionLabel(ctaTitle)
                    }
                }
            }

            2 -> {
                val offset = (p1 as Number).toInt()
                // The start and end are both the tapped offset, so only annotations with this tag
                // that cover that offset match; a tap anywhere else does nothing.
                if ((firstCapture as AnnotatedString).getStringAnnotations(secondCapture as String, offset, offset).firstOrNull() != null) {
                    (thirdCapture as () -> Any?).invoke()
                }
            }

            // These branch ids hold semantics setters and reach the overload below; an id missing
            // here would fall through to the undelivered-element branch.
            3, 8, 9, 11, 13 -> invoke(p1 as SemanticsPropertyReceiver)

            4, 6, 16 -> constrain(p1 as ConstrainScope)

            5 -> {
                (firstCapture as (Any?, Any?) -> Any?).invoke(
                    (secondCapture as TrolleyFreeItemDelegateAdapter.TrolleyItemNode).id,
                    ((thirdCapture as MutableState<*>).value as TextFieldValue).text,
                )
            }

            7 -> {
                val uiModelStoreItem = p1 as AddToListUIModel
                (firstCapture as View).announceForAccessibility(thirdCapture as String)
                (secondCapture as (AddToListUIModel) -> Any?).invoke(uiModelStoreItem)
            }

            10 -> {
                val layerScope = p1 as GraphicsLayerScope
                val scaleState = firstCapture as MutableFloatState
                // Both axes read the same scale state, so zoom keeps the aspect ratio;
                // translationY is read directly, without readOffsetX.
                layerScope.scaleX = IxbeTorFragment.readScale(scaleState)
                layerScope.scaleY = IxbeTorFragment.readScale(scaleState)
                layerScope.translationX = IxbeTorFragment.readOffsetX(secondCapture as MutableFloatState)
                layerScope.translationY = (thirdCapture as MutableFloatState).floatValue
            }

            12 -> {
                val list = p1 as List<DelegateItem>?
                val adapter = firstCapture as DelegateAdapter
                val view = secondCapture as RecyclerView
                adapter.submitList(list, SuggestionsCommitCallback(view, 0))
                // A null list still goes to submitList; only the impression check is skipped.
                if (list != null) {
                    val fragment = thirdCapture as ProductSearchSuggestionsFragment
                    for (item in list) {
                        if (item is SearchTermAddToListItem) {
                            val viewModel = fragment.viewModel
                            // The event is tracked only while the flag is false, and the flag is
                            // then set, so one view model records the impression at most once,
                            // even if the list holds several such items.
                            if (!viewModel.impressionTracked) {
                                (viewModel.analytics as AnalyticsTracker).track(SearchTermAddToListShownEvent())
                            }
                            viewModel.impressionTracked = true
                        }
                    }
                }
            }

            14, 15 -> setAccessibility(p1 as AccessibilityBuilder)

            else -> {
                // callUndeliveredElementCatchingException returns what the callback throws instead
                // of throwing it, so the failure is passed to the context's exception handling
                // rather than dropped.
                val onUndeliveredElement = secondCapture as (Any?) -> Unit
                val context = thirdCapture as CoroutineContext
                val undeliveredElementException =
                    onUndeliveredElement.callUndeliveredElementCatchingException(firstCapture, null)
                if (undeliveredElementException != null) {
                    handleCoroutineException(context, undeliveredElementException)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun constrain(scope: ConstrainScope) {
        when (branchId) {
            4 -> {
                val model = firstCapture as PillUiModel
                val colour = model.colour
                val parent = scope.parent
                // A NO_COLOUR pill starts at the parent edge with no margin. Otherwise it starts
                // after the secondCapture reference with a 16dp margin.
                val start = if (colour == PillColour.NO_COLOUR) parent.start else (secondCapture as ConstrainedLayoutReference).end
                val startMargin = if (colour == PillColour.NO_COLOUR) 0 else 16
                scope.linkTo(
                    start = start,
                    end = if (model.text.isEmpty()) parent.end else (thirdCapture as ConstrainedLayoutReference).start,
                    startMargin = startMargin.dp,
                )
                scope.top.linkTo(parent.top)
                // fillToConstraints makes the width the span between the start and end links set
                // above.
                scope.width = Dimension.fillToConstraints
            }

            6 -> {
                val reference = firstCapture as ConstrainedLayoutReference
                scope.top.linkTo(reference.bottom, 12.dp)
                scope.linkTo(start = (secondCapture as ConstrainedLayoutReference).end, end = scope.parent.end)
                scope.width = Dimension.fillToConstraints
                // Invisible keeps the space, so nearby views do not shift when isAdded changes.
                scope.visibility = if (!(thirdCapture as AddToListUIModel).isAdded) Visibility.Invisible else Visibility.Visible
            }

            else -> {
                val parent = scope.parent
                scope.linkTo(start = parent.start, end = parent.end)
                scope.linkTo(top = (firstCapture as ConstrainedLayoutReference).bottom, bottom = parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.visibility =
                    if (isFlagSet(secondCapture as MutableState<Boolean>) || ((thirdCapture as MutableState<*>).value as Number).toInt() > 2) {
                        Visibility.Gone
                    } else {
                        Visibility.Visible
                    }
            }
        }
    }

    fun setAccessibility(builder: AccessibilityBuilder) {
        when (branchId) {
            14 -> {
                val view = firstCapture as CheckoutDeliveryOptionCardView
                // The select action is offered only while the card is unchecked; a checked card
                // cannot be selected again.
                if (!(view.binding.optionCard as MaterialCardView).isChecked) {
                    builder.addAction(AccessibilityActions.select)
                }
                val checked = (view.binding.optionCard as MaterialCardView).isChecked
                // Reads as the selected or unselected string, then the two captured strings,
                // joined by single spaces.
                builder.setDescription(
                    view.context.getString(if (checked) R.string.selected else R.string.unselected) + " " +
                        (secondCapture as String) + " " + (thirdCapture as String)
                )
            }

            else -> {
                val label = (firstCapture as DeliveryOptionUiModel).label
                val resources = (secondCapture as CheckoutFragment).resources
                // This gives the resolved label, a comma and a space, then the price text shown in
                // the binding.
                builder.setDescription(label.resolve(resources) + ", " + (thirdCapture as CheckoutTimeslotBinding).price.text)
            }
        }
    }
}
