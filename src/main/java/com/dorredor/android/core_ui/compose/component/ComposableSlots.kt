/*
 * Packs many small Compose slot lambdas and callbacks into one Function2 class, where the integer
 * index picks the behaviour and the companion holds one preset instance per index. A call through
 * Function2 goes first to the two-argument invoke. That invoke handles the address, filter and
 * availability indices by casting its arguments and returning an id, a key or Unit; every other
 * index is forwarded as a Composer and an Int to the composable overload. The overload runs the
 * shared skip check and then emits content. The two screen branches pass other instances of this
 * class as slots, so those callbacks come back into the two-argument invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import app.crashlytics.report.BannerContentKt
import app.ui.compose.ButtonComposables
import app.accessibility2.ReturnLambda
import app.parcel4.SuggestionCategory
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.reflect.CoroutineLauncher
import app.filters.FilterAndSortOptionState
import app.filters.FilterItem
import app.filters.FilterLoadingState
import app.screen.EmptyLambda
import app.screen.IndexedCallbackLambda
import kotlin.jvm.internal.Lambda
import productselect.ProductSelectLambda
import resources.ResourceStrings
import app.compose.helpers.ComposeUiHelpers
import app.product.sort.SortOptionItem
import app.search3.ProductSortOrder
import app.address2.DeliveryAddressSuggestion
import app.theme.FilterColors
import app.lordania.ActionAvailability
import i0.f
import i0.g
import i0.j
import f1.a
import f1.d
import f2.n
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Several two-argument content lambdas and callbacks in one class; [index] selects which one runs.
 */
class ComposableSlots(@JvmField val index: Int) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    // Both arguments are ignored; they only have to be non-null.
    fun handleFilterSelection(category: SuggestionCategory, filterValue: ProductSearchFilterValue) = Unit

    /**
     * Routes by index. Indices 18, 19 and 22 return a field of the second argument. Indices 16,
     * 24, 25, 27 and 28 cast their arguments and return Unit, and every other index goes to the
     * composable overload. Each cast throws when the caller passes a different type or a null
     * where a non-null type is cast. An instance must therefore only be called with the argument
     * pair its index expects.
     */
    override fun invoke(o: Any?, o1: Any?) : Any? {
        when (index) {
            // Index 19 and index 18 below do the same work. The first argument must be a Number,
            // and its converted Int is discarded. The result is the id of the
            // UserDeliveryAddressItem, whatever the first argument's value is.
            19 -> {
                (o as Number).toInt()
                val item = o1 as UserDeliveryAddressItem
                return item.id
            }
            // Same body as index 19. The two are kept as separate presets, addressSelectionSlot
            // and addressEditSlot.
            18 -> {
                (o as Number).toInt()
                val item = o1 as UserDeliveryAddressItem
                return item.id
            }
            // Both casts run before handleFilterSelection is entered, so a wrong type throws here.
            // The call then falls through to the Unit return at the end.
            24 -> handleFilterSelection(o as SuggestionCategory, o1 as ProductSearchFilterValue)
            // Repeats index 24. This is the filterValueSetter preset, which the fallback screen
            // branch passes where branch 26 passes filterValueSlot.
            27 -> handleFilterSelection(o as SuggestionCategory, o1 as ProductSearchFilterValue)
            // Only the types are checked here. The first argument must be a non-null String, the
            // second may be null, and the result is Unit.
            28 -> {
                val s2 = o as String
                val s3 = o1 as String?
            }
            // Same checks as index 28. This preset is filterNameSlot, and index 28 is
            // filterNameSetter.
            25 -> {
                val s = o as String
                val s1 = o1 as String?
            }
            // Requires an ActionAvailability and a non-null String, then yields Unit.
            16 -> {
                val availability = o as ActionAvailability
                val s = o1 as String
            }
            // The Int first argument is discarded. The DeliveryAddressSuggestion's
            // globalAddressKey is returned, so a caller gets one key per suggestion.
            22 -> {
                (o as Number).toInt()
                val suggestion = o1 as DeliveryAddressSuggestion
                return suggestion.globalAddressKey
            }
            else -> invoke(o as androidx.compose.runtime.Composer?, (o1 as Number).toInt())
        }
        // Also reached after the else branch, whose cast requires the second argument to be a
        // Number passed on as changed. Composable indices therefore answer Function2 calls with
        // Unit.
        return Unit
    }

    /**
     * Indices run from 0 to 29, one preset each. The index fixes both the argument types accepted
     * and what gets drawn, so handing a field to the wrong kind of caller throws at its first
     * cast.
     */
    companion object {
        @JvmField val progressIndicatorSlot = ComposableSlots(0)
        @JvmField val emptySlot1 = ComposableSlots(1)
        @JvmField val emptySlot2 = ComposableSlots(2)
        @JvmField val emptySlot3 = ComposableSlots(3)
        @JvmField val emptySlot4 = ComposableSlots(4)
        @JvmField val contentColorSlot = ComposableSlots(5)
        @JvmField val emptySlot6 = ComposableSlots(6)
        @JvmField val booleanFlowSheet = ComposableSlots(7)
        @JvmField val surfaceSlot = ComposableSlots(8)
        @JvmField val toggleFlowSlot = ComposableSlots(9)
        @JvmField val surfaceSlotAlt = ComposableSlots(10)
        @JvmField val browseGuestCloseIcon = ComposableSlots(11)
        @JvmField val brateNixCloseIcon = ComposableSlots(12)
        @JvmField val legacyContentA = ComposableSlots(13)
        @JvmField val legacyContentB = ComposableSlots(14)
        @JvmField val tobaccoHiddenButton = ComposableSlots(15)
        /**
         * Index 16 is handled only by the two-argument invoke.
         */
        @JvmField val noOpSlot = ComposableSlots(16)
        @JvmField val resetSlot = ComposableSlots(17)
        @JvmField val addressSelectionSlot = ComposableSlots(18)
        @JvmField val addressEditSlot = ComposableSlots(19)
        @JvmField val addNewAddressIcon = ComposableSlots(20)
        @JvmField val editAddressIcon = ComposableSlots(21)
        /**
         * Index 22 returns a DeliveryAddressSuggestion's globalAddressKey.
         */
        @JvmField val filterItemSlot = ComposableSlots(22)
        @JvmField val defaultButtonSlot = ComposableSlots(23)
        /**
         * Passed into branch 26 as a slot, so the screen's calls land in the index-24 case of the
         * two-argument invoke.
         */
        @JvmField val filterValueSlot = ComposableSlots(24)
        /**
         * Passed into branch 26 as a slot, so the screen's calls land in the index-25 case.
         */
        @JvmField val filterNameSlot = ComposableSlots(25)
        @JvmField val searchFilterScreen = ComposableSlots(26)
        /**
         * Passed by the fallback screen branch in the place of filterValueSlot.
         */
        @JvmField val filterValueSetter = ComposableSlots(27)
        /**
         * Passed by the fallback screen branch in the place of filterNameSlot.
         */
        @JvmField val filterNameSetter = ComposableSlots(28)
        /**
         * Index 29 is matched by neither invoke by number. It reaches the else branch of the
         * composable overload.
         */
        @JvmField val productSearchScreen = ComposableSlots(29)
    }


    /**
     * Every branch starts with the skip check explained at branch 0, and only after that check may
     * it emit content. Indices that the two-argument invoke handles itself (16, 18, 19, 22, 24,
     * 25, 27 and 28) are not listed here. A direct call with one of them would therefore run the
     * else branch.
     */
    fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        // Read on every call before dispatch, though only branch 26 and the else branch use it.
        val emptyItems = f40.v_2.a
        when (index) {
            // Calls i0.l3_2.a with k1_2.j0() as its sixth argument. Branch 23 makes the same call
            // with BannerContentKt.icon() instead.
            0 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        // Without this return, the call below would still run after
                        // skipToGroupEnd.
                        return
                    }
                }
                i0.l3_2.a(48, 12, 0L, composer, null, au.com.melmeren.point.net.engine.k1_2.j0(), null)
            }

            // Branches 1 to 4 and 6 have no return after skipToGroupEnd because nothing follows
            // the check. Whether composition skips or not, they emit nothing.
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Same empty body as branch 1.
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Same empty body as branch 1.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Same empty body as branch 1.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Reads the composition local i0.g1_2.a through the composer, so it gets the value
            // provided at this point of the tree. That value must be a Color, and its a field is
            // handed to TintedContent.
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val contentColorLocal = i0.g1_2.a
                CoroutineLauncher.TintedContent(
                    null,
                    ((composer as androidx.compose.runtime.Composer).consume(contentColorLocal) as Color).a,
                    null,
                    composer,
                    0,
                    5
                )
            }
            // Same empty body as branch 1.
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            // Branches 7 and 9 make the same ConfirmationDialog call with two differences. One is
            // the third r4_2.b argument: false here, true in branch 9. The other is that this
            // branch uses confirmNavigation, cancelNavigation and intentProcessed instead of their
            // Shown variants.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val stateFlow = r4_2.b(null)
                CoroutineLauncher.ConfirmationDialog(
                    stateFlow,
                    r4_2.b(false),
                    r4_2.b(false),
                    NavigationCallbacks.confirmNavigation,
                    NavigationCallbacks.cancelNavigation,
                    DefaultCallbacks.intentProcessed,
                    null,
                    null,
                    false,
                    composer,
                    113471048,
                    64
                )
            }
            // Branches 8 and 10 make the same xg.a_2.U call except for the content argument:
            // fullWidthButton here, loadingButton in branch 10.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                xg.a_2.U(null, null, Color.d, 0L, null, 0.0f, ButtonComposables.fullWidthButton, composer, 1573248, 59)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                CoroutineLauncher.ConfirmationDialog(
                    r4_2.b(null),
                    r4_2.b(false),
                    r4_2.b(true),
                    NavigationCallbacks.confirmNavigationShown,
                    NavigationCallbacks.cancelNavigationShown,
                    DefaultCallbacks.intentProcessedShown,
                    null,
                    null,
                    false,
                    composer,
                    113471048,
                    64
                )
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                xg.a_2.U(null, null, Color.d, 0L, null, 0.0f, ButtonComposables.loadingButton, composer, 1573248, 59)
            }
            // Branches 11 and 12 draw the same ic_close_circle image and differ only in the
            // accessibility string. The tint is derived from Colors.f() of the composition local
            // i0.a1_2.a, which must hold a Colors value.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val painter = dx.a_2.P0(R.drawable.ic_close_circle, composer)
                val description = w_2.v1(R.string.browse_as_guest_dialog_close_accessibility, composer)
                val tintBlendMode = f1.s_2.b
                val colorsLocal = i0.a1_2.a
                androidx.compose.foundation.a_2.c(
                    painter, description, null, null, null, 0.0f,
                    u10.b_2.E(((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).f(), 5), composer, 8, 60
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val painter = dx.a_2.P0(R.drawable.ic_close_circle, composer)
                val description = w_2.v1(R.string.shopping_method_close_tooltip_accessibility, composer)
                val tintBlendMode = f1.s_2.b
                val colorsLocal = i0.a1_2.a
                androidx.compose.foundation.a_2.c(
                    painter, description, null, null, null, 0.0f,
                    u10.b_2.E(((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).f(), 5), composer, 8, 60
                )
            }
            // Branches 13 and 14 each pass a DefaultCallbacks tooltip lambda, to a_2.Z here and to
            // a_2.e0 in branch 14.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.room.migration.bundle.a_2.Z(DefaultCallbacks.brateNixTooltip, composer, 6)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                androidx.room.migration.bundle.a_2.e0(DefaultCallbacks.secondaryTooltip, composer, 6)
            }
            // The text comes from the tobacco_hidden_button string resource. It is styled with the
            // j style of the current Typography local and coloured with
            // FilterColors.hiddenButtonText.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = w_2.v1(R.string.tobacco_hidden_button, composer)
                val typographyLocal = i0.m9_2.b
                val textStyle = ((composer as androidx.compose.runtime.Composer).consume(typographyLocal) as Typography).j
                i0.j9_2.c(
                    text, null, FilterColors.hiddenButtonText, 0L, null, FontWeight.n, null, 0L, null, TextAlign(3), 0L,
                    0, false, 0, 0, null, textStyle, composer, 196992, 0, 64986
                )
            }
            // Delegates all drawing to ResourceStrings.Content.
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                ResourceStrings.Content(composer, 0)
            }
            // Draws the add icon with a spoken description and the Colors.f() tint.
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val painter = dx.a_2.P0(R.drawable.ic_outline_add, composer)
                val description = w_2.v1(R.string.nam_accessibility_add_new_address, composer)
                val colorsLocal = i0.a1_2.a
                androidx.compose.material3.y_2.a(
                    painter, description, null, ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).f(), composer, 8, 4
                )
            }
            // Unlike branch 20, this passes a null description and tints with Colors.g().
            21 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val painter = dx.a_2.P0(R.drawable.ic_outline_edit, composer)
                val colorsLocal = i0.a1_2.a
                androidx.compose.material3.y_2.a(
                    painter, null, null, ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).g(), composer, 56, 4
                )
            }
            // Same i0.l3_2.a call as branch 0, with BannerContentKt.icon() as the sixth argument.
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                i0.l3_2.a(48, 12, 0L, composer, null, BannerContentKt.icon(), null)
            }
            // Builds the filterAndSortContent call with one sort option per ProductSortOrder value
            // and a BRAND filter. It passes filterValueSlot and filterNameSlot as slots, so the
            // screen's value and name callbacks run the index-24 and index-25 cases of the
            // two-argument invoke.
            26 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Options keep the enum's declaration order. With N enum values, the list is sized
                // for N and ends up holding N items.
                val sortOrders = ProductSortOrder.values()
                val options = ArrayList<SortOptionItem>(sortOrders.size)
                for (sortOrder in sortOrders) {
                    options.add(SortOptionItem(sortOrder))
                }
                // A separate RELEVANCE item is built here rather than taken from options.
                val relevanceOption = SortOptionItem(ProductSortOrder.RELEVANCE)
                val brand = SuggestionCategory.BRAND
                // The filter is built twice from the same BRAND category and list: once inside the
                // state and once as its own argument below.
                val filter = p80.f_2.T(ProductSearchFilter(brand, emptyItems))
                val state = r4_2.b(
                    FilterAndSortOptionState(options, relevanceOption, true, true, true, filter, true, null, null)
                )
                // The array is empty, so m_2 receives no filter items.
                val filterItems = arrayOf<FilterItem>()
                ComposeUiHelpers.filterAndSortContent(
                    state,
                    kotlinx.coroutines.flow.m_2(filterItems),
                    true,
                    "",
                    true,
                    true,
                    false,
                    y.w_2.d,
                    EmptyLambda.filterResetClick,
                    p80.f_2.T(ProductSearchFilter(brand, emptyItems)),
                    IndexedCallbackLambda.filterSelection,
                    IndexedCallbackLambda.filterSelectFilter,
                    EmptyLambda.filterPageRefresh,
                    EmptyLambda.filterQueryChange,
                    IndexedCallbackLambda.filterQueryChannel,
                    IndexedCallbackLambda.filterItemClick,
                    ProductSelectLambda.filterItemSelect,
                    ReturnLambda.filterApply,
                    ReturnLambda.filterReset,
                    ReturnLambda.filterQuery,
                    IndexedCallbackLambda.filterSecondaryQuery,
                    IndexedCallbackLambda.filterSecondaryClick,
                    r4_2.b(FilterLoadingState(SuggestionCategory.ALLERGEN)),
                    filterValueSlot,
                    null,
                    null,
                    IndexedCallbackLambda.filterContainer,
                    ReturnLambda.filterContentSlot,
                    IndexedCallbackLambda.filterSecondaryApply,
                    filterNameSlot,
                    ReturnLambda.filterBottomContent,
                    EmptyLambda.filterButtonText,
                    EmptyLambda.filterApplyClick,
                    EmptyLambda.filterContent,
                    composer,
                    1188785608,
                    920350134,
                    920350262,
                    3510
                )
            }
            else -> {
                // The else branch serves index 29 and any index not matched above. It makes the
                // same filterAndSortContent call as branch 26, with these differences: emptyItems
                // for both the sort options and the filter, flipped third and seventh flags, and
                // y.w_2.e. It also uses filterValueSetter and filterNameSetter (indices 27 and 28)
                // as slots.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Both the option list and the filter are emptyItems here. The single RELEVANCE
                // item is the only sort option built.
                val state = r4_2.b(
                    FilterAndSortOptionState(
                        emptyItems,
                        SortOptionItem(ProductSortOrder.RELEVANCE),
                        true,
                        true,
                        true,
                        emptyItems,
                        true,
                        null,
                        null
                    )
                )
                val filterItems = arrayOf<FilterItem>()
                // Unlike branch 26, the filter argument is emptyItems and ProductSelectLambda is
                // replaced by IndexedCallbackLambda.productItemSelect.
                ComposeUiHelpers.filterAndSortContent(
                    state,
                    kotlinx.coroutines.flow.m_2(filterItems),
                    false,
                    "",
                    true,
                    true,
                    true,
                    y.w_2.e,
                    EmptyLambda.productResetClick,
                    emptyItems,
                    IndexedCallbackLambda.productSelection,
                    IndexedCallbackLambda.productSelectFilter,
                    EmptyLambda.productPageRefresh,
                    EmptyLambda.productQueryChange,
                    IndexedCallbackLambda.productQueryChannel,
                    IndexedCallbackLambda.productItemClick,
                    IndexedCallbackLambda.productItemSelect,
                    EmptyLambda.productApply,
                    EmptyLambda.productReset,
                    EmptyLambda.productQuery,
                    IndexedCallbackLambda.productSecondaryQuery,
                    IndexedCallbackLambda.productSecondaryClick,
                    r4_2.b(FilterLoadingState(SuggestionCategory.ALLERGEN)),
                    filterValueSetter,
                    null,
                    null,
                    IndexedCallbackLambda.productContainer,
                    EmptyLambda.productContentSlot,
                    IndexedCallbackLambda.productSecondaryApply,
                    filterNameSetter,
                    EmptyLambda.productBottomContent,
                    EmptyLambda.productButtonText,
                    EmptyLambda.productApplyClick,
                    EmptyLambda.productContent,
                    composer,
                    1994091976,
                    920350134,
                    920350262,
                    3510
                )
            }
        }
    }
}
