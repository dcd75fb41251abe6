/*
 * Supplies composable content for a product carousel card, built by hand against the Composer
 * instead of through composable functions. Variant 1 passes price and priceText to a call tagged
 * ProductCardTags.price and, only when specialBannerText is set, emits a box node holding that
 * text. Any other variant draws the favourite icon, whose drawable and description both follow
 * state.isFavourite. Group and node calls must stay in their present order, as the composer
 * matches groups by position and key across recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home.carousel

import app.theme.BannerTextColor
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import kotlinx.coroutines.e0_2
import app.screen.ProductCardTags
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Composer
import i0.j
import f1.b
import f2.o
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
class ProductCardContent(
    private val state: ProductsCarouselCardModel,
    private val variant: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Both branches return before reading state whenever the skip test passes and the composer
     * reports skipping.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            1 -> {
                // Skips the content when nothing has changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val price = state.price
                val priceText = state.priceText
                val modifier = androidx.compose.ui.Modifier
                // The same end padding goes into both the price and the banner modifier calls, in
                // the same argument position.
                val endPadding = 12f
                t00.e_2.X(
                    y1.m_2.a(
                        androidx.compose.foundation.layout.a_2.u(modifier, 0f, 0f, endPadding, 0f, 11),
                        ProductCardTags.price
                    ),
                    null, price, priceText, 5, composer, 0, 2
                )
                val bannerText = state.specialBannerText
                // With no banner text nothing further is emitted, so the card shows only the price
                // content.
                if (bannerText != null) {
                    // The background colour is read from a colour resource through the composer,
                    // so it resolves against the current resources.
                    val bannerColor = e0_2.J(R.color.special_general_banner_color, composer)
                    val bannerModifier = androidx.compose.foundation.a_2.g(
                        androidx.compose.foundation.layout.a_2.u(modifier, 0f, 4f, endPadding, 0f, 9),
                        bannerColor,
                        e0.g_2.b(16)
                    )
                    // Box layout holding the special banner text
                    val composerImpl = composer as Composer
                    // Group keys are fixed integers; changing one changes how the composer matches
                    // this group with the one from the previous composition.
                    composerImpl.startReplaceableGroup(733328855)
                    val measurePolicy = y.s_2.c(w80.a_2.b, false, composer)
                    composerImpl.startReplaceableGroup(-1323940314)
                    // Read before the node starts; at the check below it is compared with the
                    // remembered value and passed on only when inserting or when it differs.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val constructor = u1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.o(bannerModifier)
                    // The node is started only after this check; otherwise an exception is thrown
                    // and nothing is emitted.
                    if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // On the first composition a new node is created from the constructor; on
                    // later ones the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                    kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                    val setCompositeKeyHash = u1.g_2.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    s.c_2.v(0, content, SkippableUpdater(composer), composer, composerImpl, 2058660585)
                    // The ProductCardTags.specialBanner tag lets the banner text be found by that
                    // tag apart from the price.
                    val textModifier = y1.m_2.a(
                        androidx.compose.foundation.layout.a_2.r(modifier, 8f, 2f),
                        ProductCardTags.specialBanner
                    )
                    // The text style is taken from the Typography held in composition local
                    // m9_2.b.
                    val textStyle = (composerImpl.consume(m9_2.b) as Typography).j
                    val textColor = BannerTextColor
                    val fontWeight = FontWeight.o
                    // Every argument is positional, so adding or moving one shifts all the later
                    // values, including the trailing integers.
                    j9_2.c(
                        bannerText, textModifier, textColor, r4_2.V(12), null, fontWeight, null, 0L, null,
                        TextAlign(3), 0L, 2, false, 1, 0, null, textStyle, composer, 199680, 3120, 54736
                    )
                    s.c_2.C(composerImpl, false, true, false, false)
                }
            }
            else -> {
                // Skips the content when nothing has changed
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A false isFavourite gives ic_favourite_normal_v2 and a true one gives
                // ic_favourite_selected_v2.
                val painter = r4_2.s0(
                    if (!state.isFavourite) R.drawable.ic_favourite_normal_v2
                    else R.drawable.ic_favourite_selected_v2,
                    composer
                )
                // Picked by the same flag as the painter, so the icon and its accessibility text
                // always change together.
                val contentDescription = w_2.v1(
                    if (!state.isFavourite) R.string.accessibility_add_to_favourites
                    else R.string.accessibility_remove_favourites,
                    composer
                )
                l3_2.a(3072, 4, Color.b, composer, null, painter, contentDescription)
            }
        }
    }
}
