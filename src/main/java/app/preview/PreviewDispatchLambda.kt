/*
 * Serves preview content through one class whose integer kind selects the behaviour, and the
 * companion holds one shared instance per kind. invoke(Any?, Any?) casts its arguments by kind:
 * kinds 1 and 4 take two strings, 17 to 23 take a nullable Cta and a string, and all others are
 * treated as a composable body receiving a Composer and change flags. Surface kinds 0, 3, 6, 8, 11
 * and 13 read the theme palette and wrap prepared contents in a surface. The other composable
 * kinds draw one sample component, icon, dialog, skeleton or indicator, and the string and Cta
 * handlers discard their input.
 */
package app.preview

import alignments.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import brand.BrandColors
import cards.LinkedCard
import column.Arrangements
import column.ColumnPolicies
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import composition.ComposeSteps
import controls.ControlComponents
import designsystem.IconComponents
import app.ui.compose2.ThemeColors
import filters.ColorFilters
import kotlin.jvm.internal.Lambda
import lists.ListComponents
import painters.VectorResources
import placeholders.PlaceholderComponents
import previews.PreviewCallbacks
import previews.PreviewContent
import shapes.Shapes
import surfaces.SurfaceComponents
import toolbars.ToolbarComponents
import uinode.UiNodeSetters

/**
 * Kind fixes which branch both invoke overloads take. In the composable overload, a kind matching
 * none of the listed cases falls through to the progress indicator branch.
 */
class PreviewDispatchLambda(val kind: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped, so each cast must match the kind: a kind 2 instance called with
     * two strings would fail the Composer cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1, 4 -> ignoreTextPair(p1 as String, p2 as String)
            17, 18, 19, 20, 21, 22, 23 -> ignoreCtaClick(p1 as Cta?, p2 as String)
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    @OptIn(InternalComposeApi::class)
    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. A result of 2 means only bit 1 is set,
                // and together with composer.skipping this lets the whole group be skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The palette comes from the current composition local, so the surface color
                // follows whichever theme the preview is rendered in.
                val palette = composer.consume(ThemeColors.localPalette)
                // Wraps the prepared bannerWithCta contents in a surface of that color, leaving
                // the other null and zero arguments to the surface call.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.bannerWithCta, composer, 1572864, 59)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Supplies fixed sample text, the color names Brand1 and Dark400, and a Cta
                // labelled Join us now!. It also passes the kind 1 instance
                // onBannerTextChangeWithCta, so any text change reported back is dropped.
                androidx.room.migration.bundle.a_2.C(
                    "Earn more points", "Brand1", "Dark400", onBannerTextChangeWithCta, PreviewCallbacks.onBannerClick,
                    Cta("Join us now!", "Dark", null, "Brand1Light", 12), PreviewCallbacks.onCtaClick, null, null, composer, 14183862,
                    256
                )
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val palette = composer.consume(ThemeColors.localPalette)
                // Same surface pattern as kind 0, hosting the default banner contents instead.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.bannerDefault, composer, 1572864, 59)
            }
            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // All text, color and Cta arguments are null here, which gives the default case.
                // Text changes go to the kind 4 instance, which ignores them.
                androidx.room.migration.bundle.a_2.C(
                    null, null, null, onBannerTextChangeDefault, PreviewCallbacks.onDefaultBannerClick, null,
                    PreviewCallbacks.onDefaultCtaClick, null, null, composer, 14380470, 256
                )
            }
            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val palette = composer.consume(ThemeColors.localPalette)
                // Surface pattern again, this time hosting the callback section contents.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.callbackSection, composer, 1572864, 59)
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Hands PreviewCallbacks.onItemSelected to a_2.x, the same call
                // ComposableWrapperLambda makes for its kind 0.
                androidx.room.migration.bundle.a_2.x(PreviewCallbacks.onItemSelected, composer, 6)
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val palette = composer.consume(ThemeColors.localPalette)
                // Surface pattern hosting the card-with-details contents.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.cardWithDetails, composer, 1572864, 59)
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = r4_2.s0(R.drawable.ic_close_search, composer)
                // 5 is the SrcIn blend mode
                androidx.compose.foundation.a_2.d(painter, null, null, ColorFilters.tint(BrandColors.neutral, 5), composer, 48, 60)
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Sample linked card with fixed field values; taps on it reach
                // PreviewCallbacks.onLinkedCardAction.
                androidx.room.migration.bundle.a_2.v(
                    LinkedCard("", "", "123", "123", 1, 3023, "102"), PreviewCallbacks.onLinkedCardAction,
                    PreviewContent.linkedCardContent, composer, 432
                )
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val palette = composer.consume(ThemeColors.localPalette)
                // Surface pattern hosting the card-without-details contents.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.cardWithoutDetails, composer, 1572864, 59)
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same call as kind 10, but with a null card in place of a LinkedCard and with the
                // unlinked action callback and content.
                androidx.room.migration.bundle.a_2.v(null, PreviewCallbacks.onUnlinkedCardAction, PreviewContent.unlinkedCardContent, composer, 438)
            }
            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val palette = composer.consume(ThemeColors.localPalette)
                // Surface pattern hosting the empty state contents.
                SurfaceComponents.surface(null, null, palette.surfaceColor(), 0L, null, 0.0f, PreviewSurfaceContents.emptyState, composer, 1572864, 59)
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This kind takes no sample data; a_2.y receives only the composer and a zero
                // changed value.
                androidx.room.migration.bundle.a_2.y(composer, 0)
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Icon, description and tint are all resolved through the composer. The
                // description comes from a string resource, so it follows the current locale.
                val icon = VectorResources.vectorPainter(R.drawable.ic_close_circle, composer)
                val description = w_2.v1(R.string.browse_as_guest_dialog_close_accessibility, composer)
                val palette = composer.consume(ThemeColors.localPalette)
                // Tinted with the palette's icon color using mode code 5, unlike kind 9, which
                // uses a fixed brand color.
                androidx.compose.foundation.a_2.c(
                    icon, description, null, null, null, 0.0f,
                    ColorFilters.tint(palette.iconColor(), 5), composer, 8, 60
                )
            }
            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wires the primary, secondary and dismiss preview callbacks into the action
                // dialog, along with its prepared content.
                PlaceholderComponents.actionDialog(PreviewCallbacks.onPrimaryAction, PreviewCallbacks.onSecondaryAction, PreviewCallbacks.onDismiss, PreviewContent.dialogContent, composer, 3510)
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Skeleton column: a header block followed by a row of placeholder chips
                val fillModifier = androidx.compose.foundation.layout.c_2.d(Modifier)
                val alignment = Alignments.columnAlignment
                // Group keys are fixed constants so that the composer can match this group to the
                // one it recorded on the previous composition.
                composer.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned with Alignments.columnAlignment.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = UiNodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.o(fillModifier)
                // Layout nodes can only be emitted through an Applier; without one, composition
                // ends here with a NullPointerException.
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // The first composition creates a new layout node from the factory, and later ones
                // reuse the existing node so that its state is kept.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are pushed onto the node on every
                // pass.
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, localMap, UiNodeSetters.setCompositionLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written when the node is new or when the check against the
                // remembered value fails, so an unchanged recomposition skips the write.
                if (composer.inserting || !com.google.android.play.core.oblanex.z0_2.g(composer.rememberedValue(), keyHash)) {
                    ComposeSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // Children are emitted only after this step, which receives the materializer built
                // from the fill modifier.
                ComposeSteps.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                // The header block uses a modifier carrying 150, and the spacing value of 20 is
                // applied to it and then reused by the first chip.
                val headerModifier = androidx.compose.foundation.layout.c_2.g(Modifier, 150f)
                val spacing = 20f
                PlaceholderComponents.shimmerBox(6, 2, 0L, composer, androidx.compose.foundation.layout.a_2.u(headerModifier, 0.0f, 0.0f, 0.0f, spacing, 7))
                // The chip modifier clips to a shape rounded by 4 and applies 30; all four chips
                // share it.
                val chipModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.draw.a_2.b(Modifier, Shapes.rounded(4f))), 30f
                )
                val gap = 8f
                // The first chip combines the chip modifier with spacing 20 and gap 8, while the
                // three in the loop below use 40 and 8.
                PlaceholderComponents.shimmerBox(0, 2, 0L, composer, chipModifier.then(androidx.compose.foundation.layout.a_2.r(Modifier, spacing, gap)))
                composer.startReplaceableGroup(-2108686975)
                // Runs three times, so together with the chip above the row holds four placeholder
                // chips.
                for (index in 0 until 3) {
                    PlaceholderComponents.shimmerBox(0, 2, 0L, composer, chipModifier.then(androidx.compose.foundation.layout.a_2.r(Modifier, 40f, gap)))
                }
                // Every group opened in this branch must be closed before it ends. These two calls
                // come last for that reason, so any new children belong above them.
                ComposeSteps.endColumn(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The notification close icon uses a fixed modifier chain built from 48 and 12,
                // without the palette tint that kind 15 applies.
                val iconModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.l(Modifier, 48f), 12f)
                IconComponents.icon(
                    VectorResources.vectorPainter(R.drawable.ic_notification_close, composer),
                    w_2.v1(R.string.accessibility_navigation_close_content_description, composer), iconModifier, 0L, composer, 392, 8
                )
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Sample avatar data: a display name with its initials, plus prepared avatar
                // content.
                androidx.room.migration.bundle.a_2.j0(null, "Jamie", "JD", PreviewContent.avatarContent, composer, 3504, 1)
            }
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The top bar title comes from a string resource; every other argument is null,
                // zero or false.
                ToolbarComponents.topBar(null, w_2.v1(R.string.menu_title_list, composer), null, null, null, 0L, 0L, 0.0f, false, composer, 0, 509)
            }
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ListComponents.listPlaceholder(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 29 and any unlisted kind reach this branch, which draws a progress
                // indicator with fixed arguments.
                ControlComponents.progressIndicator(0.5f, 48, 5, 0L, composer, null)
            }
        }
    }

    /**
     * Target for kinds 17 to 23 from invoke(Any?, Any?); the Cta argument may be null.
     */
    fun ignoreCtaClick(cta: Cta?, text: String) {
        // Preview callbacks do nothing
    }

    /**
     * Target for kinds 1 and 4, the text-change handlers passed into kinds 2 and 5.
     */
    fun ignoreTextPair(first: String, second: String) {
        // Preview callbacks do nothing
    }

    /**
     * One shared instance per kind; kinds 17 to 23 have no named instance here.
     */
    companion object {
        @JvmField val bannerWithCtaSurface = PreviewDispatchLambda(0)
        @JvmField val onBannerTextChangeWithCta = PreviewDispatchLambda(1)
        @JvmField val bannerWithCta = PreviewDispatchLambda(2)
        @JvmField val bannerDefaultSurface = PreviewDispatchLambda(3)
        @JvmField val onBannerTextChangeDefault = PreviewDispatchLambda(4)
        @JvmField val bannerDefault = PreviewDispatchLambda(5)
        @JvmField val callbackSectionSurface = PreviewDispatchLambda(6)
        @JvmField val callbackSection = PreviewDispatchLambda(7)
        @JvmField val cardWithDetailsSurface = PreviewDispatchLambda(8)
        @JvmField val closeSearchIcon = PreviewDispatchLambda(9)
        @JvmField val cardWithDetails = PreviewDispatchLambda(10)
        @JvmField val cardWithoutDetailsSurface = PreviewDispatchLambda(11)
        @JvmField val cardWithoutDetails = PreviewDispatchLambda(12)
        @JvmField val emptyStateSurface = PreviewDispatchLambda(13)
        @JvmField val emptyState = PreviewDispatchLambda(14)
        @JvmField val guestDialogCloseIcon = PreviewDispatchLambda(15)
        @JvmField val actionDialog = PreviewDispatchLambda(16)
        @JvmField val skeletonColumn = PreviewDispatchLambda(24)
        @JvmField val navigationCloseIcon = PreviewDispatchLambda(25)
        @JvmField val accountAvatar = PreviewDispatchLambda(26)
        @JvmField val listTopBar = PreviewDispatchLambda(27)
        @JvmField val listPlaceholder = PreviewDispatchLambda(28)
        @JvmField val progressIndicator = PreviewDispatchLambda(29)
    }
}
