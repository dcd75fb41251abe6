/*
 * Renders thirty preview fragments of the shopping list screens from one function object whose id
 * picks the body. The fragments are button contents, text lines, product and non-product rows, a
 * hand-built box, a loading indicator, whole list-overview and list-details screens, and two
 * callbacks that do nothing. Callers go through the generic three-argument invoke, which casts the
 * arguments and forwards by id to one of four typed bodies: RowScope, BoxScope, LazyItemScope or
 * WindowSizeClass. Every composable body first tests the changed flags and leaves through
 * skipToGroupEnd when they match its skip pattern and the composer is skipping. Row previews read
 * ShoppingListDetailsPreviewData.uiState, and the shared instances live in the companion as
 * LAMBDA_0 to LAMBDA_29.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.preview

import androidx.compose.ui.text.TextStyle
import android.content.Context
import app.accessibility.AccessibleText
import app.checks.CheckPreviewLambdas
import app.details.DetailsButtonIcons
import app.details.DetailsDisplayMode
import app.details.DetailsPreviewLambdas
import app.details.ProductStatus
import app.details.ShoppingListDetailsComposables
import app.details.ShoppingListDetailsPreviewData
import app.details.ShoppingListDetailsViewModel
import app.itempreview.ItemButtonIcons
import app.itempreview.ItemPreviewLambdas
import app.itempreview.ItemPreviewSlots
import app.listproperties.ListColour
import app.listitems.ListItemComposables
import app.listmenu.ListMenuItem
import app.listmenu.ListMenuOption
import app.listpreview.ListPreviewCallbacks
import app.listsscreen.ShoppingListsScreenComposables
import app.previewcontent.PreviewContentLambda
import app.progress.ProgressComposables
import app.shoppinglists.ProductListHolder
import app.shoppinglists.ShoppingListCardItem
import app.shoppinglists.ShoppingListsPreviewLambdas
import app.slots.PreviewSlots
import app.theme.AppColors
import com.dorredor.android.core_ui.compose.component.BrateNixInfo
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.j9_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.RowScope
import app.ui.compose6.s_2
import androidx.compose.foundation.layout.BoxScope
import i0.j
import i0.k
import i0.l
import a2.b
import f1.d
import f2.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Several composable preview lambdas merged into one class; [id] selects which body runs.
 */
class ShoppingDetailsLambda(@JvmField val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Box-scoped bodies. Ids 11 and 12 draw header buttons and id 22 builds a box node by hand.
     * Ids 23 to 25 draw the first product of the first group, and ids 26 to 28 draw the second
     * item of the second group as a non-product row. Any other id, which the dispatcher sends here
     * for id 29, draws the last product of the first group.
     */
    fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        when (id) {
            11 -> {
                // Worked case: with changed = 16, 16 and 0x51 is 16, so the body is skipped when
                // the composer is skipping. With changed = 17 the masked value is 17, so the body
                // always runs. Every composable body in this class opens with a test of this kind.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The add-products text and icon resources and the shared onAddProductsClick
                // handler are passed together with a second string resource, null, and the values
                // 384 and 16, which are handed to IconTextButton unchanged.
                ShoppingListDetailsComposables.IconTextButton(
                    R.string.list_details_add_products, R.drawable.ic_add_circle,
                    ListPreviewCallbacks.onAddProductsClick, R.string.list_edit_items_header_accessibility, null,
                    composer, 384, 16
                )
                return
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the two click handlers and the value 54 are passed, so anything else
                // HeaderButtons shows depends on that composable alone.
                ShoppingListDetailsComposables.HeaderButtons(
                    ListPreviewCallbacks.headerOnStartClick, ListPreviewCallbacks.headerOnEndClick, composer, 54
                )
                return
            }
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Id 22 lays out a Box step by step instead of calling a Box composable. The
                // coloured modifier goes to the box node itself, while the content call further
                // down receives the plain base Modifier.
                val modifier = androidx.compose.ui.Modifier
                val backgroundModifier = androidx.compose.foundation.a_2.h(modifier, Color.d)
                val boxComposer = composer as Composer
                // Inlined Box layout
                boxComposer.startReplaceableGroup(733328855)
                // The measure policy is computed from w80.a_2.b and false before any node exists,
                // because it is written into the node only after the node has been created or
                // reused.
                val measurePolicy = s_2.c(w80.a_2.b, false, boxComposer)
                boxComposer.startReplaceableGroup(-1323940314)
                // The key hash and the composition-local map are both read before
                // startReusableNode. Each is then written into the node on every pass.
                val compositeKeyHash = boxComposer.compoundKeyHash
                val localMap = boxComposer.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                // The background modifier reaches the box only through this value, which is later
                // handed to s.c_2.w together with a SkippableUpdater over the same composer.
                val skippableContent = androidx.compose.ui.layout.a_2.o(backgroundModifier)
                // Composing this box with a composer whose a field is not androidx.compose.runtime.Applier ends in a
                // NullPointerException before any node is created.
                if (boxComposer.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // On the first composition inserting is true and a fresh node is built from
                // nodeConstructor. On later passes the existing node is reused, so anything held
                // by that node carries over between recompositions.
                boxComposer.startReusableNode()
                if (boxComposer.inserting) {
                    boxComposer.createNode(nodeConstructor)
                } else {
                    boxComposer.useNode()
                }
                // The measure policy, and then the local map, go to j_2.e1 together with a u1.g_2
                // entry. This happens on both the create path and the reuse path.
                kotlin.jvm.internal.j_2.e1(boxComposer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(boxComposer, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                // The hash step runs only on insertion, or when the remembered value differs from
                // compositeKeyHash. A recomposition at the same position with an equal remembered
                // hash skips it.
                if (boxComposer.inserting || boxComposer.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, boxComposer, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier content is composed before the box content below. Swapping the two
                // calls would change the order in which they are written into this composition.
                s.c_2.w(0, skippableContent, SkippableUpdater(boxComposer), boxComposer, 2058660585)
                // The box content is two shared DetailsPreviewLambdas instances placed with the
                // plain Modifier, not with the background modifier.
                androidx.room.migration.bundle.a_2.r(
                    modifier, DetailsPreviewLambdas.boxPreviewContent, DetailsPreviewLambdas.boxPreviewAction,
                    boxComposer, 438, 0
                )
                // This is the last step of the box; it runs after the content call, so any new box
                // content belongs before it.
                s.c_2.C(boxComposer, false, true, false, false)
                return
            }
            23 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Ids 23 to 25 need uiState to be the Idle content state, with a first group
                // holding at least one item, and that item must be a Product. Otherwise the cast
                // or first() throws before anything is drawn.
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups.first().items.first()
                // The item is drawn as stored, with whatever status it already carries. Ids 24 and
                // 25 draw the same item with that status replaced.
                ListItemComposables.ProductItem(
                    1, 2, item as ShoppingListDetailsViewModel.ItemGroup.Item.Product,
                    ShoppingListsPreviewLambdas.productOnClick, CheckPreviewLambdas.productOnCheck,
                    ShoppingListsPreviewLambdas.productOnLongClick, PreviewSlots.productTrailingContent,
                    composer, 1797174
                )
                return
            }
            24 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups.first().items.first()
                // This is the same first product as in id 23, passed through withStatus(null), and
                // every handler and slot here is the WithoutStatus variant.
                ListItemComposables.ProductItem(
                    1, 2, (item as ShoppingListDetailsViewModel.ItemGroup.Item.Product).withStatus(null),
                    ShoppingListsPreviewLambdas.productWithoutStatusOnClick,
                    CheckPreviewLambdas.productWithoutStatusOnCheck,
                    ShoppingListsPreviewLambdas.productWithoutStatusOnLongClick,
                    ItemPreviewSlots.productWithoutStatusTrailingContent,
                    composer, 1797174
                )
                return
            }
            25 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups.first().items.first()
                // Here the status is an explicit ProductStatus(false), so ids 23, 24 and 25 show
                // one product with its stored status, with none, and with this one.
                ListItemComposables.ProductItem(
                    1, 2,
                    (item as ShoppingListDetailsViewModel.ItemGroup.Item.Product).withStatus(ProductStatus(false)),
                    ShoppingListsPreviewLambdas.productWithStatusOnClick,
                    CheckPreviewLambdas.productWithStatusOnCheck,
                    ShoppingListsPreviewLambdas.productWithStatusOnLongClick,
                    ItemPreviewSlots.productWithStatusTrailingContent,
                    composer, 1797174
                )
                return
            }
            26 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = ShoppingListDetailsPreviewData.uiState
                // Index 1 is used twice, so uiState needs at least two groups, the second group
                // needs at least two items, and that item must be a NonProduct. For example, a
                // second group holding a single item throws IndexOutOfBoundsException.
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups[1].items[1]
                // The false after the item sets this row apart from ids 27 and 28. Those ids pass
                // true with the same item and their own handler sets.
                ListItemComposables.NonProductItem(
                    1, 2, item as ShoppingListDetailsViewModel.ItemGroup.Item.NonProduct, false,
                    ShoppingListsPreviewLambdas.nonProductOnClick, ShoppingListsPreviewLambdas.nonProductOnCheck,
                    ItemPreviewSlots.nonProductLeadingContent, ShoppingListsPreviewLambdas.nonProductOnLongClick,
                    DetailsPreviewLambdas.nonProductOnEdit, DetailsPreviewLambdas.nonProductOnDelete,
                    ItemPreviewLambdas.nonProductOnSwipe, ItemPreviewSlots.nonProductTrailingContent,
                    composer, 920349750, 54
                )
                return
            }
            27 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups[1].items[1]
                // The item and the true flag are the same as in id 28; only the handler and slot
                // instances differ between the two previews.
                ListItemComposables.NonProductItem(
                    1, 2, item as ShoppingListDetailsViewModel.ItemGroup.Item.NonProduct, true,
                    ItemPreviewLambdas.nonProductCheckedOnClick, ItemPreviewLambdas.nonProductCheckedOnCheck,
                    ItemPreviewSlots.nonProductCheckedLeadingContent, ItemPreviewLambdas.nonProductCheckedOnLongClick,
                    DetailsPreviewLambdas.nonProductCheckedOnEdit, DetailsPreviewLambdas.nonProductCheckedOnDelete,
                    ItemPreviewLambdas.nonProductCheckedOnSwipe, ItemPreviewSlots.nonProductCheckedTrailingContent,
                    composer, 920349750, 54
                )
                return
            }
            28 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups[1].items[1]
                // This matches id 27 in item and flag, with every handler and slot taken from the
                // CheckedAlternate set instead.
                ListItemComposables.NonProductItem(
                    1, 2, item as ShoppingListDetailsViewModel.ItemGroup.Item.NonProduct, true,
                    ItemPreviewLambdas.nonProductCheckedAlternateOnClick,
                    ItemPreviewLambdas.nonProductCheckedAlternateOnCheck,
                    ItemPreviewSlots.nonProductCheckedAlternateLeadingContent,
                    ItemPreviewLambdas.nonProductCheckedAlternateOnLongClick,
                    DetailsPreviewLambdas.nonProductCheckedAlternateOnEdit,
                    DetailsPreviewLambdas.nonProductCheckedAlternateOnDelete,
                    ItemPreviewLambdas.nonProductCheckedAlternateOnSwipe,
                    ItemPreviewSlots.nonProductCheckedAlternateTrailingContent,
                    composer, 920349750, 54
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This branch serves id 29 and any id without its own branch. last() takes the
                // final item of the first group, which must be a Product; if that group holds one
                // item, this is the same product ids 23 to 25 show.
                val uiState = ShoppingListDetailsPreviewData.uiState
                val item = (uiState as ShoppingListDetailsViewModel.UIState.ContentState.Idle)
                    .details.itemGroups.first().items.last()
                ListItemComposables.ProductItem(
                    1, 2, item as ShoppingListDetailsViewModel.ItemGroup.Item.Product,
                    ItemPreviewLambdas.lastProductOnClick, CheckPreviewLambdas.lastProductOnCheck,
                    ItemPreviewLambdas.lastProductOnLongClick, ItemPreviewSlots.lastProductTrailingContent,
                    composer, 1797174
                )
                return
            }
        }
    }

    /**
     * Row-scoped bodies. Ids 0 to 3 and 10 draw text through j9_2.c, ids 14 and 15 draw
     * ButtonContent with an icon and a label, and ids 17, 18 and 20 draw ButtonIcon. Any other id,
     * which the dispatcher sends here for id 21, draws the bulb icon.
     */
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = w_2.v1(R.string.sydarex_tile_linked_view_you_offers, composer)
                val typographyLocal = m9_2.b
                // The value consumed at m9_2.b must be a Typography, or the cast throws. Its j
                // style is the base here, with AppColors.promoText, FontWeight.n and TextAlign(3)
                // passed alongside it.
                val style = ((composer as Composer).consume(typographyLocal) as Typography).j
                j9_2.c(
                    text, null, AppColors.promoText, 0L, null, FontWeight.n, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                    null, style, composer, 196608, 0, 64986
                )
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The value consumed at o0_2.b must be an Android Context.
                // AccessibleText.forResource turns the relink button string into a visible text
                // and a separate description, which are destructured as a pair.
                val contextLocal = androidx.compose.ui.platform.o0_2.b
                val composerImpl = composer as Composer
                val (text, description) = AccessibleText.forResource(
                    composerImpl.consume(contextLocal) as Context, R.string.sydarex_tile_error_relink_button
                )
                val modifier = androidx.compose.ui.Modifier
                // Remembered semantics block, keyed on the description
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(description)
                val cached = composerImpl.rememberedValue()
                // Worked case: on the first pass the cached value is the sentinel o10.i_2.e, so
                // v.e0_2.i builds a new block from the description. On a later pass with an equal
                // description, changed() is false and the cached block is used without building
                // another.
                val semanticsBlock = if (descriptionChanged || cached === o10.i_2.e) {
                    v.e0_2.i(description, 18, composerImpl)
                } else {
                    cached
                }
                // The group is closed right after the lookup, so the text call below sits outside
                // it.
                composerImpl.endReplaceableGroup()
                // The block is cast to (Any?) -> Unit and attached to the plain Modifier through
                // y1.m_2.a. The description therefore reaches the text only through that modifier,
                // while the visible text goes in as the first argument.
                j9_2.c(
                    text, y1.m_2.a(modifier, semanticsBlock as (Any?) -> Unit), 0L, 0L, null, null, null, 0L, null,
                    TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                )
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Ids 2 and 3 differ only in the label resource. Both derive the same style from
                // Typography k with r4_2.V(18) through TextStyle.b, so a change to the dialog
                // button look has to be made in both bodies.
                val text = w_2.v1(R.string.authentication_prompt_dialog_ok_button_label, composer)
                val typographyLocal = m9_2.b
                val buttonStyle = ((composer as Composer).consume(typographyLocal) as Typography).k
                j9_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(16777213, 0L, r4_2.V(18), 0L, 0L, null, buttonStyle, null, null, null, null, null),
                    composer, 0, 0, 65534
                )
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = w_2.v1(R.string.authentication_prompt_dialog_cancel_button_label, composer)
                val typographyLocal = m9_2.b
                val buttonStyle = ((composer as Composer).consume(typographyLocal) as Typography).k
                j9_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(16777213, 0L, r4_2.V(18), 0L, 0L, null, buttonStyle, null, null, null, null, null),
                    composer, 0, 0, 65534
                )
                return
            }
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This is plain text from add_to_list_dialog_button, with no modifier, no
                // alignment and no style.
                j9_2.c(
                    w_2.v1(R.string.add_to_list_dialog_button, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The icon from dx.a_2.P0 and the label from w_2.v1 are both resolved in this
                // composition. Ids 14 and 15 pass the same 64, 1 and null and differ only in these
                // two values.
                ShoppingListDetailsComposables.ButtonContent(
                    64, 1, composer, null, dx.a_2.P0(R.drawable.ic_search, composer),
                    w_2.v1(R.string.list_details_search_products, composer)
                )
                return
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ShoppingListDetailsComposables.ButtonContent(
                    64, 1, composer, null, dx.a_2.P0(R.drawable.ic_outline_edit, composer),
                    w_2.v1(R.string.bulk_add_write_your_own, composer)
                )
                return
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Ids 17, 18 and 20 and the fallback call ButtonIcon in the same way, with null,
                // 0.0f, 3072 and 6. Only the drawable and the content lambda change between them.
                ListItemComposables.ButtonIcon(
                    R.drawable.ic_list_send_outline_24, null, 0.0f, DetailsButtonIcons.sendIconContent, composer, 3072, 6
                )
                return
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ListItemComposables.ButtonIcon(
                    R.drawable.ic_share, null, 0.0f, DetailsButtonIcons.shareIconContent, composer, 3072, 6
                )
                return
            }
            20 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ListItemComposables.ButtonIcon(
                    R.drawable.ic_add, null, 0.0f, ItemButtonIcons.addIconContent, composer, 3072, 6
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ListItemComposables.ButtonIcon(
                    R.drawable.ic_bulb, null, 0.0f, ItemButtonIcons.bulbIconContent, composer, 3072, 6
                )
                return
            }
        }
    }

    /**
     * Lazy-list item bodies. Id 5 draws the lists_max_limit banner, id 16 a loading indicator, and
     * any other id, which the dispatcher sends here for id 19, draws the list_estimated_info note
     * placed through the item scope.
     */
    fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        when (id) {
            5 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier chain is built inside out: c_2.f on the base Modifier, then
                // foundation a_2.h with the yellow_10 colour read through e0_2.J, then layout
                // a_2.q with 12f.
                val bannerModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.h(
                        androidx.compose.foundation.layout.c_2.f(modifier),
                        kotlinx.coroutines.e0_2.J(R.color.yellow_10, composer)
                    ),
                    12f
                )
                val text = w_2.v1(R.string.lists_max_limit, composer)
                val typographyLocal = m9_2.b
                // The style starts from Typography j and adds FontWeight.n through TextStyle.b,
                // the same base and weight that id 0 uses.
                val style = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null, ((composer as Composer).consume(typographyLocal) as Typography).j, null,
                    FontWeight.n, null, null, null
                )
                j9_2.c(
                    text, bannerModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65020
                )
                return
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // No modifier is passed (null), so the indicator takes the defaults of
                // LoadingIndicator.
                ProgressComposables.LoadingIndicator(null, false, composer, 48, 1)
                return
            }
            else -> {
                // Unlike the other item bodies, this one reads the scope. When changed and 0xe is
                // zero, changed(itemScope) adds 4 if the scope differs and 2 if it does not.
                // Example: changed = 16 with an unchanged scope gives 18, masked by 0x5b to 18, so
                // the body may skip; a changed scope gives 20, masked to 16, so it runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(itemScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The spec from g6.z_2.O0(0, 0, null, 7) goes with the base Modifier to b on the
                // scope. The scope must be an androidx.compose.foundation.lazy.a_2, or the cast
                // throws.
                val placementSpec = g6.z_2.O0(0, 0, null, 7)
                val itemModifier = (itemScope as androidx.compose.foundation.lazy.a_2).b(modifier, placementSpec)
                val padding = 24f
                // The first three padding values share 24 and the fourth is 8.
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(itemModifier, padding, padding, padding, 8f)
                val typographyLocal = m9_2.b
                // This body uses Typography l, while ids 0 and 5 use j and ids 2 and 3 use k.
                val style = ((composer as Composer).consume(typographyLocal) as Typography).l
                j9_2.c(
                    w_2.v1(R.string.list_estimated_info, composer), paddedModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
                return
            }
        }
    }

    /**
     * Entry point for all thirty ids. Each id casts its three arguments to the types its body
     * expects and forwards to one of the typed overloads: 0–3, 10, 14, 15, 17, 18, 20 and 21 go to
     * the RowScope overload; 5, 16 and 19 go to the LazyItemScope overload; 4, 7, 9 and 13 go to
     * invokeWithSizeClass; 11, 12 and 22–29 go to the BoxScope overload. The result is always Unit. A
     * null or wrongly typed argument throws at the cast before any body runs. An id outside 0..29
     * reaches the final else and renders the last-product item.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            // Ids 4, 7, 9 and 13 are whole-screen previews driven by a WindowSizeClass instead of
            // a layout scope.
            4 -> {
                invokeWithSizeClass(p1 as WindowSizeClass, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            5 -> {
                invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            6 -> {
                // List menu callback: the arguments are ignored
                (p1 as Number).toLong()
                // Each cast still runs, so a call with anything other than a Number, a String and
                // a Number throws a ClassCastException even though nothing else happens. LAMBDA_6
                // is handed to ShoppingListsScreen by id 7.
                p2 as String
                (p3 as Number).toInt()
                return unit
            }
            7 -> {
                invokeWithSizeClass(p1 as WindowSizeClass, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                // List menu callback: the arguments are ignored
                (p1 as Number).toLong()
                // This behaves the same as id 6; LAMBDA_8 is handed to ShoppingListsScreen by id
                // 9.
                p2 as String
                (p3 as Number).toInt()
                return unit
            }
            9 -> {
                invokeWithSizeClass(p1 as WindowSizeClass, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            11 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            13 -> {
                invokeWithSizeClass(p1 as WindowSizeClass, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            14 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            15 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            16 -> {
                invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            17 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            18 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            19 -> {
                invoke(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            20 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            21 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            22 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            23 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            24 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            25 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            26 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            27 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            28 -> {
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Id 29 arrives here along with any id that is not listed.
                invoke(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Whole-screen previews. Id 4 wraps PreviewContentLambda in PreviewSurface, and ids 7 and 9
     * show the lists screen with ten or three generated lists. Any other id, which the dispatcher
     * sends here for id 13, shows the details content built from
     * ShoppingListDetailsPreviewData.uiState.
     */
    fun invokeWithSizeClass(windowSizeClass: WindowSizeClass, composer: Composer, changed: Int) {
        // This is a var because ids 4, 7 and 9 fold the windowSizeClass comparison into it and
        // pass the result on. Example: changed = 0 with a changed size class becomes 4, and ids 7
        // and 9 then send 4 or 0x36db1240. The fallback computes the same value inline and keeps
        // it only for the skip test.
        var changedFlags = changed
        val initialCount: Int = 0
        // These values are shared by all branches: emptyFlow and the base Modifier go into the
        // screens, and initialCount is wrapped through r4_2.b for the lists screen.
        val emptyFlow = kotlinx.coroutines.flow.g_2.a
        val modifier = androidx.compose.ui.Modifier
        when (id) {
            4 -> {
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(windowSizeClass)) 4 else 2)
                }
                if ((changedFlags and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The merged changedFlags, not the raw changed, go into PreviewContentLambda
                // together with 11 and the size class. p0_2.C receives that lambda with the key
                // -385241997.
                ListItemComposables.PreviewSurface(
                    androidx.compose.foundation.layout.c_2.d(modifier), null, 0L, 0L, null, 0.0f,
                    p0_2.C(composer, -385241997, PreviewContentLambda(changedFlags, 11, windowSizeClass)),
                    composer, 1572870, 62
                )
                return
            }
            7 -> {
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(windowSizeClass)) 4 else 2)
                }
                if ((changedFlags and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The store info uses a fixed sample name with the in-store label resources and
                // store icon. Id 9 builds an identical value.
                val brateNix = BrateNixInfo(
                    "Sample Store", R.string.accessibility_shopping_method_label_in_store,
                    R.string.store_shopping_method_label, R.drawable.ic_store
                )
                // This builds ten cards numbered 1 to 10 with titles "List #1" to "List #10". Each
                // card gets a random value in 1..100 and a random ListColour, drawn again every
                // time this body runs and not remembered, so two runs can show different values.
                // Each card's single menu entry is DELETE with tenListsOnDelete.
                val lists = (1..10).map { listNumber ->
                    ShoppingListCardItem(
                        listNumber,
                        "List #$listNumber",
                        (1..100).random(),
                        ListColour.values().random(),
                        listOf(ListMenuItem(ListMenuOption.DELETE, ListPreviewCallbacks.tenListsOnDelete))
                    )
                }
                // The holder's fifth argument is true here and false in id 9, the only holder
                // difference between the two. The first flag argument keeps the caller's bits
                // under 0xe and adds 0x36db1240; for example, changedFlags 18 gives 2, so
                // 0x36db1242 is sent.
                ShoppingListsScreenComposables.ShoppingListsScreen(
                    windowSizeClass, r4_2.b(ProductListHolder(brateNix, lists, false, false, true, false)),
                    emptyFlow, r4_2.b(initialCount), 0,
                    ShoppingListsPreviewLambdas.tenListsOnCreateList, ListPreviewCallbacks.tenListsOnListClick,
                    ListPreviewCallbacks.tenListsOnListLongClick, LAMBDA_6, PreviewSlots.tenListsTopBar,
                    ListPreviewCallbacks.tenListsOnBackClick, PreviewSlots.tenListsBottomBar,
                    composer, (changedFlags and 0xe) or 0x36db1240, 54, 16
                )
                return
            }
            9 -> {
                if ((changedFlags and 0xe) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(windowSizeClass)) 4 else 2)
                }
                if ((changedFlags and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val brateNix = BrateNixInfo(
                    "Sample Store", R.string.accessibility_shopping_method_label_in_store,
                    R.string.store_shopping_method_label, R.drawable.ic_store
                )
                // This matches id 7 but with three lists and the threeLists handler set.
                val lists = (1..3).map { listNumber ->
                    ShoppingListCardItem(
                        listNumber,
                        "List #$listNumber",
                        (1..100).random(),
                        ListColour.values().random(),
                        listOf(ListMenuItem(ListMenuOption.DELETE, ListPreviewCallbacks.threeListsOnDelete))
                    )
                }
                ShoppingListsScreenComposables.ShoppingListsScreen(
                    windowSizeClass, r4_2.b(ProductListHolder(brateNix, lists, false, false, false, false)),
                    emptyFlow, r4_2.b(initialCount), 0,
                    ShoppingListsPreviewLambdas.threeListsOnCreateList, ListPreviewCallbacks.threeListsOnListClick,
                    ListPreviewCallbacks.threeListsOnListLongClick, LAMBDA_8, PreviewSlots.threeListsTopBar,
                    ListPreviewCallbacks.threeListsOnBackClick, PreviewSlots.threeListsBottomBar,
                    composer, (changedFlags and 0xe) or 0x36db1240, 54, 16
                )
                return
            }
            else -> {
                // The merged flags are computed inline here and used only for the skip test. The
                // details call below passes fixed flag values instead of them.
                if (((if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as Composer).changed(windowSizeClass)) 4 else 2) else changedFlags) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // j_2.c1 runs only after the skip test, so a skipped pass never reaches it. Its
                // result is passed to the details content as the list state.
                val listState = kotlin.jvm.internal.j_2.c1(composer)
                // Only the a member of the size class is passed on, not the whole WindowSizeClass.
                val widthSizeClass = windowSizeClass.a
                // The !! throws NullPointerException when uiState is null. Unlike the row
                // previews, this body does not cast to Idle, so any non-null state is passed
                // through.
                val uiState = ShoppingListDetailsPreviewData.uiState!!
                // The mode is fixed to DetailsDisplayMode.DEFAULT, with false and 0 as the other
                // fixed inputs. Every handler and slot is a shared preview instance, and emptyFlow
                // is the same one read at the top of the method.
                ShoppingListDetailsComposables.ShoppingListDetailsContent(
                    modifier, listState, widthSizeClass, uiState, DetailsDisplayMode.DEFAULT, false,
                    ListPreviewCallbacks.detailsOnBackClick, ShoppingListsPreviewLambdas.detailsOnSearchClick,
                    CheckPreviewLambdas.detailsOnCheck, ShoppingListsPreviewLambdas.detailsOnAddClick,
                    PreviewSlots.detailsTopBar, ListPreviewCallbacks.detailsOnShareClick,
                    ListPreviewCallbacks.detailsOnEditClick, PreviewSlots.detailsBottomBar,
                    DetailsPreviewLambdas.detailsOnScroll, ListPreviewCallbacks.detailsOnItemClick,
                    ListPreviewCallbacks.detailsOnItemCheck, ListPreviewCallbacks.detailsOnItemDelete,
                    ListPreviewCallbacks.detailsOnItemQuantityChange, emptyFlow,
                    PreviewSlots.detailsEmptyContent, ShoppingListsPreviewLambdas.detailsOnRefresh,
                    ListPreviewCallbacks.detailsOnSortClick, ListPreviewCallbacks.detailsOnClearClick,
                    ShoppingListsPreviewLambdas.detailsOnMenuClick, PreviewSlots.detailsLoadingContent, 0,
                    PreviewSlots.detailsErrorContent,
                    composer, 920346630, 1188785590, 12807606, 67108864
                )
                return
            }
        }
    }

    companion object {
        @JvmField
        val LAMBDA_0 = ShoppingDetailsLambda(0)
        @JvmField
        val LAMBDA_1 = ShoppingDetailsLambda(1)
        @JvmField
        val LAMBDA_2 = ShoppingDetailsLambda(2)
        @JvmField
        val LAMBDA_3 = ShoppingDetailsLambda(3)
        @JvmField
        val LAMBDA_4 = ShoppingDetailsLambda(4)
        @JvmField
        val LAMBDA_5 = ShoppingDetailsLambda(5)
        /**
         * This instance is handed to ShoppingListsScreen by id 7.
         */
        @JvmField
        val LAMBDA_6 = ShoppingDetailsLambda(6)
        @JvmField
        val LAMBDA_7 = ShoppingDetailsLambda(7)
        /**
         * This instance is handed to ShoppingListsScreen by id 9.
         */
        @JvmField
        val LAMBDA_8 = ShoppingDetailsLambda(8)
        @JvmField
        val LAMBDA_9 = ShoppingDetailsLambda(9)
        @JvmField
        val LAMBDA_10 = ShoppingDetailsLambda(10)
        @JvmField
        val LAMBDA_11 = ShoppingDetailsLambda(11)
        @JvmField
        val LAMBDA_12 = ShoppingDetailsLambda(12)
        @JvmField
        val LAMBDA_13 = ShoppingDetailsLambda(13)
        @JvmField
        val LAMBDA_14 = ShoppingDetailsLambda(14)
        @JvmField
        val LAMBDA_15 = ShoppingDetailsLambda(15)
        @JvmField
        val LAMBDA_16 = ShoppingDetailsLambda(16)
        @JvmField
        val LAMBDA_17 = ShoppingDetailsLambda(17)
        @JvmField
        val LAMBDA_18 = ShoppingDetailsLambda(18)
        @JvmField
        val LAMBDA_19 = ShoppingDetailsLambda(19)
        @JvmField
        val LAMBDA_20 = ShoppingDetailsLambda(20)
        @JvmField
        val LAMBDA_21 = ShoppingDetailsLambda(21)
        @JvmField
        val LAMBDA_22 = ShoppingDetailsLambda(22)
        @JvmField
        val LAMBDA_23 = ShoppingDetailsLambda(23)
        @JvmField
        val LAMBDA_24 = ShoppingDetailsLambda(24)
        @JvmField
        val LAMBDA_25 = ShoppingDetailsLambda(25)
        @JvmField
        val LAMBDA_26 = ShoppingDetailsLambda(26)
        @JvmField
        val LAMBDA_27 = ShoppingDetailsLambda(27)
        @JvmField
        val LAMBDA_28 = ShoppingDetailsLambda(28)
        @JvmField
        val LAMBDA_29 = ShoppingDetailsLambda(29)
    }
}
