/*
 * Dispatches one composable content callback by kind, so a single class can serve many call sites.
 * Each kind casts owner to the type its branch expects and calls one draw function with the
 * composer. index is used in three ways: as flags, or-ed with 1 and usually passed through w_2.E1;
 * as an item index into a lazy interval list (kinds 1 to 3); or as displayed text (kind 12). Kinds
 * 1, 2, 3, 11 and 12 first apply the same skip check before drawing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation

import android.content.res.Configuration
import androidx.compose.ui.platform.ComposeView
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.j9_2
import i0.i
import a2.b
import f2.n
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * kind selects the branch in invoke, and each branch needs a matching owner, or the cast throws
 * ClassCastException. Kinds 24 and above, and any negative kind, fall to the else branch and must
 * carry a NoteModel owner.
 */
@Suppress("FunctionName")
class ContentLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Kind 0 and most of the single-call kinds or index with 1 before passing it through
            // w_2.E1. For example, index 4 becomes 5, and index 5 stays 5.
            0 -> (owner as RepeatingTransition).run(composer, w_2.E1(index or 1))
            1 -> {
                // This skip check is shared by kinds 1, 2, 3, 11 and 12. When changed masked with
                // 11 equals 2 and the composer reports skipping, the group is skipped and nothing
                // is emitted. In every other case the item is drawn.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val itemScope = owner as z.o_2
                // Looks up the interval that holds index, and text becomes the offset within it.
                // An interval starting at 10 with index 13 gives 3, which is passed with
                // itemScope.c to that interval's content lambda.
                val interval = itemScope.b.a.c(index)
                val text = index - interval.a
                (interval.c as z.h_2).c.invoke(itemScope.c, text, composer, 0)
            }
            2 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Uses the same interval lookup and offset as kind 1. The content is called with
                // the fixed a0.r_2.a receiver and a last argument of 6 instead of 0.
                val interval = (owner as a0.o_2).b.b.c(index)
                val text = index - interval.a
                (interval.c as a0.k_2).d.invoke(a0.r_2.a, text, composer, 6)
            }
            3 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val itemScope = owner as b0.s_2
                // Here the interval list comes from itemScope.b.n(). The offset and itemScope.d go
                // to the interval's b lambda.
                val interval = itemScope.b.n().c(index)
                val text = index - interval.a
                (interval.c as b0.j_2).b.invoke(itemScope.d, text, composer, 0)
            }
            4 -> overlays.OverlayViews.overlay(owner as h0.z_2, composer, w_2.E1(index or 1))
            5 -> (owner as ComposeView).a(composer, w_2.E1(index or 1))
            6 -> (owner as p2.i_2).a(composer, w_2.E1(index or 1))
            7 -> (owner as p2.n_2).a(composer, w_2.E1(index or 1))
            // Unlike the other single-call kinds, this one passes the or-ed index straight to
            // hostContent, without w_2.E1.
            8 -> motion.MotionFunctions.hostContent(owner as hosts.HostModel, composer, index or 1)
            9 -> androidx.room.migration.bundle.a_2.b0(
                owner as com.dorredor.android.core_ui.compose.component.ComponentModel,
                composer,
                w_2.E1(index or 1),
            )
            10 -> screens.ScreenViews.summary(owner as summaries.SummaryModel, composer, w_2.E1(index or 1))
            11 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The flags are built from index. Masking with 0xe keeps bits 1 to 3, and then
                // 0x1b0 is or-ed in. For example, index 5 gives 4 or 432 = 436.
                screens.ScreenViews.section(
                    owner as sections.SectionModel,
                    styles.SectionStyle.standard,
                    spacing.Spacing.regular,
                    composer,
                    (index and 0xe) or 0x1b0,
                )
            }
            12 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The width argument scales 40 by the owner Configuration's fontScale, so
                // fontScale 1.5 gives 60. Border width, border color and corner radius are read
                // from the theme tokens through the composer.
                val modifier =
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.a_2.j(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.ui.Modifier,
                                40 * (owner as Configuration).fontScale,
                                0.0f,
                                2,
                            ),
                            theme.ThemeAccess.tokens(composer).borderWidth,
                            theme.ThemeAccess.tokens(composer).borderColor,
                            e0.g_2.b(theme.ThemeAccess.tokens(composer).cornerRadius),
                        ),
                        8,
                        4,
                    )
                // The text style starts from the i style of h0.l_2.Q(composer). It takes its color
                // from the theme tokens and uses fixed size, weight and alignment values.
                val baseStyle = h0.l_2.Q(composer).i
                val textStyle =
                    TextStyle.b(
                        16744440,
                        theme.ThemeAccess.tokens(composer).textColor,
                        r4_2.V(18),
                        0L,
                        0L,
                        null,
                        baseStyle,
                        null,
                        FontWeight.n,
                        null,
                        TextAlign(3),
                        null,
                    )
                // For this kind, index is the number shown on screen rather than a flags value.
                j9_2.c(
                    index.toString(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532,
                )
            }
            13 -> listings.ListingViews.listing(owner as listing.ListingModel, composer, w_2.E1(index or 1))
            14 -> screens.ScreenViews.detail(owner as details.DetailModel, composer, w_2.E1(index or 1))
            15 -> androidx.room.migration.bundle.a_2.L(owner as cards.CardModel, composer, w_2.E1(index or 1))
            16 -> (owner as EmptyLocationsFragment).content(composer, w_2.E1(index or 1))
            17 -> w_2.m(owner as List<*>, composer, w_2.E1(index or 1))
            18 -> tileviews.TileViews.tile(owner as tiles.TileModel, composer, w_2.E1(index or 1))
            19 -> {
                // Follows the same pattern as kind 16, written out with locals.
                val fragment = owner as SyvaNixFragment
                val flags = w_2.E1(index or 1)
                fragment.content(composer, flags)
            }
            20 -> common.CommonFunctions.banner(owner as banners.BannerModel, composer, w_2.E1(index or 1))
            21 -> androidx.room.migration.bundle.a_2.i0(owner as badges.BadgeModel, composer, w_2.E1(index or 1))
            22 -> support.SupportFunctions.header(owner as headers.HeaderModel, composer, w_2.E1(index or 1))
            23 -> androidx.room.migration.bundle.a_2.x0(owner as headers.FooterModel, composer, w_2.E1(index or 1))
            else -> basics.BasicFunctions.note(owner as notes.NoteModel, composer, w_2.E1(index or 1))
        }
    }
}
