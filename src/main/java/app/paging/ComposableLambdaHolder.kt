/*
 * Packs thirty Compose content blocks and callbacks into one two-argument function class, and the
 * integer index given at construction picks which one an instance runs. The generic invoke(Any?,
 * Any?) sends index 5 to a key lookup on a CategoryItem, indices 7, 9, 11 and 13 to validateArgs,
 * and every other index to invoke(Composer, Int). That overload first asks skipIfUnchanged whether
 * the group can be skipped, and otherwise draws the content for its index: icons, text, an
 * empty-state block or a category-detail preview. The preview branches 8, 10, 12 and 14 pass the
 * companion instances 7, 9, 11 and 13 back in as callbacks, so instances of this class are also
 * arguments to one another.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.paging

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.f1_2
import au.com.melmeren.point.net.engine.k1_2
import categorydetail.CategoryDetailPreviewActions
import categorydetail.CategoryDetailPreviewCallbacks
import categorydetail.CategoryDetailState
import categorydetail.CategoryEntry
import categorydetail.CategoryItem
import categorydetail.CategoryPreviewData
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_ui.compose.component.EmptyStateLambdaHolder
import com.dorredor.android.core_ui.compose.component.IconLabelType
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.a1_2
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import kotlin.jvm.internal.Lambda
import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import result.Failure
import result.Success
import app.reflect.i0_2
import i0.a
import i0.d
import i0.f
import i0.i
import a2.b
import f2.e
import androidx.compose.material.Colors
import androidx.compose.ui.text.font.FontWeight

/**
 * Shared two-argument lambdas; [index] selects which composable content or callback an instance runs.
 */
class ComposableLambdaHolder(val index: Int) : Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Callers reach each index through this Function2 entry point. The arguments are cast to
     * whatever the selected branch expects, so a wrong argument type throws ClassCastException,
     * and a null where a non-null type is needed also throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            // This is the only branch that returns a value other than Unit. It gives back
            // CategoryItem.key, which suits an instance used to supply list item keys. The first
            // argument is ignored.
            5 -> {
                val item = p2 as CategoryItem
                return item.key
            }
            // These four indices are the string callbacks handed to the category-detail previews.
            // The first argument must be a non-null String; the second may be null. Both are then
            // dropped, because validateArgs has an empty body.
            7, 9, 11, 13 -> {
                validateArgs(p1 as String, p2 as String?)
            }
            else -> {
                // Every index except 5, 7, 9, 11 and 13 lands here. The second argument is read as
                // a Number, so a null or non-numeric value throws before any composition starts.
                // Kotlin picks the (Composer, Int) overload because it is more specific than the
                // Any? version.
                invoke(p1 as Composer, (p2 as Number).toInt())
            }
        }
        return Unit
    }

    /**
     * Draws the content for this index. Every branch calls skipIfUnchanged first, and
     * skipIfUnchanged has already called skipToGroupEnd whenever it returns true. Calling this
     * overload directly with index 5, 7, 9, 11 or 13 does not reach those indices' own logic,
     * because no branch here handles them. Those indices fall through to the else branch and draw
     * the DEFAULT icon label.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // The content slot is filled by SurfaceLambdaHolder.surfaceContent. All other
                    // arguments are defaults or zeros, with the trailing integers passed
                    // unchanged.
                    xg.a_2.U(null, null, 0L, 0L, null, 0.0f, SurfaceLambdaHolder.surfaceContent, composer, 1572864, 63)
                }
            }
            1 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    androidx.room.migration.bundle.a_2.y0(null, composer, 0, 1)
                }
            }
            2 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // The painter and the localized description are resolved through the composer
                    // on every recomposition that is not skipped. Together with the tint, they
                    // feed one image call.
                    val iconPainter = dx.a_2.P0(R.drawable.ic_close_circle, composer)
                    val iconDescription = w_2.v1(R.string.browse_as_guest_dialog_close_accessibility, composer)
                    // Casts composer to Composer. A composer of any other type throws
                    // ClassCastException here, and at the same cast in indices 4, 20 and 23.
                    val iconTint = u10.b_2.E(((composer as Composer).consume(a1_2.a) as Colors).f(), 5)
                    androidx.compose.foundation.a_2.c(
                        iconPainter,
                        iconDescription,
                        null,
                        null,
                        null,
                        0.0f,
                        iconTint,
                        composer,
                        8,
                        60
                    )
                }
            }
            3 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Nests the header and body lambdas from PreviewLambdaHolder together with
                    // f1_2.A, so this branch only combines content that lives elsewhere.
                    z0_2.a(PreviewLambdaHolder.headerContent, PreviewLambdaHolder.bodyContent, f1_2.A, composer, 438)
                }
            }
            4 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    val editProfileText = w_2.v1(R.string.coles_profile_edit_profile, composer)
                    // The base style is the Typography read from the m9_2.b composition local. The
                    // next call derives a new TextStyle from it, setting r4_2.V(18) and
                    // FontWeight.e and leaving the remaining arguments at their defaults.
                    val baseStyle = ((composer as Composer).consume(m9_2.b) as Typography).i
                    val editProfileTextStyle = TextStyle.b(
                        16777209, 0L, r4_2.V(18), 0L, 0L, null, baseStyle, null, FontWeight.e, null, null, null
                    )
                    // Only the text and the derived style are supplied; every other parameter is
                    // passed as null, zero or false.
                    j9_2.c(
                        editProfileText,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        editProfileTextStyle,
                        composer,
                        0, 0, 65534
                    )
                }
            }
            6 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Passes the close-box painter and the network-error dismiss description to
                    // l3_2.b; the 0L and the trailing integers are forwarded unchanged.
                    l3_2.b(
                        dx.a_2.P0(R.drawable.ic_message_box_close, composer),
                        w_2.v1(R.string.filter_category_network_error_dismiss, composer), null, 0L, composer, 8, 12
                    )
                }
            }
            8 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Builds a loaded preview state, a Success wrapping CategoryDetailState for
                    // the first preview category with id "veggie-id-1". The state goes through
                    // r4_2.b, and the result becomes the first argument of the screen call below.
                    val categoryDetailViewModel = r4_2.b(
                        Success(
                            CategoryDetailState(
                                xg.a_2.d1(
                                    CategoryPreviewData.categories[0],
                                    "veggie-id-1",
                                    p80.f_2.T("0"),
                                    null
                                ), "veggie-id-1", false, null
                            )
                        )
                    )
                    // Alongside the state, this call passes an empty CategoryEntry flow and an
                    // empty Navigator set. It also passes the loaded callback set, which includes
                    // this class's loadedCategoryStringCallback (index 7) and f1_2.D in the slot
                    // that the other previews fill with a snackbar callback. The third argument is
                    // true and the fifth false.
                    androidx.room.migration.bundle.a_2.n(
                        categoryDetailViewModel,
                        kotlinx.coroutines.flow.m_2(arrayOf<CategoryEntry>()),
                        true,
                        p70.k_2.n0(arrayOf<Navigator>(), composer),
                        false,
                        null,
                        PreviewLambdaHolder.loadedItemMarkedForEdit,
                        PreviewLambdaHolder.loadedViewAllItem,
                        PreviewLambdaHolder.loadedFilterChipClick,
                        CategoryDetailPreviewCallbacks.loadedDocModeIconClick,
                        PreviewLambdaHolder.loadedFilterChipCrossClick,
                        loadedCategoryStringCallback,
                        CategoryDetailPreviewCallbacks.loadedFilterChipReset,
                        CategoryDetailPreviewCallbacks.loadedGoBackFeedbackShown,
                        CategoryDetailPreviewCallbacks.loadedUnderMaxFeedbackShown,
                        f1_2.D,
                        CategoryDetailPreviewCallbacks.loadedNetworkErrorDismiss,
                        composer,
                        920154568,
                        1797558,
                        32
                    )
                }
            }
            10 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Builds the same Success state as index 8, so the differences come only from
                    // the arguments below.
                    val categoryDetailViewModel = r4_2.b(
                        Success(
                            CategoryDetailState(
                                xg.a_2.d1(
                                    CategoryPreviewData.categories[0],
                                    "veggie-id-1",
                                    p80.f_2.T("0"),
                                    null
                                ), "veggie-id-1", false, null
                            )
                        )
                    )
                    // Compared with index 8, the third and fifth booleans are swapped (false,
                    // true). Every callback comes from the "alternate" set, including
                    // loadedAlternateCategoryStringCallback (index 9) and a real snackbar
                    // callback.
                    androidx.room.migration.bundle.a_2.n(
                        categoryDetailViewModel,
                        kotlinx.coroutines.flow.m_2(arrayOf<CategoryEntry>()),
                        false,
                        p70.k_2.n0(arrayOf<Navigator>(), composer),
                        true,
                        null,
                        PreviewLambdaHolder.loadedAlternateItemMarkedForEdit,
                        CategoryDetailPreviewActions.loadedAlternateViewAllItem,
                        CategoryDetailPreviewActions.loadedAlternateFilterChipClick,
                        CategoryDetailPreviewCallbacks.loadedAlternateDocModeIconClick,
                        CategoryDetailPreviewActions.loadedAlternateFilterChipCrossClick,
                        loadedAlternateCategoryStringCallback,
                        CategoryDetailPreviewCallbacks.loadedAlternateFilterChipReset,
                        CategoryDetailPreviewCallbacks.loadedAlternateGoBackFeedbackShown,
                        CategoryDetailPreviewCallbacks.loadedAlternateUnderMaxFeedbackShown,
                        CategoryDetailPreviewCallbacks.loadedAlternateSnackbar,
                        CategoryDetailPreviewCallbacks.loadedAlternateNetworkErrorDismiss,
                        composer,
                        920154568,
                        1797558,
                        32
                    )
                }
            }
            12 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Failure preview: the state is a Failure carrying DomainException(3, null,
                    // null) instead of a CategoryDetailState, and it is passed through r4_2.b in
                    // the same way.
                    val categoryDetailViewModel = r4_2.b(
                        Failure(
                            DomainException(3, null, null)
                        )
                    )
                    // Uses the failed callback set, with failedCategoryStringCallback (index 11),
                    // and the same true/false booleans as index 8.
                    androidx.room.migration.bundle.a_2.n(
                        categoryDetailViewModel,
                        kotlinx.coroutines.flow.m_2(arrayOf<CategoryEntry>()),
                        true,
                        p70.k_2.n0(arrayOf<Navigator>(), composer),
                        false,
                        null,
                        CategoryDetailPreviewActions.failedItemMarkedForEdit,
                        CategoryDetailPreviewActions.failedViewAllItem,
                        CategoryDetailPreviewActions.failedFilterChipClick,
                        CategoryDetailPreviewCallbacks.failedDocModeIconClick,
                        CategoryDetailPreviewActions.failedFilterChipCrossClick,
                        failedCategoryStringCallback,
                        CategoryDetailPreviewCallbacks.failedFilterChipReset,
                        CategoryDetailPreviewCallbacks.failedGoBackFeedbackShown,
                        CategoryDetailPreviewCallbacks.failedUnderMaxFeedbackShown,
                        CategoryDetailPreviewCallbacks.failedSnackbar,
                        CategoryDetailPreviewCallbacks.failedNetworkErrorDismiss,
                        composer,
                        920154568,
                        1797558,
                        32
                    )
                }
            }
            14 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Builds the same Failure state as index 12.
                    val categoryDetailViewModel = r4_2.b(
                        Failure(
                            DomainException(3, null, null)
                        )
                    )
                    // Differs from index 12 in that both booleans are false and the callbacks come
                    // from the failed alternate set, including index 13.
                    androidx.room.migration.bundle.a_2.n(
                        categoryDetailViewModel,
                        kotlinx.coroutines.flow.m_2(arrayOf<CategoryEntry>()),
                        false,
                        p70.k_2.n0(arrayOf<Navigator>(), composer),
                        false,
                        null,
                        CategoryDetailPreviewActions.failedAlternateItemMarkedForEdit,
                        CategoryDetailPreviewActions.failedAlternateViewAllItem,
                        CategoryDetailPreviewActions.failedAlternateFilterChipClick,
                        CategoryDetailPreviewCallbacks.failedAlternateDocModeIconClick,
                        CategoryDetailPreviewActions.failedAlternateFilterChipCrossClick,
                        failedAlternateCategoryStringCallback,
                        CategoryDetailPreviewCallbacks.failedAlternateFilterChipReset,
                        CategoryDetailPreviewCallbacks.failedAlternateGoBackFeedbackShown,
                        CategoryDetailPreviewCallbacks.failedAlternateUnderMaxFeedbackShown,
                        CategoryDetailPreviewCallbacks.failedAlternateSnackbar,
                        CategoryDetailPreviewCallbacks.failedAlternateNetworkErrorDismiss,
                        composer,
                        920154568,
                        1797558,
                        32
                    )
                }
            }
            // These indices emit nothing. The result of the skip check is discarded, so the only
            // effect is skipping to the group end when skipping is allowed.
            15, 16 -> {
                skipIfUnchanged(composer, changed)
            }
            17 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Indices 17 and 18 have the same shape and differ only in painter and content
                    // description. The tint is the b field of whatever i0_2.A1 returns for this
                    // composer.
                    val painter = qz.e_2.A()
                    val tintColour = i0_2.A1(composer).b
                    val contentDescription = w_2.v1(R.string.accessibility_navigation_content_description, composer)

                    l3_2.a(
                        0, 4, tintColour, composer, null, painter, contentDescription
                    )
                }
            }
            18 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    val painter = t00.e_2.l1()
                    val tintColour = i0_2.A1(composer).b
                    val contentDescription = w_2.v1(R.string.accessibility_navigation_close_content_description, composer)

                    // The argument order here is (0, 4, tint, composer, null, painter,
                    // description). Index 25 calls the same function with a different leading pair
                    // and a zero tint.
                    l3_2.a(
                        0, 4, tintColour, composer, null, painter, contentDescription
                    )
                }
            }
            19 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // The label is a literal string rather than a resource lookup, so it is not
                    // resolved through the composer like the other texts.
                    // androidx.compose.ui.Modifier is passed as the plain companion modifier.
                    j9_2.c("Add items", androidx.compose.ui.Modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068)
                }
            }
            20 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // The modifier chain applies a background colour from Colors.a(), read via
                    // a1_2.a, and then layout padding values 40 and 16. The empty-state title and
                    // body are literals, and the action slot is
                    // EmptyStateLambdaHolder.emptyStateAction.
                    androidx.room.migration.bundle.a_2.p(
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.a_2.h(
                                androidx.compose.ui.Modifier,
                                ((composer as Composer).consume(a1_2.a) as Colors).a()
                            ),
                            40,
                            16
                        ), R.drawable.ic_filter_categories, null, "Your list is currently empty", "Find products and ingredients to add to your list.", false, false, EmptyStateLambdaHolder.emptyStateAction, composer, 12610560, 100)
                }
            }
            21 -> {
                // Like indices 15, 16 and 27, this branch only runs the skip check and draws
                // nothing.
                skipIfUnchanged(composer, changed)
            }
            22 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // The image gets a 24 size modifier. Unlike index 2, it gets no content
                    // description and no tint.
                    val imageModifier =
                        androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.Modifier, 24)
                    val iconPainter = dx.a_2.P0(R.drawable.ic_message_box_close, composer)

                    androidx.compose.foundation.a_2.c(
                        iconPainter, null, imageModifier,
                        null, null, 0.0f, null, composer, 440, 120
                    )
                }
            }
            23 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Uses Colors.d() from the a1_2.a composition local as the only non-default
                    // argument; the first and third slots stay null.
                    i0_2.e(null, ((composer as Composer).consume(a1_2.a) as Colors).d(), null, composer, 0, 5)
                }
            }
            24 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Indices 24, 26, 28 and the else branch share this call and differ only in
                    // the IconLabelType value.
                    t00.e_2.k(IconLabelType.STATUS, composer, 6)
                }
            }
            25 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    // Passes 48 and 12 as the leading values, a zero tint and no content
                    // description, with k1_2.j0() as the painter.
                    l3_2.a(48, 12, 0L, composer, null, k1_2.j0(), null)
                }
            }
            26 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    t00.e_2.k(IconLabelType.WARNING, composer, 6)
                }
            }
            27 -> {
                // This branch draws nothing and has no side effect beyond the optional skip.
                skipIfUnchanged(composer, changed)
            }
            28 -> {
                if (!skipIfUnchanged(composer, changed)) {
                    t00.e_2.k(IconLabelType.HELP, composer, 6)
                }
            }
            else -> {
                // Catches index 29 and every index without its own branch, including any value
                // outside 0 to 29 and the non-composable indices listed above. All of them draw
                // the DEFAULT icon label.
                if (!skipIfUnchanged(composer, changed)) {
                    t00.e_2.k(IconLabelType.DEFAULT, composer, 6)
                }
            }
        }
    }

    /** Both strings are ignored; only the first one must be non-null. */
    fun validateArgs(p1: String, p2: String?) {
    }

    /** Skips to the end of the group and returns true when nothing changed and skipping is allowed. */
    private fun skipIfUnchanged(composer: Composer, changed: Int): Boolean {
        // The mask keeps bits 0, 1 and 3 of changed, and only a result of exactly 2 lets skipping
        // be considered. For example, changed = 2 gives 2 and 0xb = 2, so the check goes on;
        // changed = 6 gives 6 and 11 = 2, also allowed; changed = 3 gives 3, so the caller always
        // draws.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as Composer
            // Even when the bits allow it, the composer's own skipping flag must be set. If it is
            // not, this returns false and the caller recomposes the content.
            if (composerImpl.skipping) {
                // This call must come before returning true. Callers skip their body whenever this
                // returns true, so the composer has to be moved past the group here.
                composerImpl.skipToGroupEnd()
                return true
            }
        }
        // A false result obliges the caller to emit its content. Branches 15, 16, 21 and 27 ignore
        // the result, since they emit nothing either way.
        return false
    }

    companion object {
        @JvmField
        val surface = ComposableLambdaHolder(0)

        @JvmField
        val sectionPlaceholder = ComposableLambdaHolder(1)

        @JvmField
        val guestDialogCloseIcon = ComposableLambdaHolder(2)

        @JvmField
        val headerBodyLayout = ComposableLambdaHolder(3)

        @JvmField
        val editProfileTitle = ComposableLambdaHolder(4)

        /**
         * This instance is meant for the two-argument path only, where it returns
         * CategoryItem.key. Used as composable content, it would draw the DEFAULT icon label.
         */
        @JvmField
        val itemKey = ComposableLambdaHolder(5)

        @JvmField
        val networkErrorDismissIcon = ComposableLambdaHolder(6)

        /**
         * Passed by loadedCategoryPreview (index 8) as one of its screen callbacks. Invoking it
         * only checks that the first argument is a non-null String.
         */
        @JvmField val loadedCategoryStringCallback = ComposableLambdaHolder(7)

        @JvmField val loadedCategoryPreview = ComposableLambdaHolder(8)

        /**
         * Used in the same way by loadedAlternateCategoryPreview (index 10).
         */
        @JvmField val loadedAlternateCategoryStringCallback = ComposableLambdaHolder(9)

        @JvmField val loadedAlternateCategoryPreview = ComposableLambdaHolder(10)

        /**
         * Used in the same way by failedCategoryPreview (index 12).
         */
        @JvmField val failedCategoryStringCallback = ComposableLambdaHolder(11)

        @JvmField val failedCategoryPreview = ComposableLambdaHolder(12)

        /**
         * Used in the same way by failedAlternateCategoryPreview (index 14).
         */
        @JvmField val failedAlternateCategoryStringCallback = ComposableLambdaHolder(13)

        @JvmField val failedAlternateCategoryPreview = ComposableLambdaHolder(14)

        /**
         * Together with index 16, this emits nothing, so it can stand in wherever a composable
         * slot needs a value but should stay empty.
         */
        @JvmField
        val blankContent = ComposableLambdaHolder(15)

        @JvmField
        val blankSlot = ComposableLambdaHolder(16)

        @JvmField
        val navigationIcon = ComposableLambdaHolder(17)

        @JvmField
        val navigationCloseIcon = ComposableLambdaHolder(18)

        @JvmField
        val addItemsText = ComposableLambdaHolder(19)

        @JvmField
        val emptyListMessage = ComposableLambdaHolder(20)

        /**
         * Draws nothing, like indices 15, 16 and 27.
         */
        @JvmField
        val emptySlot = ComposableLambdaHolder(21)

        @JvmField
        val messageBoxCloseImage = ComposableLambdaHolder(22)

        @JvmField
        val secondaryColourContent = ComposableLambdaHolder(23)

        @JvmField
        val statusIconLabel = ComposableLambdaHolder(24)

        @JvmField
        val infoMessageBox = ComposableLambdaHolder(25)

        @JvmField
        val warningIconLabel = ComposableLambdaHolder(26)

        /**
         * Draws nothing; its branch has the same body as indices 15, 16 and 21.
         */
        @JvmField
        val emptyContentD = ComposableLambdaHolder(27)

        @JvmField
        val helpIconLabel = ComposableLambdaHolder(28)

        /**
         * Index 29 has no branch of its own and reaches the else case, which draws the DEFAULT
         * icon label.
         */
        @JvmField
        val defaultIconLabel: ComposableLambdaHolder = ComposableLambdaHolder(29)
    }
}
