/*
 * Supplies Compose UI pieces for shopping screens, from rows, cards, buttons and a quantity
 * stepper up to filter-and-sort screens, plus non-UI helpers, all as static members of one
 * companion object. filterAndSortScreen collects its option state, hosts a NavHost whose
 * controller rememberNavigationState keeps through rememberSaved, and handles events from a
 * LaunchedEffect. drawInputField and AddToTrolleyButton open groups and nodes on a Composer by
 * hand and read change and default bitmasks, and they and drawCardList register a restart lambda
 * that calls them again with the same arguments. detectFinderPatternSets scans a BitMatrix for two
 * run patterns through findPatternCorners, findRunPattern and histogramDistance, and the remaining
 * helpers cover Base64 encoding, alternative JSON names, deep link URIs and small string checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.helpers

import androidx.compose.ui.text.TextStyle
import alignment.Alignments
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHost
import androidx.room.migration.bundle.B
import app.accessibility.AccessibilityHint
import app.accessibility2.CurrencyFormats
import app.descriptors.MemberDescriptor
import app.filters.CategoryEvent
import app.filters.CategoryFilterContent
import app.filters.CategoryState
import app.filters.ChildFilterState
import app.filters.Filter
import app.filters.FilterAndSortActions
import app.filters.FilterAndSortOptionEvent
import app.filters.FilterAndSortOptionState
import app.filters.SortOption
import app.filters.filterAndSortDestinations
import app.filters.filterAndSortItems
import app.filters.handleFilterAndSortEvent
import app.layout.AlignedRow
import app.layout.HorizontalPlacement
import app.layout.VerticalPlacement
import app.navigation.actions.MoreAction
import app.navigation.actions.OtherDeeplink
import app.pricing.DefaultToggleAction
import app.pricing.InputFieldRestart
import kotlin.Pair
import app.shoppinglist5.ClickableState
import app.shoppinglist5.ErrorState
import app.shoppinglist5.EstimatedPillContent
import app.shoppinglist5.LoadingState
import app.shoppinglist5.SuccessState
import app.state.UiState
import app.suggestedlist.CardListContent
import app.suggestedlist.CardListRestart
import app.support.SharedLambda
import app.theme.AppTheme
import app.ui.ModifierExtensions
import app.ui.components.AppTopBar
import app.ui.components.CloseIconButton
import app.ui.components.RadioButtonEventCallback
import app.ui.compose2.LocalThemeColors
import app.ui.compose2.j9_2
import app.ui.compose2.w0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.compose3.h3_2
import app.ui.compose6.BoxLayout
import app.ui.compose6.RowLayout
import app.ui.compose6.b1_2
import app.ui.shapes.OffsetRectangle2
import app.ui.theme.ShimmerColors
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.point.net.engine.FenceInfo
import au.com.sydarex.designsystem.extensions.thenIf
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix
import callbacks.IndexedCallback
import codec.Base64Tables
import colors.AppColors
import com.adobe.marketing.mobile.Event
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.compose.component.ActionBarGestureToggle
import com.dorredor.android.core_ui.compose.component.ActionButtonContent
import com.dorredor.android.core_ui.compose.component.ComponentInfo
import com.dorredor.android.core_ui.compose.component.ComponentSlot
import com.dorredor.android.core_ui.compose.component.IndexedNoOpLambda
import com.dorredor.android.core_ui.compose.component.SemanticsErrorLambda
import com.dorredor.android.core_ui.compose.component.shimmerBackground
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import components.AppDivider
import components.FilterAndSortTopBar
import components.IconLabelButton
import components.ScreenTopBar
import components.contentWidth
import composeutil.ComposeCalls
import controls.IconTextButton
import deeplinks.CheckoutPaymentErrorDeeplink
import deeplinks.CheckoutPaymentUpdateDeeplink
import deeplinks.MoreActionType
import deeplinks.OrderCollectionFeedbackDeeplink
import deeplinks.TabDeeplink
import dimens.appSpacing
import effects.EffectLambdas
import groups.GroupEnds
import handlers.IndexedHandler
import coil.compose.AsyncImagePainter
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.schemaCache
import kotlinx.serialization.json.internal.JsonDeserializationNamesKey
import labels.LabelText
import layouts.Arrangements
import listactions.AddItemAction
import listactions.ItemAction
import listactions.ItemActionInProgress
import listactions.ItemActionState
import listactions.RemoveItemAction
import listactions.UpdateItemAction
import material.IconViews
import modifiers.EmptyModifier
import navcontroller.NavControllerFactory
import navcontroller.NavControllerRestorer
import navsaver.NavSaverLambdas
import node.NodeOps
import node.UiNode
import productcard.ProductCardContent
import productcard.ProductCardSemantics
import restart.ButtonRestartLambda
import routes.ResourceStrings
import semantics.SemanticsModifiers
import shopsimilar.ShopSimilarActionStatus
import slots.SlotValues
import style.appTypography
import support.KeyedValue
import text.TextViews
import theme.appColors
import theme.boughtBeforeIcon
import theme.contentColors
import theme.specialsIcon
import i0.j
import a2.b
import f1.h
import f2.n
import kotlinx.serialization.json.JsonNames

/**
 * Composable helpers for the compose UI: the icon row, the tobacco products
 * card and hidden-tobacco card, the item action buttons, the add-to-list
 * button, and the fence conversion.
 */
abstract class ComposeUiHelpers : app.content.ComposableContent, content.ComposableContent, app.accessibility.ComposableContent {
    /**
     * Abstract hook that a concrete subclass must supply for a single MemberDescriptor; the
     * two-descriptor form below is declared separately and does not fall back to this one.
     */
    abstract fun handleMember(member: MemberDescriptor)

    /**
     * Abstract counterpart taking a member and a second descriptor together; because it is
     * declared on its own, overriding handleMember gives no behaviour here.
     */
    abstract fun handlePair(member: MemberDescriptor, other: MemberDescriptor)

    /**
     * Looks the string up on the Resources passed in at each call instead of caching it, so the
     * returned text follows whatever configuration and locale those resources carry.
     */
    override fun getAccessibilityDescription(resources: Resources): String =
        resources.getString(R.string.accessibility_double_tap_to_tick)

    /**
     * Default behaviour passes the whole collection to member.attach in one call rather than item
     * by item; being open, a subclass may replace it, and what happens with an empty collection is
     * decided by attach, not here.
     */
    open fun addItems(member: MemberDescriptor, collection: Collection<*>) {
        member.attach(collection)
    }

    companion object {
        /** The non-null check on the other item that each delegate item's change check starts with. */
        @JvmStatic
        fun requireOther(other: Any?) {
            // Returns normally for any non-null value and otherwise throws a NullPointerException
            // whose message names the parameter other, the same wording Kotlin uses for its own
            // non-null parameter checks.
            if (other == null) throw NullPointerException("Parameter specified as non-null is null: parameter other")
        }

        /**
         * A null fence gives null through the safe call instead of throwing, so callers must
         * handle a missing FenceInfo.
         */
        @JvmStatic
        fun toFenceInfo(fence: Fence?) =
            fence?.let {
                // Copies the five fields positionally, so this argument order has to follow
                // FenceInfo's constructor; no field is transformed on the way.
                FenceInfo(
                    it.id,
                    it.name,
                    it.applicationId,
                    it.geometry,
                    it.description
                )
            }

        @Composable
        fun IconTextRow(
            modifier: Modifier = Modifier,
            text: String,
            icon: ImageVector,
            tint: Color
        ) {
            // Icon and text share the same tint, so one colour argument styles the whole row;
            // CenterVertically keeps the 16dp icon centred against text lines of any height.
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so accessibility services read only the
                // text beside it.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = tint
                )
                // Fixed 4dp gap between icon and label; it is not scaled with font size.
                Spacer(modifier = Modifier.width(4.dp))
                // Medium weight is applied on a copy of body2, leaving the theme typography itself
                // untouched.
                Text(
                    text = text,
                    color = tint,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
                )
            }
        }

        @Composable
        fun TobaccoProductsButton(
            modifier: Modifier = Modifier,
            onShowTobaccoProductsClicked: () -> Unit
        ) {
            // The card always fills the incoming width; the caller's modifier is applied first, so
            // padding the caller adds sits outside the card.
            Card(
                modifier = modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp)
            ) {
                // Clickable sits on the row, not on the text, so the whole strip inside the card
                // is the touch target.
                Row(
                    modifier = Modifier.clickable(onClick = onShowTobaccoProductsClicked),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // No content description; the meaning of the eye icon comes from the label
                    // text next to it.
                    Icon(
                        painter = painterResource(R.drawable.ic_eye),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    Text(
                        text = stringResource(R.string.tobacco_hidden_unhide_button_label),
                    )
                    // The trailing weighted spacer stretches the row to the card's width, which
                    // widens the clickable area and keeps icon and label at the start.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }

        /**
         * minHeight is in pixels while layout works in dp, hence the LocalDensity conversion
         * below; the card reports its own height only when it is taller than minHeight, so a
         * caller that feeds the largest reported value back as minHeight lets several cards end up
         * the same height. Example: minHeight 300f and a measured height of 340 calls
         * onMinHeightChanged(340f).
         */
        @Composable
        fun TobaccoHiddenCard(
            minHeight: Float,
            showTobaccoProductsClicked: () -> Unit,
            onMinHeightChanged: (Float) -> Unit
        ) {
            // One shape feeds both shadow and clip, so the shadow outline matches the rounded
            // corners that clip the background.
            val shape = RoundedCornerShape(dimensionResource(id = R.dimen.product_carousel_card_corner))
            // Modifier order matters here: onSizeChanged comes first and so sees the full size
            // including width, minimum height and padding; padding comes before shadow, leaving
            // room around the drawn shadow; clip precedes background so the background takes the
            // rounded corners.
            Column(
                modifier = Modifier
                    // Reports the measured height of the card
                    .onSizeChanged { size ->
                        if (size.height > minHeight) onMinHeightChanged(size.height.toFloat())
                    }
                    .width(dimensionResource(id = R.dimen.product_carousel_card_compact_width))
                    .heightIn(min = with(LocalDensity.current) { minHeight.toDp() })
                    .padding(
                        horizontal = dimensionResource(
                            id = R.dimen.product_carousel_card_padding_horizontal
                        ),
                        vertical = dimensionResource(
                            id = R.dimen.product_carousel_card_padding_vertical
                        )
                    )
                    .shadow(
                        elevation = dimensionResource(id = R.dimen.product_carousel_card_shadow),
                        shape = shape
                    )
                    .clip(shape)
                    .background(AppColors.CardBackground),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 96dp image with its 16dp start and 12dp end padding takes a fixed width, and
                // the weighted text column gets whatever width remains.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 12.dp)
                            .size(96.dp),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_products_dark),
                        contentDescription = null
                    )
                    // weight(1f) lets the title and message wrap within the space beside the image
                    // instead of pushing the row wider than the card.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = 16.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.tobacco_hidden_title),
                            color = AppColors.CardText,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body2
                        )
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = stringResource(id = R.string.tobacco_hidden_message),
                            color = AppColors.CardText,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
                // When minHeight stretches the card taller than its content, this weighted spacer
                // absorbs the extra height, so the divider and button stay at the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                Divider(modifier = Modifier.padding(top = 16.dp))
                // Aligned to the end of the column with a 48dp minimum height for touch size;
                // clickable is applied after the end padding, so that padding is not part of the
                // tap area.
                IconLabelButton(
                    iconRes = R.drawable.ic_eye,
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .padding(end = 16.dp)
                        .align(Alignment.End)
                        .clickable { showTobaccoProductsClicked() },
                    label = {
                        Text(text = stringResource(id = R.string.tobacco_hidden_unhide_button_label))
                    }
                )
            }
        }

        /**
         * Always shows the save control; the remove control appears only for actions other than
         * AddItemAction, and each control derives its own in-progress flag from state.
         */
        @Composable
        fun ItemActionButtons(
            action: ItemAction,
            state: ItemActionState,
            onActionClick: (ItemAction) -> Unit,
            onRemoveClick: () -> Unit
        ) {
            // True only while an add or update is in progress; an in-progress remove leaves it
            // false, so the save control is not marked busy by a removal, and any state that is
            // not ItemActionInProgress gives false.
            val actionInProgress = state is ItemActionInProgress &&
                (state.action is AddItemAction || state.action is UpdateItemAction)
            // The save control is given full width, the flag above, false, a lambda that passes
            // the action received by this composable to onActionClick, and the label lambda.
            androidx.room.migration.bundle.N(
                Modifier.fillMaxWidth(),
                actionInProgress,
                false,
                { onActionClick(action) },
                { Text(text = stringResource(id = R.string.save_to_list)) }
            )
            // An item that is only being added cannot be removed yet
            if (action !is AddItemAction) {
                // The 12dp gap is emitted only together with the remove button, so an add-only
                // layout has no trailing space.
                Spacer(modifier = Modifier.height(12.dp))
                // Busy only for a RemoveItemAction, the mirror of actionInProgress, so at most one
                // of the two controls is marked busy for a given state.
                val removeInProgress = state is ItemActionInProgress && state.action is RemoveItemAction
                // Horizontal padding comes from the shared spacing values and is used on both
                // sides, while top and bottom are fixed at 12dp.
                val horizontalPadding = appSpacing().horizontal
                IconTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    loading = removeInProgress,
                    iconRes = R.drawable.ic_bin,
                    onClick = onRemoveClick,
                    contentPadding = PaddingValues(
                        start = horizontalPadding,
                        top = 12.dp,
                        end = horizontalPadding,
                        bottom = 12.dp
                    ),
                    content = { Text(text = stringResource(id = R.string.remove_from_list)) }
                )
            }
        }


        /**
         * Displays a button that allows a user to add a product to a shopping list
         * @param onClick a function representing the operation performed when clicking on the button
         */
        @Composable
        fun AddToListButton(onClick: () -> Unit) {
            // The context is captured here because the semantics block below runs outside
            // composition, where stringResource cannot be called; getString on the context reads
            // the same resource there.
            val context = LocalContext.current
            // The content description, the test tag add-to-list used to locate the node in UI
            // tests, and the click all sit on the outer Box, so the padded row inside is fully
            // clickable.
            Box(
                modifier = Modifier
                    .semantics { contentDescription = context.getString(R.string.save_to_list) }
                    .testTag("add-to-list")
                    .clickable(onClick = onClick)
            ) {
                // The 16dp padding is inside the clickable Box, so it enlarges the touch target
                // rather than adding space around it.
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No description on the icon; the Box already carries save_to_list as its
                    // content description.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_add_to_list),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    LabelText(text = stringResource(R.string.save_to_list))
                }
            }
        }

        @JvmField
        val DEFAULT_KEY = KeyedValue(14)

        /**
         * Holds the same four values in the same order as gridIndices and ORDER_INDICES;
         * detectFinderPatternSets reads gridIndices, so editing this array alone does not change
         * where the first pattern's corners go.
         */
        @JvmField
        val FIRST_INDEX_ORDER = intArrayOf(0, 4, 1, 5)

        /**
         * Same values and order as COLUMN_ORDER_INDICES, the array detectFinderPatternSets
         * actually reads for the second pattern's corners.
         */
        @JvmField
        val SECOND_INDEX_ORDER = intArrayOf(6, 2, 7, 3)

        /**
         * Same run widths as ROW_SPAN_SIZES; the corner search is driven by ROW_SPAN_SIZES, so
         * both have to be edited together if they are meant to agree.
         */
        @JvmField
        val WIDTH_PATTERN = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

        // ASCII "015" followed by a zero byte
        @JvmField
        val ASCII_015 = byteArrayOf(48, 49, 53, 0)

        // ASCII "010" followed by a zero byte
        @JvmField
        val ASCII_010 = byteArrayOf(48, 49, 48, 0)

        /**
         * Both branches pass the same fifteen arguments in the same order to FilterAndSortContent,
         * and only the Scaffold branch adds a modifier, so a new parameter has to be added to both
         * calls.
         */
        @Composable
        fun FilterAndSortScreen(
            uiState: StateFlow<*>,
            events: Flow<*>,
            title: String,
            hideTopBar: Boolean,
            navigator: NavController,
            onItemClick: (Any) -> Unit,
            onItemChecked: (Any) -> Unit,
            onItemRemoved: (Any) -> Unit,
            onRefresh: () -> Unit,
            onQuantityChange: (Any) -> Unit,
            onItemMoved: (Any, Any) -> Unit,
            onAddItem: () -> Unit,
            onShare: () -> Unit,
            onClear: () -> Unit,
            onSort: () -> Unit,
            onFilter: () -> Unit,
        ) {
            // With the top bar hidden the content is placed directly, with no Scaffold and
            // therefore no inner padding to apply; title is not used in this branch.
            if (hideTopBar) {
                FilterAndSortContent(
                    uiState, events, hideTopBar, navigator,
                    onItemClick, onItemChecked, onItemRemoved, onRefresh, onQuantityChange, onItemMoved,
                    onAddItem, onShare, onClear, onSort, onFilter
                )
            } else {
                // The Scaffold supplies innerPadding for the top bar's height, and passing it as
                // Modifier.padding keeps the content from starting under ScreenTopBar.
                Scaffold(
                    topBar = {
                        ScreenTopBar(title, navigator)
                    }
                ) { innerPadding ->
                    FilterAndSortContent(
                        uiState, events, hideTopBar, navigator,
                        onItemClick, onItemChecked, onItemRemoved, onRefresh, onQuantityChange, onItemMoved,
                        onAddItem, onShare, onClear, onSort, onFilter,
                        Modifier.padding(innerPadding)
                    )
                }
            }
        }

        @Composable
        fun EstimatedTotalLabel() {
            // heightIn(min = 36.dp) with wrapContentHeight keeps at least 36dp of height and
            // centres shorter text vertically in it; includeFontPadding = false drops the extra
            // platform font padding, so that centring follows the glyphs instead of a padded line
            // box.
            Text(
                text = stringResource(R.string.list_estimated_total_lbl),
                modifier = Modifier.heightIn(min = 36.dp).wrapContentHeight(),
                color = appColors().text.secondary,
                textAlign = TextAlign.Center,
                style = appTypography().title.copy(
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        @Composable
        fun SectionTitle(
            @StringRes title: Int,
        ) {
            // Resolves the resource id given by the caller; @StringRes lets lint flag a non-string
            // id, but any Int is accepted at runtime.
            val titleText = stringResource(title)
            // Padding is uneven, 24dp above and 4dp below, so the title sits close to the content
            // after it; colour and bold weight go onto a copy of the app's title style.
            Text(
                text = titleText,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
                style = appTypography().title.copy(
                    color = contentColors().primary,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        @Composable
        fun FilterAndSortOptions(
            hideTopBar: Boolean,
            state: FilterAndSortOptionState,
            showSpecials: Boolean,
            showDalreVel: Boolean,
            showSort: Boolean,
            onSortSelected: (Any) -> Unit,
            onApply: () -> Unit,
            onBack: () -> Unit,
            onSpecialsChange: (Boolean) -> Unit,
            onDalreVelChange: (Boolean) -> Unit,
            onFilterClick: (Any) -> Unit,
            filters: List<Any>,
            onClearAll: () -> Unit,
            onShowResults: () -> Unit,
        ) {
            // Rebuilt on every composition; each toggle is added only when its show flag is set,
            // in the fixed order specials then bought-before, so the list holds zero, one or two
            // entries, and showSort plays no part in it.
            val options = mutableListOf<ActionBarGestureToggle>().apply {
                if (showSpecials) {
                    // Selected state is read from the current option state and changes go straight
                    // to onSpecialsChange; the list never keeps its own copy of the flag.
                    add(
                        ActionBarGestureToggle(
                            stringResource(R.string.product_filter_specials),
                            state.specialsSelected,
                            specialsIcon(),
                            { onSpecialsChange(it) }
                        )
                    )
                }
                // Mirror of the specials entry, reading dalreVelSelected and reporting through
                // onDalreVelChange.
                if (showDalreVel) {
                    add(
                        ActionBarGestureToggle(
                            stringResource(R.string.product_filter_bought_before),
                            state.dalreVelSelected,
                            boughtBeforeIcon(),
                            { onDalreVelChange(it) }
                        )
                    )
                }
            }

            // Same two-branch pattern as FilterAndSortScreen: with the top bar hidden there is no
            // Scaffold, otherwise FilterAndSortTopBar sits above content padded by innerPadding,
            // and both calls must keep identical argument order.
            if (hideTopBar) {
                FilterAndSortOptionsContent(
                    hideTopBar, state, onApply, onBack, onClearAll, options, filters,
                    onSortSelected, showSort, onShowResults, onFilterClick
                )
            } else {
                Scaffold(
                    topBar = {
                        FilterAndSortTopBar(onBack, state, onClearAll)
                    }
                ) { innerPadding ->
                    FilterAndSortOptionsContent(
                        hideTopBar, state, onApply, onBack, onClearAll, options, filters,
                        onSortSelected, showSort, onShowResults, onFilterClick,
                        Modifier.padding(innerPadding)
                    )
                }
            }
        }

        @Composable
        fun ChunkedGrid(
            modifier: Modifier = Modifier,
            items: List<Any>,
            columns: Int = 2,
        ) {
            // Rows are spaced 8dp apart; columns must be at least 1, since chunked throws
            // IllegalArgumentException for a size of zero or less, and an empty items list
            // produces an empty column.
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Example with five items and two columns: chunked gives rows of sizes 2, 2 and 1,
                // and the last row is padded with one null to length 2; the list returned by map
                // is discarded, only the GridRow calls matter.
                items.chunked(columns).map { row ->
                    // Pad a short last row with empty cells so every row has the same number of columns
                    GridRow(Modifier, row + (row.size until columns).map { null })
                }
            }
        }

        @Composable
        fun FilterList(
            modifier: Modifier = Modifier,
            onFilterClick: (ProductSearchFilter) -> Unit,
            filters: List<ProductSearchFilter>,
            selectedFilters: List<ProductSearchFilter>,
        ) {
            // One FilterItem per entry of filters, in that order; selectedFilters only decides
            // counts and value text, so a selected filter whose type is missing from filters is
            // not shown.
            Column(modifier = modifier) {
                for (filter in filters) {
                    // Matching is by type, and firstOrNull means that if several selected entries
                    // share a type only the first is counted.
                    val selected = selectedFilters.firstOrNull { it.type == filter.type }
                    // Count falls back to 0 when nothing of this type is selected, which also
                    // picks the zero form of the plural resource below.
                    val count = selected?.values?.size ?: 0
                    val title = stringResource(titleRes(filter.type))
                    // Value names are joined with a comma and a space, and with no selection the
                    // text is empty. Example: selected values named Red and Blue give count 2 and
                    // the text Red, Blue.
                    val values = selected?.values?.joinToString(", ") { it.name } ?: ""
                    // The accessibility text concatenates the name string, the plural count string
                    // and the values with no separator added here, so any spacing has to come from
                    // the resources themselves.
                    FilterItem(
                        Modifier,
                        title,
                        values,
                        count,
                        stringResource(R.string.accessibility_filter_and_sort_filter_item_name, title) +
                            LocalContext.current.resources.getQuantityString(
                                R.plurals.accessibility_filter_and_sort_filter_item_count,
                                count,
                                count
                            ) +
                            values,
                        stringResource(R.string.accessibility_filter_and_sort_filter_item_tap, title),
                        { onFilterClick(filter) }
                    )
                }
            }
        }

        @Composable
        fun FooterNote(
            horizontalPadding: Dp,
            text: String?,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
        ) {
            // A null text renders nothing at all, neither divider nor note; an empty string still
            // renders both.
            if (text != null) {
                // Divider and note share contentWidth and horizontalPadding so their edges line
                // up; the divider also gets 20dp above and below.
                AppDivider(
                    modifier = Modifier.contentWidth().padding(horizontal = horizontalPadding, vertical = 20.dp)
                )
                // The note takes the onSurface colour and the caption font size, centred.
                B(
                    text,
                    Modifier.contentWidth().padding(horizontal = horizontalPadding),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = MaterialTheme.typography.caption.fontSize,
                    textAlign = TextAlign.Center
                )
            }
        }

        @Composable
        fun ImageHeader(
            title: String,
            subtitle: String,
            painter: AsyncImagePainter?,
        ) {
            // Full width on the surface colour with children centred horizontally, so title and
            // subtitle centre under the image.
            Column(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is only shown once it has loaded
                if (painter != null && painter.state is AsyncImagePainter.State.Success) {
                    // aspectRatio(2.14f) makes the height the width divided by 2.14, for example
                    // 428dp wide gives 200dp high, and Crop fills that box and cuts off whatever
                    // overflows.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(2.14f),
                        contentScale = ContentScale.Crop
                    )
                }
                // Marked as a heading so accessibility users can jump to it; mergeDescendants is
                // false so the title stays its own node.
                Text(
                    text = title,
                    modifier = Modifier.contentWidth()
                        .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                        .semantics(mergeDescendants = false) { heading() },
                    style = MaterialTheme.typography.h2.copy(textAlign = TextAlign.Center)
                )
                // The 20dp bottom padding closes the header; the subtitle is not marked as a
                // heading.
                Text(
                    text = subtitle,
                    modifier = Modifier.contentWidth().padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 20.dp),
                    style = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center)
                )
            }
        }

        // Slots of the eight-point result filled by the first pattern's corners.
        @JvmField
        val gridIndices = intArrayOf(0, 4, 1, 5)

        /**
         * Composes an input block by hand against the given Composer: an outer column with a
         * header row of label, title and favourite toggle, then a price row, then optional helper
         * text and an optional hint. changed and changed1 carry three bits of change information
         * per parameter, the first ten parameters in changed and the last three in changed1, and
         * defaults has one bit per parameter, set when the caller left it at its default. The body
         * is skipped when nothing changed; on both paths a restart lambda is registered at the
         * end.
         */
        @JvmStatic
        fun drawInputField(
            modifier: androidx.compose.ui.Modifier?,
            content: String?,
            label: String?,
            count: Double?,
            hint: String?,
            color: Color?,
            showPrice: Boolean,
            errorText: String?,
            helperText: String?,
            placeholder: String?,
            isActionFocusable: Boolean,
            onTextChange: (() -> Unit)?,
            onCountChange: (() -> Unit)?,
            startRestartGroup: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composer = startRestartGroup as androidx.compose.runtime.Composer
            // This restart group is closed by endRestartGroup at the end, which runs on both the
            // skipping and the emitting path; the key must stay constant so this call matches its
            // slot across recompositions.
            composer.startRestartGroup(1265250364)
            // Bit 0 of defaults marks modifier as not supplied; the result is kept because the
            // modifier is resolved again on the emitting path.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            // Each parameter owns a three-bit slot in dirty, modifier taking bits 1 to 3. A
            // defaulted parameter gets 3 in its slot (written as 6 here), one the caller gave no
            // information on is compared through the composer and gets 1 if unchanged (written 2)
            // or 2 if changed (written 4), and a slot the caller already filled is kept as is.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Same pattern for content in bits 4 to 6: 0x30 marks it defaulted, 16 unchanged and
            // 32 changed; every following parameter moves three bits higher.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(content)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(count)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(hint)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changed(color)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changed(showPrice)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.changed(errorText)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(helperText)) 67108864 else 33554432)
            }
            // placeholder's default bit is kept because it decides later whether placeholder falls
            // back to null.
            val placeholderDefault = defaults and 0x200
            if (placeholderDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changed(placeholder)) 536870912 else 268435456)
            }
            // The last three parameters do not fit in changed, so they use changed1 with slots
            // starting again at bit 1.
            var dirty1: Int
            if ((defaults and 0x400) != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composer.changed(isActionFocusable)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // onTextChange and onCountChange are compared with changedInstance, which checks
            // instance identity, so a freshly created lambda with the same body still counts as
            // changed.
            val onTextChangeDefault = defaults and 0x800
            if (onTextChangeDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onTextChange)) 32 else 16)
            }
            val onCountChangeDefault = defaults and 0x1000
            if (onCountChangeDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onCountChange)) 256 else 128)
            }
            val currentPlaceholder: String?
            val currentOnTextChange: (() -> Unit)?
            val currentOnCountChange: (() -> Unit)?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composer.skipping) {
                // On skip nothing is emitted, and the arguments as passed, still unresolved,
                // become the values handed to the restart lambda.
                composer.skipToGroupEnd()
                currentPlaceholder = placeholder
                currentOnTextChange = onTextChange
                currentOnCountChange = onCountChange
            } else {
                // Defaults are resolved only on the emitting path: modifier becomes Modifier,
                // placeholder null, onTextChange DefaultToggleAction.INSTANCE and onCountChange
                // null, which later leaves the hint unclickable.
                val modifierCompanion = androidx.compose.ui.Modifier
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion
                }
                currentPlaceholder = if (placeholderDefault != 0) null else placeholder
                currentOnTextChange = if (onTextChangeDefault != 0) DefaultToggleAction.INSTANCE else onTextChange
                currentOnCountChange = if (onCountChangeDefault != 0) null else onCountChange

                // Outer column
                val spacing = 6f
                val verticalArrangement = y.j_2.i(spacing)
                composer.startReplaceableGroup(-483455358)
                val columnAlignment = w80.a_2.n
                val columnPolicy = y.y_2.a(verticalArrangement, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(currentModifier)
                val columnFlags = ((((dirty and 0xe) or 0x30) shl 3) and 0x70) shl 9 and 0x1c00 or 6
                // Every node below needs an applier of type androidx.compose.runtime.Applier. The one check is reused for
                // the row and the text column, and each of those throws before emitting if it
                // fails.
                val hasApplier = composer.applier is androidx.compose.runtime.Applier
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // startReusableNode, then createNode on first insertion at this position or
                // useNode to take over the node already there on recomposition; the same steps
                // repeat for the row and the text column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash, so an unchanged position costs no write.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    s.c_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                s.c_2.w((columnFlags shr 3) and 0x70, columnContent, SkippableUpdater(composer), composer, 2058660585)

                // Header row
                val rowAlignment = w80.a_2.k
                // Header row: its measure policy is built from rowAlignment and its content
                // modifier is the plain Modifier companion, so the row adds no padding of its own.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = b1_2.a(y.j_2.a, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowContent = androidx.compose.ui.layout.a_2.o(modifierCompanion)
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    s.c_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                s.c_2.w(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message)
                }
                // A LayoutWeightElement with weight 1 and fill true, so the label and title column
                // takes the row width left after the favourite toggle, which is emitted after it
                // in the same row.
                val weightElement: LayoutWeightElement = j1.k0.b(1.0f, true, modifierCompanion)
                val textPadding = 16f
                // textPadding (16f) is reused for the price row, the helper text and the hint, so
                // changing it shifts all of them.
                val textColumnModifier = androidx.compose.foundation.layout.a_2.u(weightElement, 0.0f, textPadding, 4f, 0.0f, 9)

                // Label and title column
                composer.startReplaceableGroup(-483455358)
                val textColumnPolicy = y.y_2.a(y.j_2.c, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val textColumnKeyHash = composer.compoundKeyHash
                val textColumnLocals = composer.currentCompositionLocalMap
                val textColumnContent = androidx.compose.ui.layout.a_2.o(textColumnModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, textColumnPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, textColumnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                    s.c_2.u(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                com.google.android.play.core.assetpacks.a0_2.t(0, textColumnContent, SkippableUpdater(composer), composer, 2058660585, 1964533567)
                // The label is emitted only when it is neither null nor empty, so a missing label
                // lets the title sit at the top of the column.
                if (!label.isNullOrEmpty()) {
                    val labelTypography = h0.l_2.Q(composer).j
                    // Label text uses the secondary text colour; (dirty shr 6) and 0xe moves the
                    // label's slot from bits 7 to 9 down to bits 1 to 3, where the text call reads
                    // its first argument.
                    j9_2.c(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.b(16777214, AppTheme.colors(composer).textSecondary, 0L, 0L, 0L, null, labelTypography, null, null, null, null, null),
                        composer, (dirty shr 6) and 0xe, 0, 65534,
                    )
                }
                composer.endReplaceableGroup()
                val titleTypography = h0.l_2.Q(composer).j
                val fontWeight = FontWeight.n
                // The title style takes the primary text colour on the same base typography as the
                // label plus a font weight, and that fontWeight is reused by the hint's style.
                val titleStyle = TextStyle.b(16777210, AppTheme.colors(composer).textPrimary, 0L, 0L, 0L, null, titleTypography, null, fontWeight, null, null, null)
                // content is always shown as the title, even when null or empty; (dirty shr 3) and
                // 0xe moves its slot from bits 4 to 6 down to bits 1 to 3.
                j9_2.c(
                    content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (dirty shr 3) and 0xe, 0, 65534,
                )
                s.c_2.C(composer, false, true, false, false)
                // Shifting dirty1 left by 3 moves isActionFocusable from bits 1 to 3 into bits 4
                // to 6 and onTextChange from bits 4 to 6 into bits 7 to 9, the slots of
                // FavouriteToggle's second and third parameters, which these two values fill; its
                // modifier is passed as null with defaults 1, so the toggle substitutes Modifier.
                val toggleFlags = dirty1 shl 3
                FavouriteToggle(null, isActionFocusable, currentOnTextChange, composer, (toggleFlags and 0x70) or (toggleFlags and 0x380), 1)
                s.c_2.C(composer, false, true, false, false)

                // Price row
                AlignedRow.render(
                    androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0f, spacing, textPadding, 0.0f, 9),
                    null, HorizontalPlacement.Start, 0.0f, VerticalPlacement.Center, 0.0f, null,
                    p0_2.C(composer, -611110356, w0_2(showPrice, count, errorText, dirty, currentPlaceholder)),
                    composer, 12607878, 106,
                )
                composer.startReplaceableGroup(-940672667)
                // Helper text is emitted only when non-empty; (dirty shr 24) and 0xe moves
                // helperText's slot from bits 25 to 27 down to bits 1 to 3, and 0x30 gives the
                // modifier slot 3, the value this function writes for a defaulted argument.
                if (!helperText.isNullOrEmpty()) {
                    val helperModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, textPadding, 0.0f, 11)
                    val helperTypography = h0.l_2.Q(composer).j
                    val helperStyle = TextStyle.b(16777214, AppTheme.colors(composer).textSecondary, 0L, 0L, 0L, null, helperTypography, null, null, null, null, null)
                    j9_2.c(
                        helperText, helperModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helperStyle,
                        composer, ((dirty shr 24) and 0xe) or 0x30, 0, 65532,
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(2072347371)
                // The hint is emitted only when non-empty, and it is clickable only when
                // currentOnCountChange is non-null, so a defaulted onCountChange gives plain text.
                if (!hint.isNullOrEmpty()) {
                    val hintModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, textPadding, 0.0f, 11)
                    val clickable = currentOnCountChange != null
                    composer.startReplaceableGroup(-492369756)
                    // The interaction source stored at this slot is reused; a new one is made only
                    // when the slot holds the sentinel compared against here, so press state
                    // survives recomposition.
                    val remembered = composer.rememberedValue()
                    val interactionSource = if (remembered === o10.i_2.e) s.c_2.s(composer) else remembered
                    composer.endReplaceableGroup()
                    // The hint only becomes clickable when a count action is provided
                    val linkModifier = ModifierExtensions.thenIf(
                        hintModifier, clickable,
                        androidx.compose.foundation.a_2.m(
                            modifierCompanion, interactionSource as MutableInteractionSource,
                            m0.u_2.a(false, 0.0f, h0.l_2.O(composer).j(), composer, 0, 3), false, null,
                            currentOnCountChange ?: IndexedNoOpLambda.NO_OP, 28,
                        ),
                    )
                    val linkTypography = h0.l_2.Q(composer).j
                    // Link colour is the colour's value when color is given, otherwise a fixed
                    // fallback from Color; the weight matches the title.
                    val linkStyle = TextStyle.b(
                        16777210, if (color != null) color.a else Color.h, 0L, 0L, 0L, null, linkTypography, null, fontWeight,
                        null, null, null,
                    )
                    // (dirty shr 12) and 0xe moves hint's slot from bits 13 to 15 down to bits 1
                    // to 3; the extra argument is passed only while the hint is clickable.
                    j9_2.c(
                        hint, linkModifier, 0L, 0L, null, null, null, 0L,
                        if (currentOnCountChange != null) l2.m_2.c else null, null, 0L, 0, false, 0, 0,
                        null, linkStyle, composer, (dirty shr 12) and 0xe, 0, 65276,
                    )
                }
                s.c_2.C(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            // endRestartGroup gives null when no restart is needed; otherwise the lambda is
            // registered so this function can run again with the resolved modifier, placeholder
            // and lambdas together with the original changed, changed1 and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(
                    InputFieldRestart(
                        currentModifier, content, label, count, hint, color, showPrice, errorText, helperText,
                        currentPlaceholder, isActionFocusable, currentOnTextChange, currentOnCountChange,
                        changed, changed1, defaults,
                    )
                )
            }
        }

        @JvmStatic
        fun drawCardList(
            products: List<*>,
            title: String?,
            subtitle: String?,
            state: UiState?,
            footerText: String?,
            onAddClick: (Any?) -> Unit,
            onRemoveClick: (Any?) -> Unit,
            onQuantityClick: (Any?) -> Unit,
            onDetailsClick: (Any?) -> Unit,
            onItemAction: (Any?, Any?) -> Unit,
            onBackClick: (() -> Unit)?,
            onRetryClick: (() -> Unit)?,
            startRestartGroup: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int,
        ) {
            val composer = startRestartGroup as androidx.compose.runtime.Composer
            // Restart group with a constant key; all content is emitted by one call whose body is
            // a CardListContent holding every argument.
            composer.startRestartGroup(751308353)
            androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier), null, false,
                p0_2.C(
                    composer, 532573975,
                    CardListContent(
                        changed, changed1, state, title, subtitle, footerText, products, onBackClick, onRetryClick,
                        onAddClick, onRemoveClick, onQuantityClick, onDetailsClick, onItemAction,
                    ),
                ),
                composer, 3078, 6,
            )
            // The restart lambda receives exactly the arguments given to CardListContent, in the
            // same order, so a new parameter must be added to both constructors.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(
                    CardListRestart(
                        changed, changed1, state, title, subtitle, footerText, products, onBackClick, onRetryClick,
                        onAddClick, onRemoveClick, onQuantityClick, onDetailsClick, onItemAction,
                    )
                )
            }
        }

        // Appends "key=value" to the current text, separated by "|", when both key and value are present
        @JvmStatic
        fun appendKeyValue(current: String?, key: String?, value: String?): String? {
            // Blank is judged with isNullOrBlankText, so a key or value of only spaces or control
            // characters counts as missing, and then current is returned as is, which may be null.
            val result: String? = if (isNullOrBlankText(key) || isNullOrBlankText(value)) {
                current
            } else {

                // Neither key nor value is escaped, so an equals sign or bar inside them ends up
                // in the joined text verbatim.
                val pair = java.lang.String.format("%s=%s", key, value)
                // Example: current null or blank with key b and value 2 gives b=2, while current
                // a=1 gives a=1|b=2.
                if (isNullOrBlankText(current)) {
                    pair
                } else {
                    val joined = java.lang.String.format("%s|%s", current, pair)
                    joined
                }
            }
            return result
        }

        @JvmStatic
        fun buildAlternateNamesMap(serialDescriptor: SerialDescriptor): Map<String, Int> {
            // Collects every alternative JSON name into a map from name to element index; primary
            // element names are not added, only names from JsonNames annotations.
            val elementsCount = serialDescriptor.elementsCount
            var namesMap: MutableMap<String, Int>? = null
            // Only the first JsonNames on each element is read; any further ones are ignored.
            for (i in 0 until elementsCount) {
                val elementAnnotations = serialDescriptor.getElementAnnotations(i)
                // The JsonNames annotations of this element are filtered into a list, and only the
                // first one is read.
                val arrayList = ArrayList<JsonNames>()
                for (next in elementAnnotations) {
                    if (next is JsonNames) {
                        arrayList.add(next)
                    }
                }
                val jsonNamesAnnotation = arrayList.firstOrNull()
                if (jsonNamesAnnotation != null) {
                    val names = jsonNamesAnnotation.names
                    if (names != null) {
                        for (str in names) {
                            // The map is created lazily on the first name found, sized to the
                            // element count, so a descriptor with no alternative names never
                            // allocates one.
                            val map = namesMap ?: ConcurrentHashMap<String, Int>(serialDescriptor.elementsCount)
                            namesMap = map

                            // A name already present throws JsonException naming both properties;
                            // this also happens when one element lists a name twice, because its
                            // own index is already stored under that name.
                            if (map.containsKey(str)) {
                                throw JsonException(
                                    "The suggested name '" + str + "' for property " + serialDescriptor.getElementName(
                                        i
                                    ) + " is already one of the names for property " + serialDescriptor.getElementName(
                                        map.getValue(str)
                                    ) + " in " + serialDescriptor
                                )
                            }
                            // Example: element 0 with names a and b and element 2 with name c
                            // gives a to 0, b to 0 and c to 2; had element 2 also listed a, the
                            // check above would throw.
                            map.put(str, i)
                        }
                    }
                }
            }

            // With no alternative names the shared empty map is returned instead of a new one.
            return namesMap ?: emptyMap()
        }

        /**
         * Returns the flow's values as a MutableState for the composer passed in: the flow's
         * current value is the state's first value, and the state object is created once per
         * position and reused afterwards.
         */
        @JvmStatic
        fun collectFlowAsState(stateFlow: StateFlow<*>, startRestartGroup: androidx.compose.runtime.Composer): MutableState<Any?> {
            val composer = startRestartGroup as androidx.compose.runtime.Composer
            composer.startReplaceableGroup(743249048)
            // The lifecycle owner comes from a composition local and is cast, so a value of
            // another type fails with ClassCastException.
            val lifecycleOwner = composer.consume(o0_2.d) as androidx.lifecycle.LifecycleOwner
            val lifecycleState = Lifecycle.State.STARTED
            val context = i40.j_2.a
            // Read synchronously so the first composition already sees the flow's current value
            // rather than an empty state.
            val initialValue = stateFlow.value
            val currentLifecycle = lifecycleOwner.lifecycle
            composer.startReplaceableGroup(1977777920)
            // Keys are the flow, its lifecycle, the STARTED state and the context; they are copied
            // and passed with the producer and the state to the call below.
            val keys = arrayOf<Any?>(stateFlow, currentLifecycle, lifecycleState, context)
            val producer = i4.c_2(currentLifecycle, lifecycleState, context, stateFlow, null)
            var remembered = s.c_2.e(composer, 490154582, -492369756)
            // Only when nothing is remembered yet is the state created from initialValue and
            // stored; later compositions take the stored object, so readers keep one state
            // instance.
            if (remembered === o10.i_2.e) {
                remembered = dx.a_2.J0(initialValue)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val state = remembered as MutableState<Any?>
            com.google.crypto.tink.internal.w_2.l(Arrays.copyOf(keys, 4), h3_2(producer, state, null), composer)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return state
        }

        /** The flow's values as state, collected while the lifecycle is at least started. */
        @Suppress("UNCHECKED_CAST")
        @Composable
        fun <T> collectFlowAsState(stateFlow: StateFlow<T>): androidx.compose.runtime.State<T> =
            collectFlowAsState(stateFlow, androidx.compose.runtime.currentComposer) as androidx.compose.runtime.State<T>

        @JvmStatic
        fun createDatabaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String,
        ): v4.j0 {
            // trim drops every char up to the space, as Java's trim does, so an empty name or one
            // of only spaces, tabs or newlines throws IllegalArgumentException; a valid name is
            // passed on untrimmed.
            if (name.trim { it <= ' ' }.length == 0) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return v4.j0(context, klass, name)
        }

        @JvmStatic
        fun extractEventDetail(event: Event): Map<*, *>? {
            // getEventData may be null; the first lookup is then skipped and triggeredConsequence
            // is null.
            val eventData = event.getEventData()
            val triggeredConsequence = if (eventData == null) null else com.google.crypto.tink.internal.w_2.n1(
                Any::class.java, eventData,
                "triggeredconsequence", null
            )
            // The same lookup helper is applied again, with key detail, to the result of the first
            // step; it is called even when triggeredConsequence is null, so its handling of a null
            // source decides the result there.
            return com.google.crypto.tink.internal.w_2.n1(
                Any::class.java, triggeredConsequence,
                "detail", null
            )
        }

        @JvmField
        val INDEXED_CALLBACK = IndexedCallback(29)

        @JvmField
        val INDEXED_HANDLER = IndexedHandler(14)

        // Slots of the eight-point result filled by the second pattern's corners.
        @JvmField
        val COLUMN_ORDER_INDICES = intArrayOf(6, 2, 7, 3)

        // Run widths of the pattern searched first.
        @JvmField
        val PLACEHOLDER_SIZES = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)

        // Run widths of the pattern searched from the first pattern's position.
        @JvmField
        val ROW_SPAN_SIZES = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

        /**
         * Searches [matrix] for the first pattern and then, starting from its position,
         * for the second one. Returns a list holding one array of eight corner points
         * when either outer corner was found, otherwise an empty list.
         */
        @JvmStatic
        fun detectFinderPatternSets(matrix: BitMatrix): ArrayList<Array<ResultPoint?>> {
            // The result holds at most one entry, the eight-slot array, and is empty when the
            // matrix has no rows or neither outer corner was found.
            val result = ArrayList<Array<ResultPoint?>>()

            var startI = 0
            var startJ = 0
            val qrHeight = matrix.height
            if (qrHeight > 0) {
                val qrWidth = matrix.width
                // Slots 0, 4, 1 and 5 receive the first pattern's corners and slots 6, 2, 7 and 3
                // the second's, following gridIndices and COLUMN_ORDER_INDICES.
                val pointSet = arrayOfNulls<ResultPoint>(8)
                // The first search starts at row 0, column 0, with PLACEHOLDER_SIZES.
                val point1 = findPatternCorners(
                    matrix, qrHeight, qrWidth, 0,
                    0, PLACEHOLDER_SIZES
                )
                for (i in 0..<4) {
                    pointSet[gridIndices[i]] = point1[i]
                }
                // pointSet[4] is the first pattern's point 1, the right edge on its top row; when
                // present the second search starts from its x and y, otherwise from row 0, column
                // 0 again.
                val anchor = pointSet[4]
                if (anchor != null) {
                    startI = anchor.x.toInt()
                    startJ = anchor.y.toInt()
                }
                // x and y are swapped into the parameter order: startJ (the y) is the start row
                // and startI (the x) the start column.
                val point2 = findPatternCorners(
                    matrix, qrHeight, qrWidth, startJ,
                    startI, ROW_SPAN_SIZES
                )
                for (i in 0..<4) {
                    pointSet[COLUMN_ORDER_INDICES[i]] = point2[i]
                }
                // pointSet[0] is the first pattern's top-left and pointSet[3] the second pattern's
                // bottom-right; only when both are null is nothing returned, so any other mix of
                // found and missing slots is kept.
                if (pointSet[0] != null || pointSet[3] != null) {
                    result.add(pointSet)
                }
            }
            return result
        }

        /**
         * Encodes [input] with the Base64 alphabet, without padding characters.
         */
        @JvmStatic
        fun encodeBase64(input: ByteArray): ByteArray {
            val alphabet: ByteArray = Base64Tables.ENCODE_TABLE
            val sizeOfInput = input.size

            // Four characters per full group of three bytes, plus two for one leftover byte and
            // three for two; example, five bytes give 4 + 3 = 7, and empty input gives an empty
            // array.
            val sizeOfOutput = ((sizeOfInput / 3) * 4) + (when (sizeOfInput % 3) {
                1 -> {2}
                2 -> {3}
                else -> {0}
            })
            val sixBitGroups = ByteArray(sizeOfOutput)

            var index = 0
            var index0 = 0
            val end = index + sizeOfInput
            // Line-break counter; starting at -1 it never reaches zero, so no line breaks are written.
            var nextLineIndex = -1

            while (index0 + 3 <= end) {

                // Each byte is masked with 0xFF so negative bytes do not sign-extend into the
                // upper bits of the 24-bit group.
                val threeByteGroup = (input[index0].toInt() and 0xFF).shl(16) or
                        (input[index0 + 1].toInt() and 0xFF).shl(8) or
                        (input[index0 + 2].toInt() and 0xFF)

                // The 24 bits are cut into four 6-bit indexes, highest first, each looked up in
                // the encode table.
                sixBitGroups[index] =
                    alphabet[threeByteGroup shr 18 and 0x3F]
                sixBitGroups[index + 1] =
                    alphabet[threeByteGroup shr 12 and 0x3F]
                sixBitGroups[index + 2] =
                    alphabet[threeByteGroup shr 6 and 0x3F]
                sixBitGroups[index + 3] =
                    alphabet[threeByteGroup and 0x3F]

                index += 4
                index0 += 3

                if (--nextLineIndex == 0) {
                    sixBitGroups[index] = 10
                    index += 1; nextLineIndex = 19
                }
            }

            // One leftover byte is shifted left by 4 to make 12 bits, two characters; example,
            // 0xFF gives 0xFF0, so the indexes are 63 and 48.
            if (index0 + 0 == end - 1) {
                val a = (input[index0].toInt() and 0xFF).shl(4)
                sixBitGroups[index] = alphabet[a shr 6 and 0x3F]
                sixBitGroups[index + 1] = alphabet[a and 0x3F]
            } else if (index0 + 0 == end - 2) {
                // Two leftover bytes are packed into 18 bits, three characters; example, bytes 1
                // and 2 give 1024 + 8 = 1032, so the indexes are 0, 16 and 8.
                val a = (input[index0].toInt() and 0xFF).shl(10) or
                        (input[index0 + 1].toInt() and 0xFF).shl(2)
                sixBitGroups[index] = alphabet[a shr 12 and 0x3F]
                sixBitGroups[index + 1] = alphabet[a shr 6 and 0x3F]
                sixBitGroups[index + 2] = alphabet[a and 0x3F]
            }
            return sixBitGroups
        }

        /**
         * Composes a clickable trolley button by hand: a Box carrying semantics, the
         * add-to-trolley string and the click, holding a row of icon, gap and label. Bit 0 of
         * defaults marks the modifier as not supplied, and a restart lambda with the same
         * arguments is registered at the end.
         */
        @JvmStatic
        fun AddToTrolleyButton(
            modifier: Modifier?,
            painter: Painter?,
            text: String?,
            contentDescription: String?,
            buttonBackgroundColor: Long,
            onClicked: (() -> Unit)?,
            composer: Composer?, changed: Int, defaults: Int) {
            // The four non-null parameters are each passed with their name to the same call before
            // the restart group opens, so anything it throws happens before any group is started.
            z0_2.r(
                "painter", painter
            )
            z0_2.r(
                "text", text
            )
            z0_2.r(
                "contentDescription", contentDescription
            )
            z0_2.r(
                "onClicked", onClicked
            )

            val compositionLocalContext = composer as Composer

            compositionLocalContext.startRestartGroup(-1092187060)
            val emptyModifier = EmptyModifier.INSTANCE
            // With bit 0 of defaults set, EmptyModifier.INSTANCE replaces the argument; this
            // resolved modifier is also what the restart lambda receives.
            val actualModifier = if (defaults and 1 != 0) emptyModifier else modifier

            compositionLocalContext.startReplaceableGroup(1157296644)
            // The description block is rebuilt only when contentDescription changed or the slot
            // still holds SlotValues.EMPTY; otherwise the remembered block is reused, so the
            // semantics stay the same object across recompositions.
            val descriptionChanged = compositionLocalContext.changed(contentDescription)
            val rememberedSemantics = compositionLocalContext.rememberedValue()
            val semantics = if (descriptionChanged || rememberedSemantics === SlotValues.EMPTY)
                ComposeCalls.contentDescriptionBlock(contentDescription, 26, compositionLocalContext)
            else rememberedSemantics
            compositionLocalContext.endReplaceableGroup()
            // The semantics are applied to the resolved modifier first, that result goes with the
            // add-to-trolley string into the next call, and onClicked is handed to the outermost
            // one, so the click covers the whole box.
            val button = androidx.compose.foundation.a_2.n(
                p2_2.K(SemanticsModifiers.semantics(actualModifier, semantics as ((Any?) -> Unit)?), "add-to-trolley"),
                false,
                null,
                null,
                onClicked,
                7
            )

            // Box around the button content
            compositionLocalContext.startReplaceableGroup(
                733328855
            )
            val boxMeasurePolicy = BoxLayout.measurePolicy(
                Alignments.BOX_ALIGNMENT, false, compositionLocalContext
            )
            compositionLocalContext.startReplaceableGroup(
                -1323940314
            )
            val interopBlockContext = compositionLocalContext.compoundKeyHash
            val boxLocalMap = compositionLocalContext.currentLocalMap()
            UiNode.COMPANION.javaClass
            val nodeConstructor = NodeOps.CONSTRUCTOR
            val boxContent = androidx.compose.ui.layout.a_2.o(button)

            // Node emission needs an Applier; without one this throws before any node is started,
            // and the same check is repeated for the row below.
            if (compositionLocalContext.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }

            // createNode on first insertion, useNode to reuse the existing node on recomposition;
            // the row repeats the same steps with nodeConstructor.
            compositionLocalContext.startReusableNode()
            if (compositionLocalContext.inserting) {
                compositionLocalContext.createNode(nodeConstructor)
            } else {
                compositionLocalContext.useNode()
            }
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, boxMeasurePolicy, NodeOps.SET_MEASURE_POLICY
            )
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, boxLocalMap, NodeOps.SET_LOCAL_MAP
            )
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is updated only when inserting or when the remembered value fails the
            // comparison against it.
            if (compositionLocalContext.inserting || !z0_2.g(
                    compositionLocalContext.rememberedValue(), interopBlockContext
                )) {
                ComposeCalls.updateKeyHash(
                    interopBlockContext, compositionLocalContext, interopBlockContext, setKeyHash
                )
            }
            ComposeCalls.startContent(
                0, boxContent, SkippableUpdater(compositionLocalContext), compositionLocalContext, 2058660585
            )

            // Row holding the icon and the label
            val it = androidx.compose.foundation.layout.a_2.q(emptyModifier, 16)
            val rowAlignment = Alignments.ROW_ALIGNMENT
            compositionLocalContext.startReplaceableGroup(
                693286680
            )
            val rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, rowAlignment, compositionLocalContext)
            compositionLocalContext.startReplaceableGroup(
                -1323940314
            )
            val interopBlockContext3 = compositionLocalContext.compoundKeyHash
            val rowLocalMap = compositionLocalContext.currentLocalMap()
            val rowContent = androidx.compose.ui.layout.a_2.o(it)

            if (compositionLocalContext.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }

            compositionLocalContext.startReusableNode()

            if (compositionLocalContext.inserting) {
                compositionLocalContext.createNode(nodeConstructor)
            } else {
                compositionLocalContext.useNode()
            }
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, rowMeasurePolicy, NodeOps.SET_MEASURE_POLICY
            )
            kotlin.jvm.internal.j_2.e1(
                compositionLocalContext, rowLocalMap, NodeOps.SET_LOCAL_MAP
            )
            if (compositionLocalContext.inserting || !z0_2.g(
                    compositionLocalContext.rememberedValue(), interopBlockContext3
                )) {
                ComposeCalls.updateKeyHash(
                    interopBlockContext3, compositionLocalContext, interopBlockContext3, setKeyHash
                )
            }
            ComposeCalls.startContent(
                0, rowContent, SkippableUpdater(compositionLocalContext), compositionLocalContext, 2058660585
            )

            // (changed shr 3) and 7168 moves buttonBackgroundColor's change bits from slot bits 13
            // to 15 down to 10 to 12, the fourth-parameter slot, where the icon call receives the
            // colour.
            IconViews.icon(
                painter,
                null,
                null,
                buttonBackgroundColor,
                compositionLocalContext,
                changed shr 3 and 7168 or 56,
                4
            )
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.p(emptyModifier, 8), compositionLocalContext, 6
            )

            // After shr 6, mask 896 keeps what was bits 13 to 15 (buttonBackgroundColor) at 7 to
            // 9, and mask 14 keeps what was bits 7 to 9 (text) at 1 to 3.
            val shifted = changed shr 6
            TextViews.label(shifted and 896 or (shifted and 14),
                26,
                buttonBackgroundColor,
                compositionLocalContext,
                null,
                null,
                null,
                text
                )

            ComposeCalls.endGroups(compositionLocalContext, false, true, false, false)

            // The restart lambda receives the resolved modifier with the original changed and
            // defaults, so a recomposition through it resolves the default the same way.
            val scope = GroupEnds.endAndGetScope(compositionLocalContext, false, true, false, false)
            if (scope != null) {
                scope.updateScope(
                    ButtonRestartLambda(
                        actualModifier,
                        painter,
                        text,
                        contentDescription,
                        buttonBackgroundColor,
                        onClicked,
                        changed,
                        defaults,
                        1
                    )
                )
            }
        }

        /**
         * Looks for [pattern] on [row] between [startX] and [maxX]. Returns the start and
         * end columns of the match, or null if there is none.
         */
        @JvmStatic
        fun findRunPattern(
            matrix: BitMatrix,
            startX: Int,
            row: Int,
            maxX: Int,
            pattern: IntArray,
            counters: IntArray,
        ): IntArray? {
            // Clear counters
            Arrays.fill(counters, 0, counters.size, 0)

            // Step left over at most three set pixels so a run starting just before startX is included.
            var x = startX
            // Steps left at most three pixels while they are set and x stays above 0; the counter
            // increment is the last test in the condition, so it only advances when the first two
            // passed.
            var initialOffset = 0
            while (matrix.get(x, row) && x > 0 && initialOffset++ < 3) {
                x--
            }

            // counters holds alternating run widths beginning with a set run, and patternStart is
            // the column where counters[0] begins.
            var counterPosition = 0
            var patternStart = x
            var isWhite = false
            val patternLength = pattern.size

            // If the starting pixel is unset, counters[0] stays 0 and that unset run is counted in
            // counters[1], which histogramDistance then compares against a non-zero first pattern
            // width.
            var y = x
            while (y < maxX) {
                // A pixel of the expected colour extends the current run; isWhite false means set
                // pixels are being counted.
                if (matrix.get(y, row) != isWhite) {
                    counters[counterPosition]++
                } else {
                    // With every slot filled the runs are scored; on a miss the first two runs,
                    // one set and one unset, are dropped, their widths added to patternStart, and
                    // the rest shifted down two places, so counters still begins with a set run.
                    if (counterPosition == patternLength - 1) {
                        val distance = histogramDistance(counters, pattern).toFloat()
                        if (distance < 0.42f) {
                            return intArrayOf(patternStart, y)
                        }
                        patternStart += counters[0] + counters[1]
                        System.arraycopy(counters, 2, counters, 0, counterPosition - 1)
                        counters[counterPosition - 1] = 0
                        counters[counterPosition] = 0
                        counterPosition -= 1
                    } else {
                        counterPosition++
                    }
                    // The pixel that broke the run starts the next one with width 1, and the
                    // expected colour flips.
                    counters[counterPosition] = 1
                    isWhite = !isWhite
                }
                y++
            }

            // A match may also end at the last column.
            if (counterPosition == patternLength - 1) {
                val distance = histogramDistance(counters, pattern).toFloat()
                if (distance < 0.42f) {
                    // The end is y - 1 because y equals maxX here, one past the last column
                    // scanned.
                    return intArrayOf(patternStart, y - 1)
                }
            }
            return null
        }

        /**
         * Scans every fifth row from [startRow] for [pattern]; on a hit, finds the first and
         * last rows on which it matches and returns the four corner [ResultPoint]s. Returns a
         * null-filled array if the match spans fewer than ten rows.
         */
        /**
         * How far the run widths in [counters] are from [pattern], as the summed difference over the total width once
         * the pattern is scaled to it; Float.MAX_VALUE when a single run is off by more than 0.8 of a module.
         */
        @JvmStatic
        fun histogramDistance(counters: IntArray, pattern: IntArray): Float {
            // A total smaller than the pattern's module sum cannot give each module a pixel, so it
            // is rejected outright.
            val total = counters.sum()
            val patternLength = pattern.sum()
            if (total < patternLength) {
                return Float.MAX_VALUE
            }
            // Scales the pattern to the measured width: unitBarWidth is pixels per module, and any
            // single run may be off by at most 0.8 of that.
            val unitBarWidth = total.toFloat() / patternLength
            val maxIndividualVariance = 0.8f * unitBarWidth
            var totalVariance = 0.0f
            // Example: pattern 1, 1, 3 and counters 3, 1, 6 give total 10 and unit 2; deviations
            // are 1, 1 and 0, each within 1.6, so the score is 2 / 10 = 0.2, below the 0.42 that
            // findRunPattern accepts.
            for (i in pattern.indices) {
                val variance = abs(counters[i] - pattern[i] * unitBarWidth)
                if (variance > maxIndividualVariance) {
                    return Float.MAX_VALUE
                }
                totalVariance += variance
            }
            // Dividing by total makes the score independent of size, and a perfect scaled match
            // scores 0.
            return totalVariance / total
        }

        /**
         * Finds a pattern's four corners: probe rows for a first hit, walk up to its top row, then
         * follow it downwards to its bottom row, and reject the result if the span is too short.
         */
        @JvmStatic
        fun findPatternCorners(
            matrix: BitMatrix,
            height: Int,
            width: Int,
            startRow: Int,
            startX: Int,
            pattern: IntArray,
        ): Array<ResultPoint?> {
            // counters is allocated once here and reused by every findRunPattern call, which
            // clears it first.
            val points = arrayOfNulls<ResultPoint>(4)
            val counters = IntArray(pattern.size)

            var row = startRow
            var found = false
            // Rows are probed every fifth row from startRow, so a pattern fewer than five rows
            // tall can be stepped over entirely.
            while (row < height) {
                val loc = findRunPattern(matrix, startX, row, width, pattern, counters)
                if (loc != null) {
                    // Walk back up to the first row on which the pattern still matches.
                    var firstLoc: IntArray = loc
                    // A hit may be up to four rows below the pattern's real top; this walks up one
                    // row at a time while the pattern still matches, then steps back to the last
                    // matching row, whose match gives the top corners.
                    while (row > 0) {
                        row -= 1
                        val trackLoc = findRunPattern(matrix, startX, row, width, pattern, counters)
                        if (trackLoc == null) {
                            row += 1
                            break
                        }
                        firstLoc = trackLoc
                    }
                    points[0] = ResultPoint(firstLoc[0].toFloat(), row.toFloat())
                    points[1] = ResultPoint(firstLoc[1].toFloat(), row.toFloat())
                    found = true
                    break
                }
                row += 5
            }

            // When nothing was found, row has run past height, endRow - row is 1, and the size
            // check below leaves all four points null.
            var endRow = row + 1
            if (found) {
                var xL = points[0]!!.x.toInt()
                var xR = points[1]!!.x.toInt()
                var emptyRowCount = 0
                // Tracks the pattern downwards from the left edge found so far; a row counts only
                // when both edges lie within 5 columns of the previous ones, and the accepted
                // edges then become the reference, so slow drift is followed.
                while (endRow < height) {
                    val loc = findRunPattern(matrix, xL, endRow, width, pattern, counters)
                    if (loc != null && abs(xL - loc[0]) < 5 && abs(
                            xR - loc[1]
                        ) < 5
                    ) {
                        xL = loc[0]
                        xR = loc[1]
                        emptyRowCount = 0
                    } else if (emptyRowCount > 25) {
                        break
                    } else {
                        // Misses are counted, and more than 25 in a row ends the scan; a match
                        // resets the count.
                        emptyRowCount += 1
                    }
                    endRow++
                }
                // Backs off the trailing misses plus one to land on the last matching row.
                // Example: last match at row 120 and misses from 121 to 146 make the count 26, the
                // scan stops at 147, and 147 - 27 = 120.
                endRow -= emptyRowCount + 1
                // Bottom corners use the edges last accepted, which can differ from the top
                // corners.
                points[2] = ResultPoint(xL.toFloat(), endRow.toFloat())
                points[3] = ResultPoint(xR.toFloat(), endRow.toFloat())
            }

            // A span of fewer than ten rows counts as no pattern, and all four points are cleared,
            // including top corners already found. Example: a match from row 40 to 48 gives 8 and
            // is dropped.
            if (endRow - row < 10) {
                Arrays.fill(points, null)
            }
            return points
        }

        @JvmStatic
        fun ensureOpenIdScope(scope: String): String {
            // Splits on single spaces and lowercases only for the check; if openid is present in
            // any case, the scope is returned unchanged.
            val parts = scope.split(" ").map { it.lowercase(Locale.ROOT) }
            // Otherwise openid is prepended to the lowercased parts. Examples: Profile Email gives
            // openid profile email, an empty scope gives openid after trimming, and a double space
            // keeps an empty part, so a  b gives openid a  b.
            return if ("openid" in parts) scope else (listOf("openid") + parts).joinToString(" ").trim()
        }

        // Matches java.lang.String.trim(), which strips every char up to ' '.
        @JvmStatic
        fun isNullOrBlankText(text: String?): Boolean = text?.trim { it <= ' ' }?.isEmpty() != false

        /**
         * Null restrictions give false; otherwise membership is an exact, case-sensitive match
         * against the TOBACCO category's value.
         */
        @JvmStatic
        fun containsTobacco(restrictions: Collection<String>?): Boolean =
            restrictions?.contains(app.product2.ShoppingCategory.TOBACCO.value) == true

        @Composable
        @JvmStatic
        fun shimmerBox(
            modifier: Modifier = Modifier,
            color: Color = ShimmerColors.base,
        ) {
            // Fills all space the parent offers, after any caller modifier, so the shimmer's size
            // is set by the parent's constraints.
            Box(modifier.fillMaxSize().shimmerBackground(color))
        }

        @Composable
        @JvmStatic
        fun componentList(
            modifier: Modifier = Modifier,
            components: List<ComponentSlot>,
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, and each card's
            // fillMaxHeight then stretches it to that height, so all cards match.
            Row(
                modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (component in components) {
                    // Every slot, card or not, takes weight 1, so positions keep equal widths;
                    // example, three slots in a 300dp row with two 8dp gaps each get about 94.7dp.
                    when (component) {
                        is ComponentInfo -> {
                            // The selected property is added only for the selected card;
                            // unselected cards carry no selected property at all.
                            RadioButtonEventCallback(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .thenIf(component.isSelected, Modifier.semantics { selected = true }),
                                method = component.method,
                                isSelected = component.isSelected,
                                onClick = component.onClick,
                                titleContent = component.titleContent,
                            )
                        }

                        else -> {
                            // Any other slot type becomes an empty weighted spacer that keeps its
                            // column.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun categoryFilterSheet(
            categoryStateFlow: StateFlow<CategoryState>,
            categoryEvents: Flow<CategoryEvent>,
            isDialog: Boolean,
            navController: NavController,
            onContactUsSelected: (String) -> Unit,
            onCategoryToggled: (String) -> Unit,
            onCategoryItemSelected: (String) -> Unit,
            onCategoryExitSelected: () -> Unit,
            onSubCategorySelected: (String) -> Unit,
            onCategoryItemToggled: (String, Boolean) -> Unit,
            onCategoryApplySelected: () -> Unit,
            onSubCategoriesErrorCloseSelected: () -> Unit,
            onCategoryRetrySelected: () -> Unit,
            trackCategoryScreen: () -> Unit,
            onBackSelected: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Arguments are positional: true is inserted fifth and modifier moves to sixth, ahead
            // of the callbacks, so the order here differs from this function's own parameter list.
            CategoryFilterContent(
                categoryStateFlow,
                categoryEvents,
                isDialog,
                navController,
                true,
                modifier,
                onContactUsSelected,
                onCategoryToggled,
                onCategoryItemSelected,
                onCategoryExitSelected,
                onSubCategorySelected,
                onCategoryItemToggled,
                onCategoryApplySelected,
                onSubCategoriesErrorCloseSelected,
                onCategoryRetrySelected,
                trackCategoryScreen,
                onBackSelected,
            )
        }

        @Composable
        @JvmStatic
        fun filterAndSortSheet(
            visible: Boolean,
            state: FilterAndSortOptionState,
            onApply: () -> Unit,
            onExit: () -> Unit,
            onClearAll: () -> Unit,
            options: List<SortOption>,
            filters: List<Filter>,
            onSelect: (SortOption) -> Unit,
            showCategories: Boolean,
            onApplyFilter: () -> Unit,
            onCategoryToggle: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Corner clipping and the 600dp height cap apply only while visible; the background is
            // always drawn.
            Column(
                modifier = modifier
                    .thenIf(visible, Modifier.clip(RoundedCornerShape(16.dp)))
                    .thenIf(visible, Modifier.heightIn(max = 600.dp))
                    .background(LocalThemeColors.current.background),
            ) {
                // Remembered before the visible check, so its slot position and the scroll
                // position do not change when the top bar appears or disappears.
                val listState = rememberLazyListState()
                if (visible) {
                    // Top bar only while visible; close calls onExit and the actions area shows
                    // FilterAndSortActions.
                    AppTopBar(
                        title = stringResource(R.string.filter_and_sort_screen_title),
                        navigationIcon = { CloseIconButton(onClick = onExit) },
                        actions = { FilterAndSortActions(state, onClearAll) },
                    )
                }

                // weight(1f) gives the list the height left between the top bar and the bottom
                // bar, and the 16dp bottom content padding keeps the last item clear of the list's
                // end.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 16.dp),
                ) {
                    filterAndSortItems(
                        state,
                        options,
                        filters,
                        onSelect,
                        showCategories,
                        onApplyFilter,
                        onCategoryToggle,
                    )
                }

                // Apply is enabled from state.isApplyEnabled and calls onApply; it sits outside
                // the list, so it does not scroll.
                ShopNavigationBar(enabled = state.isApplyEnabled, onClick = onApply)
            }
        }

        @Composable
        @JvmStatic
        fun filterAndSortScreen(
            filterAndSortOptionStateFlow: StateFlow<FilterAndSortOptionState>,
            filterAndSortOptionEvents: Flow<FilterAndSortOptionEvent>,
            isDialog: Boolean,
            searchContext: String,
            isSpecialsEnabled: Boolean,
            isDalreVelEnabled: Boolean,
            isCategoriesEnabled: Boolean,
            onApplyFilter: (List<Filter>, SortOption?, Boolean) -> Unit,
            onDismiss: () -> Unit,
            filters: List<Filter>,
            onContactUsSelected: (String) -> Unit,
            onSortItemSelected: (SortOption) -> Unit,
            onApplySelected: () -> Unit,
            onExitSelected: () -> Unit,
            onSpecialsToggled: (Boolean) -> Unit,
            onDalreVelToggled: (Boolean) -> Unit,
            onParentFilterClicked: (Filter) -> Unit,
            onMainFiltersCleared: () -> Unit,
            onCategoriesClearAllSelected: () -> Unit,
            onCategoryClicked: () -> Unit,
            onChildFiltersCleared: (Filter) -> Unit,
            trackSortOptionScreen: (String) -> Unit,
            childFilterStateFlow: StateFlow<ChildFilterState>,
            onChildFilterToggled: (Filter, Boolean) -> Unit,
            categoryStateFlow: StateFlow<CategoryState>?,
            categoryEvents: Flow<CategoryEvent>?,
            onCategoryToggled: (String) -> Unit,
            onCategoryExitSelected: () -> Unit,
            onCategoryItemSelected: (String) -> Unit,
            onCategoryItemToggled: (String, Boolean) -> Unit,
            onCategoryApplySelected: () -> Unit,
            onSubCategoriesErrorCloseSelected: () -> Unit,
            onCategoryRetrySelected: () -> Unit,
            trackCategoryScreen: () -> Unit,
        ) {
            // Collected once here and passed to the destinations as state, so they read it rather
            // than collecting the flow themselves.
            val optionState = collectFlowAsState(filterAndSortOptionStateFlow)
            // No navigators are passed, so rememberSaved has no inputs and the controller lives as
            // long as this position in the composition.
            val navController = rememberNavigationState()
            // The background is applied only when not shown as a dialog; the start destination
            // name must match a route registered by filterAndSortDestinations.
            NavHost(
                navController = navController,
                startDestination = "filter_and_sort_option_screen",
                modifier = Modifier.thenIf(!isDialog, Modifier.background(LocalThemeColors.current.background)),
            ) {
                filterAndSortDestinations(
                    isDialog,
                    isSpecialsEnabled,
                    isDalreVelEnabled,
                    isCategoriesEnabled,
                    onSortItemSelected,
                    onApplySelected,
                    onExitSelected,
                    onSpecialsToggled,
                    onDalreVelToggled,
                    onParentFilterClicked,
                    filters,
                    onMainFiltersCleared,
                    onCategoriesClearAllSelected,
                    onCategoryClicked,
                    optionState,
                    childFilterStateFlow,
                    navController,
                    onChildFiltersCleared,
                    onChildFilterToggled,
                    categoryStateFlow,
                    categoryEvents,
                    onContactUsSelected,
                    onCategoryToggled,
                    onCategoryExitSelected,
                    onCategoryItemSelected,
                    onCategoryItemToggled,
                    onCategoryApplySelected,
                    onSubCategoriesErrorCloseSelected,
                    onCategoryRetrySelected,
                    trackCategoryScreen,
                )
            }
            // Keyed on Unit, so it starts once per entry into composition: it tracks the screen
            // with the first searchContext, then collects events until the composable leaves.
            // Later changes to searchContext, the event flow or the callbacks are not picked up,
            // since the block keeps the values it captured.
            LaunchedEffect(Unit) {
                trackSortOptionScreen(searchContext)
                filterAndSortOptionEvents.collect { event ->
                    handleFilterAndSortEvent(event, onDismiss, navController, onApplyFilter)
                }
            }
        }

        /** filterAndSortScreen in its compiled form: the composer and changed flags that the decompiled callers pass. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun filterAndSortContent(
            filterAndSortOptionStateFlow: StateFlow<*>,
            filterAndSortOptionEvents: Flow<*>,
            isDialog: Boolean,
            searchContext: String,
            isSpecialsEnabled: Boolean,
            isDalreVelEnabled: Boolean,
            isCategoriesEnabled: Boolean,
            onApplyFilter: Function<*>,
            onDismiss: Function0<*>,
            filters: List<*>,
            onContactUsSelected: Function1<*, *>,
            onSortItemSelected: Function1<*, *>,
            onApplySelected: Function0<*>,
            onExitSelected: Function0<*>,
            onSpecialsToggled: Function1<*, *>,
            onDalreVelToggled: Function1<*, *>,
            onParentFilterClicked: Function1<*, *>,
            onMainFiltersCleared: Function0<*>,
            onCategoriesClearAllSelected: Function0<*>,
            onCategoryClicked: Function0<*>,
            onChildFiltersCleared: Function1<*, *>,
            trackSortOptionScreen: Function1<*, *>,
            childFilterStateFlow: StateFlow<*>,
            onChildFilterToggled: Any,
            categoryStateFlow: StateFlow<*>?,
            categoryEvents: Flow<*>?,
            onCategoryToggled: Function1<*, *>,
            onCategoryExitSelected: Function0<*>,
            onCategoryItemSelected: Function1<*, *>,
            onCategoryItemToggled: Any,
            onCategoryApplySelected: Function0<*>,
            onSubCategoriesErrorCloseSelected: Function0<*>,
            onCategoryRetrySelected: Function0<*>,
            trackCategoryScreen: Function0<*>,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            changed2: Int,
            changed3: Int,
        ) {
            // Each untyped argument is cast to its typed form; casts to generic types check only
            // the raw class, so a wrong element or parameter type shows up later as
            // ClassCastException inside the screen. content is then invoked with the composer and
            // only bit 0 of changed, a null composer throws NullPointerException at the !!, and
            // changed1 to changed3 are not forwarded.
            val content: @Composable () -> Unit = {
                filterAndSortScreen(
                    filterAndSortOptionStateFlow as StateFlow<FilterAndSortOptionState>,
                    filterAndSortOptionEvents as Flow<FilterAndSortOptionEvent>,
                    isDialog, searchContext, isSpecialsEnabled, isDalreVelEnabled, isCategoriesEnabled,
                    onApplyFilter as (List<Filter>, SortOption?, Boolean) -> Unit,
                    onDismiss as () -> Unit,
                    filters as List<Filter>,
                    onContactUsSelected as (String) -> Unit,
                    onSortItemSelected as (SortOption) -> Unit,
                    onApplySelected as () -> Unit,
                    onExitSelected as () -> Unit,
                    onSpecialsToggled as (Boolean) -> Unit,
                    onDalreVelToggled as (Boolean) -> Unit,
                    onParentFilterClicked as (Filter) -> Unit,
                    onMainFiltersCleared as () -> Unit,
                    onCategoriesClearAllSelected as () -> Unit,
                    onCategoryClicked as () -> Unit,
                    onChildFiltersCleared as (Filter) -> Unit,
                    trackSortOptionScreen as (String) -> Unit,
                    childFilterStateFlow as StateFlow<ChildFilterState>,
                    onChildFilterToggled as (Filter, Boolean) -> Unit,
                    categoryStateFlow as StateFlow<CategoryState>?,
                    categoryEvents as Flow<CategoryEvent>?,
                    onCategoryToggled as (String) -> Unit,
                    onCategoryExitSelected as () -> Unit,
                    onCategoryItemSelected as (String) -> Unit,
                    onCategoryItemToggled as (String, Boolean) -> Unit,
                    onCategoryApplySelected as () -> Unit,
                    onSubCategoriesErrorCloseSelected as () -> Unit,
                    onCategoryRetrySelected as () -> Unit,
                    trackCategoryScreen as () -> Unit,
                )
            }
            (content as (Composer, Int) -> Unit).invoke(composer!!, changed and 1)
        }

        /** Returns the element index for [name], falling back to alternative names; -3 when unknown. */
        @JvmStatic
        fun SerialDescriptor.indexOfElementName(json: Json, name: String): Int {
            // -3 is the unknown-name index that getElementIndex returns when no element has that
            // exact name; a match by primary name is returned directly without building the map.
            val index = getElementIndex(name)
            if (index != -3) {
                return index
            }
            // With alternative names turned off in the Json configuration, the unknown index is
            // returned as is.
            if (!json.configuration.useAlternativeNames) {
                return index
            }
            // The map is built once per descriptor and cached in the Json instance's schema cache,
            // so buildAlternateNamesMap and its duplicate check run on the first fallback lookup
            // only. Example: element id annotated with JsonNames identifier resolves identifier to
            // id's index.
            val alternativeNames = json.schemaCache.getOrPut(this, JsonDeserializationNamesKey) { buildAlternateNamesMap(this) }
            return alternativeNames[name] ?: -3
        }

        @JvmStatic
        fun SerialDescriptor.requireIndexOfElementName(json: Json, name: String): Int {
            val index = indexOfElementName(json, name)
            // The unknown index becomes a SerializationException naming the descriptor's serial
            // name and the missing element name.
            if (index == -3) {
                throw SerializationException("$serialName does not contain element with name '$name'")
            }
            return index
        }

        @Composable
        @JvmStatic
        fun estimatedPill(
            estimatedTotalPillState: ClickableState,
            onClick: () -> Unit,
        ) {
            // Loading, success and error each pick a description, and any other ClickableState
            // gets an empty string.
            val contentDesc = when (estimatedTotalPillState) {
                is LoadingState -> stringResource(R.string.list_estimated_pill_loading_content_desc)
                is SuccessState -> {
                    // The formatted total is split at the decimal point, and each part loses at
                    // most one leading zero, the whole part only when it is not exactly 0.
                    // Example: a formatted 12.05 gives 12 and 5, and 0.50 gives 0 and 50; without
                    // a point, first and last are the same string.
                    val total = CurrencyFormats.formatCurrency(estimatedTotalPillState.total).split(".")
                    stringResource(
                        R.string.list_estimated_total_content_desc,
                        total.first().let { if (it != "0") it.removePrefix("0") else it },
                        total.last().removePrefix("0"),
                    )
                }
                is ErrorState -> stringResource(R.string.list_estimated_pill_error_content_description)
                else -> ""
            }

            // Circular surface with 4dp elevation in the pill container colour;
            // EstimatedPillContent receives the click and the description built above.
            Surface(
                shape = CircleShape,
                color = AppTheme.colors.pill.container,
                elevation = 4.dp,
            ) {
                EstimatedPillContent(onClick, contentDesc, estimatedTotalPillState)
            }
        }

        @JvmField
        val CARD_SHAPE = OffsetRectangle2(3)

        @JvmField
        val CODE_BYTES_A = byteArrayOf(48, 49, 53, 0)

        /**
         * Checks whether a shopping method is Click & Collect or Delivery.
         */
        @JvmStatic
        fun isVelraLixOrDelivery(method: BrateNix): Boolean =
            when (method) {
                is BrateNix.VelraLix,
                is BrateNix.Delivery,
                -> true
                is BrateNix.Instore -> false
                else -> false
            }

        /** Delivery and Click & Collect are the online shopping methods; in store, or no method yet, is not. */
        @JvmStatic
        fun isOnlineShopping(method: BrateNix?): Boolean = method != null && isVelraLixOrDelivery(method)

        /**
         * A null method, or any subclass other than VelraLix, gives false.
         */
        @JvmStatic
        fun isVelraLix(method: BrateNix?): Boolean = method is BrateNix.VelraLix

        /**
         * Same values and order as gridIndices and FIRST_INDEX_ORDER.
         */
        @JvmField
        val ORDER_INDICES: IntArray = intArrayOf(0, 4, 1, 5)

        @JvmField
        val CODE_BYTES_G: ByteArray = byteArrayOf(48, 48, 50, 0)

        @JvmStatic
        @Composable
        fun rememberNavigationState(vararg destinations: Navigator<out NavDestination>): NavHostController {
            // rememberSaved is keyed by the navigators, so passing different navigator instances
            // creates a new controller; saver and init both receive the context.
            val context = LocalContext.current
            val navState = rememberSaved(
                *destinations,
                saver = Saver(NavSaverLambdas.save, NavControllerRestorer(context, 0)),
                init = NavControllerFactory(context, 0),
            )
            // Navigators are added on every composition, not only when the controller is first
            // created.
            for (dest in destinations) {
                navState.navigatorProvider.addNavigator(dest)
            }
            // Ties the controller to the lifecycle of the current owner
            val firstEnabled = rememberUpdatedState(true)
            val secondEnabled = rememberUpdatedState(true)
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // Keyed on lifecycle and controller, so the effect is disposed and run again when the
            // lifecycle owner or the controller changes; the two true values reach it through
            // rememberUpdatedState holders.
            DisposableEffect(
                lifecycle,
                navState,
                EffectLambdas(navState, lifecycle, firstEnabled, secondEnabled, 10),
            )
            return navState
        }

        @JvmStatic
        @Composable
        fun showMenuDialog(
            showMenu: Boolean,
            menuItems: List<Pair<() -> Unit, Int>>,
            onDismissRequest: () -> Unit,
        ) {
            val context = LocalContext.current
            // Expansion is driven only by showMenu; the menu does not change it itself, so the
            // menu stays open until the caller sets showMenu to false, for example in
            // onDismissRequest.
            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = onDismissRequest,
            ) {
                for ((onItemClick, labelRes) in menuItems) {
                    // Each item runs its own action first and then onDismissRequest, so the action
                    // executes while the menu is still reported as shown.
                    DropdownMenuItem(
                        onClick = {
                            onItemClick.invoke()
                            onDismissRequest.invoke()
                        },
                    ) {
                        // The label is read with context.getString, so labelRes must be a string
                        // resource id.
                        Text(text = context.getString(labelRes))
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun <T : Any> rememberSaved(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            key: String? = null,
            init: () -> T,
        ): T {
            // Without a key the position in the composition identifies the saved value
            val finalKey = if (key.isNullOrEmpty()) currentCompositeKeyHash.toString(36) else key
            // Unchecked cast; restore and save then treat the saved form as Any.
            @Suppress("UNCHECKED_CAST")
            val valueSaver = saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            // Recomputed only when inputs change; a restored value is taken first, consumeRestored
            // removes it from the registry so later creations fall back to init, and a null result
            // from restore also falls back to init.
            val value = remember(*inputs) {
                val restored = registry?.consumeRestored(finalKey)?.let { valueSaver.restore(it) }
                restored ?: init()
            }
            // Without a registry nothing is saved, and the value lives only as long as the
            // composition.
            if (registry != null) {
                val saverState = rememberUpdatedState(valueSaver)
                val valueState = rememberUpdatedState(value)
                // Keyed on registry and key; saver and value reach the effect through
                // rememberUpdatedState holders, which always hold the latest ones, so a new value
                // does not restart it.
                DisposableEffect(
                    registry,
                    finalKey,
                    EffectLambdas(registry, finalKey, saverState, valueState, 4),
                )
            }
            return value
        }

        @OptIn(ExperimentalMaterialApi::class)
        @JvmStatic
        @Composable
        fun ProductCard(
            modifier: Modifier = Modifier,
            title: String,
            subtitle: String?,
            price: Double?,
            showImage: Boolean,
            imageUrl: String?,
            accentColor: Color?,
            isAddedToTrolley: Boolean,
            showDetailsButton: Boolean,
            unitPrice: String?,
            specialOrIslandTag: String?,
            promotionText: String?,
            tagText: String?,
            showAddToTrolleyButton: Boolean,
            tagIconRes: Int? = null,
            tagTintRes: Int? = null,
            trolleyPainter: Painter,
            trolleyActionText: String,
            trolleyActionDetail: String?,
            trolleyIconTint: Color,
            contentDescription: String,
            onCardClickedActionDescription: String,
            shopSimilarActionStatus: ShopSimilarActionStatus,
            isFavourite: Boolean,
            onClick: () -> Unit = {},
            onTrolleyActionClick: () -> Unit = {},
            onShopSimilarClick: () -> Unit = {},
            onFavouriteClick: () -> Unit = {},
            onRemoveClick: (() -> Unit)? = null,
            onDetailsClick: () -> Unit = {},
        ) {
            val context = LocalContext.current
            val view = LocalView.current
            // Example: action text Add with detail 2 in trolley gives Add. 2 in trolley; with no
            // detail it is just the action text.
            val trolleyDescription: String = buildString {
                append(trolleyActionText)
                if (trolleyActionDetail != null) {
                    append(". ")
                    append(trolleyActionDetail)
                }
            }
            // RoundedCornerShape(16) takes an Int, which is a percentage, so the corner radius is
            // 16 percent of the card's shorter side rather than 16dp.
            Card(
                onClick = onClick,
                modifier =
                    modifier
                        .semantics(
                            mergeDescendants = false,
                            properties =
                                ProductCardSemantics(
                                    contentDescription,
                                    onCardClickedActionDescription,
                                    onClick,
                                    context,
                                    showAddToTrolleyButton,
                                    isFavourite,
                                    trolleyDescription,
                                    onTrolleyActionClick,
                                    onShopSimilarClick,
                                    shopSimilarActionStatus,
                                    view,
                                    onDetailsClick,
                                    onFavouriteClick,
                                ),
                        ),
                shape = RoundedCornerShape(16),
            ) {
                // The content receives most of the same values positionally, including
                // onRemoveClick, which may be null, and the combined trolley description.
                ProductCardContent(
                    tagText,
                    tagIconRes,
                    tagTintRes,
                    title,
                    subtitle,
                    price,
                    imageUrl,
                    accentColor,
                    showImage,
                    unitPrice,
                    specialOrIslandTag,
                    promotionText,
                    showAddToTrolleyButton,
                    onTrolleyActionClick,
                    onRemoveClick,
                    isAddedToTrolley,
                    showDetailsButton,
                    onShopSimilarClick,
                    isFavourite,
                    shopSimilarActionStatus,
                    onDetailsClick,
                    trolleyPainter,
                    trolleyActionText,
                    trolleyDescription,
                    trolleyIconTint,
                    onFavouriteClick,
                    context,
                )
            }
        }

        @JvmStatic
        fun <T> ArrayList<T>.replaceAll(source: ArrayList<T>) {
            // clear runs before addAll, so passing the list itself as source leaves it empty.
            clear()
            addAll(source)
        }

        @JvmStatic
        @Composable
        fun FavouriteToggle(
            modifier: Modifier = Modifier,
            isFavourite: Boolean,
            onClick: () -> Unit,
        ) {
            // The description switches between remove and add wording by isFavourite and is read
            // through the context rather than stringResource.
            val description = LocalContext.current.getString(
                if (isFavourite) R.string.accessibility_remove_favourites else R.string.accessibility_add_to_favourites,
            )
            // clearAndSetSemantics drops the semantics of the icon inside and keeps only this
            // description; toggle-favourite is the tag UI tests can look up.
            IconButton(
                onClick = onClick,
                modifier =
                    modifier
                        .clearAndSetSemantics { contentDescription = description }
                        .testTag("toggle-favourite"),
            ) {
                FavouriteIcon(isFavourite)
            }
        }

        /** FavouriteToggle for the decompiled composables that pass the composer, changed and default arguments. */
        @JvmStatic
        @JvmName("FavouriteToggleWithComposer")
        fun FavouriteToggle(
            modifier: Modifier?,
            isFavourite: Boolean,
            onClick: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            // A defaulted or null modifier becomes Modifier and a null onClick a no-op; the toggle
            // is invoked with changed and 0xe, keeping only the first parameter's slot.
            val toggle: @Composable () -> Unit = {
                FavouriteToggle(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, isFavourite, onClick ?: {})
            }
            @Suppress("UNCHECKED_CAST")
            (toggle as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed and 0xe)
        }

        @JvmStatic
        fun setAt(index: Int, value: Any?, target: ArrayList<Any?>) {
            // Same end result as set: the element is removed and the new value inserted at that
            // index, so [a, b, c] with index 1 and x gives [a, x, c]; index must be below size or
            // removeAt throws IndexOutOfBoundsException.
            target.removeAt(index)
            target.add(index, value)
        }

        @JvmStatic
        @Composable
        fun ActionButton(
            modifier: Modifier = Modifier,
            text: String,
            enabled: Boolean = true,
            isLoading: Boolean = false,
            contentText: String? = null,
            onClick: () -> Unit,
        ) {
            // Remembered once for the button's lifetime and handed to the content, starting at
            // IntSize.Zero.
            val size2dElement = remember { mutableStateOf(IntSize.Zero) }
            // Clickable only when enabled and not loading; otherwise no clickable modifier is
            // added, so there is no ripple and no click action.
            val isClickable = enabled && !isLoading
            // One interaction source kept across recompositions so an ongoing press is not lost.
            val interactionSource = remember { MutableInteractionSource() }
            val clickableModifier = modifier.thenIf(
                isClickable,
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = MaterialTheme.colors.j()),
                    enabled = !isLoading && enabled,
                    onClick = onClick,
                ),
            )
            // The semantics lambda is recreated only when enabled, isLoading or text change.
            val semanticsProperties = remember(enabled, isLoading, text) {
                SemanticsErrorLambda(text, enabled, isLoading)
            }
            // mergeDescendants true makes the box a single accessibility node covering its
            // content.
            Box(
                modifier = clickableModifier.semantics(mergeDescendants = true, properties = semanticsProperties),
                contentAlignment = Alignments.buttonContent,
            ) {
                // Switches between the label and the loading state
                Crossfade(targetState = isLoading) { loading ->
                    ActionButtonContent(loading, text, modifier, size2dElement, enabled, contentText)
                }
            }
        }

        @JvmStatic
        fun ResourceStrings.toDeepLinkUri(resources: Resources): Uri {
            // Branches are checked in order, by equality for the fixed deep links and by type for
            // OtherDeeplink and MoreAction; a receiver matching none throws
            // NoWhenBranchMatchedException.
            val deeplinkStr: String = when {
                this == TabDeeplink.Trolley -> resources.getString(R.string.deeplink_open_trolley)
                this == TabDeeplink.Home -> resources.getString(R.string.deeplink_open_home)
                this == OrderCollectionFeedbackDeeplink -> resources.getString(R.string.deeplink_order_collection_feedback)
                this == CheckoutPaymentUpdateDeeplink -> resources.getString(R.string.deeplink_checkout_payment_update)
                // OtherDeeplink carries its own deeplink, whose string form is used without any
                // resource lookup.
                this is OtherDeeplink -> this.deeplink.toString()
                this == CheckoutPaymentErrorDeeplink.Generic -> resources.getString(R.string.deeplink_checkout_payment_error_generic)
                this == CheckoutPaymentErrorDeeplink.SessionExpired -> resources.getString(R.string.deeplink_checkout_payment_error_session_expired)
                this is MoreAction -> {
                    val queryParam: String = resources.getString(R.string.deeplinkQuery)
                    // Only OPEN_TRANSACTION_HISTORY is mapped; any other MoreActionType throws
                    // NoWhenBranchMatchedException.
                    when (this.action) {
                        MoreActionType.OPEN_TRANSACTION_HISTORY -> {
                            val feature: String = resources.getString(R.string.deeplink_subfeature_transactions)
                            val deeplinkTemplate: String = resources.getString(R.string.deeplink_open_more)
                            // Replaces the query name wrapped in braces with the feature, matching
                            // case; for example a template ending in {q} with feature tx ends in
                            // tx, and a template without that placeholder comes back unchanged.
                            deeplinkTemplate.replace(
                                "{${queryParam}}",
                                feature,
                                false,
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Rewards, DalreVel and StoreSubfeature share the deeplink_open_more template
                // and differ only in the subfeature filled in.
                this == TabDeeplink.Rewards -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_sydarex)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                this == TabDeeplink.DalreVel -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_bought_before)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                this == TabDeeplink.StoreSubfeature -> {
                    val queryParam = resources.getString(R.string.deeplinkQuery)
                    val feature = resources.getString(R.string.deeplink_subfeature_coles)
                    val deeplinkTemplate = resources.getString(R.string.deeplink_open_more)
                    deeplinkTemplate.replace(
                        "{${queryParam}}",
                        feature,
                        false,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Uri.parse does not validate its input, so a malformed resource string still yields a
            // Uri.
            return Uri.parse(deeplinkStr)
        }

        @JvmField
        val sharedLambda: SharedLambda = SharedLambda(14)

        /**
         * Reads value directly; a read during composition makes the reader recompose when the
         * value changes.
         */
        @JvmStatic
        fun getQuantity(quantityState: MutableState<Int>): Int = quantityState.value

        // Horizontal stepper: a decrement (or delete) button, the quantity label and an increment button.
        // Where a button is hidden, a spacer keeps its place.
        @JvmStatic
        @Composable
        fun QuantityStepper(
            modifier: Modifier = Modifier,
            enabled: Boolean,
            quantity: Int,
            minQuantity: Int,
            maxQuantity: Int,
            hideDeleteSpacer: Boolean = true,
            incrementHidden: Boolean = false,
            onValueChange: (Int) -> Unit,
            onDelete: () -> Unit,
            semanticsEnabled: Boolean = true,
        ) {
            // Keyed on quantity, so a new quantity from the caller resets the local copy, while
            // taps update the local copy at once, before the caller responds.
            val quantityState = remember(quantity) { mutableStateOf(quantity) }
            val configuration = LocalConfiguration.current
            Row(
                modifier = modifier.background(MaterialTheme.colors.j()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left button appears above minQuantity as decrement, or at minQuantity as
                // delete when hideDeleteSpacer is set; otherwise a spacer takes its place.
                if (quantityState.value > minQuantity || hideDeleteSpacer) {
                    val decrementDescription =
                        stringResource(
                            if (quantityState.value > minQuantity) {
                                R.string.stepper_decrement
                            } else {
                                R.string.accessibility_delete_item
                            },
                        )
                    // Example with minQuantity 1: at 3 a tap sets 2 and calls onValueChange(2); at
                    // 1 it calls onDelete and leaves the quantity unchanged.
                    IconButton(
                        onClick = {
                            if (quantityState.value > minQuantity) {
                                quantityState.value -= 1
                                onValueChange(quantityState.value)
                            } else {
                                onDelete()
                            }
                        },
                        modifier = Modifier.thenIf(
                            semanticsEnabled,
                            Modifier.clearAndSetSemantics { contentDescription = decrementDescription },
                        ),
                        enabled = enabled,
                    ) {
                        // The icon follows the same check, Remove above the minimum and Delete at
                        // it, and its alpha drops to disabled when the stepper is disabled.
                        Icon(
                            imageVector = if (quantityState.value > minQuantity) {
                                Icons.Filled.Remove
                            } else {
                                Icons.Filled.Delete
                            },
                            contentDescription = null,
                            tint = LocalContentColor.current.copy(
                                alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled,
                            ),
                        )
                    }
                } else {
                    // A 48 by 24dp spacer stands in for the missing left button.
                    Spacer(modifier = Modifier
                        .height(24.dp)
                        .width(48.dp)
                    )
                }
                // When semantics are enabled the value is announced through a polite live region,
                // so changes are read out without interrupting.
                val quantityDescription = stringResource(R.string.accessibility_quantity, quantityState.value)
                // Minimum width scales with the font scale, 24dp at 1.0 and 31.2dp at 1.3; with
                // semanticsEnabled false, clearAndSetSemantics with an empty block hides the
                // number from accessibility.
                Text(
                    text = quantityState.value.toString(),
                    modifier = Modifier
                        .widthIn(min = 24.dp * configuration.fontScale)
                        .then(
                            if (semanticsEnabled) {
                                Modifier
                                    .semantics {
                                        contentDescription = quantityDescription
                                        liveRegion = LiveRegionMode.Polite
                                    }
                            } else {
                                Modifier
                                    .clearAndSetSemantics { }
                            },
                        ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.n,
                    ),
                )
                val incrementDescription = stringResource(R.string.stepper_increment)
                // canIncrement needs enabled and room below maxQuantity; the button becomes a
                // spacer only when it cannot increment and incrementHidden is set, otherwise it is
                // shown disabled.
                val canIncrement = enabled && quantityState.value < maxQuantity
                if (!canIncrement && incrementHidden) {
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .width(48.dp),
                    )
                } else {
                    // onClick checks the maximum again, so a tap at maxQuantity changes nothing.
                    IconButton(
                        onClick = {
                            if (quantityState.value < maxQuantity) {
                                quantityState.value += 1
                                onValueChange(quantityState.value)
                            }
                        },
                        modifier = Modifier.thenIf(
                            semanticsEnabled,
                            Modifier.clearAndSetSemantics { contentDescription = incrementDescription },
                        ),
                        enabled = canIncrement,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = null,
                            tint = LocalContentColor.current.copy(
                                alpha = if (canIncrement) ContentAlpha.high else ContentAlpha.disabled,
                            ),
                        )
                    }
                }
            }
        }

        val CODE_BYTES_E: ByteArray =
            byteArrayOf(
                48,
                48,
                49,
                0,
            )
    }
}
