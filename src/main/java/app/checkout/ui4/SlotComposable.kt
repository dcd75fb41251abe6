@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.checkout.CheckoutUIModel
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import app.melteza.UICheckoutSlot
import app.melteza.UIMelteZaSelection
import dx.AnimatedVisibilityContainer
import dx.PriceSummary
import dx.loadPainter
import savelist.ListUiState
import app.theme.styles.StoreSearchTransitions
import app.productdetail.TagClickAction
import app.ui.compose2.TintedIcon
import java.math.BigDecimal
import app.onboarding2.OnboardingViewModel
import ixbetor.TrolleyUiState
import app.ui.model.UIModelStoreItem
import app.ui.model.UIModelStoreSearch
import app.ui.model.UIOnboardingBrateNix
import app.ui.model.UIWhatsNewModel
import app.orderconfirm.OrderSummaryContent
import ov.ListItem
import ov.OrderTrolleyCard
import app.paging.StateResetAction
import app.addtolist.ListItemUiModel
import rz.BrateNixContent
import rz.SlotTagText
import app.ui.compose4.enterTransition
import app.ui.compose4.exitTransition
import app.valvivik.ButtonContent
import app.valvivik.ButtonState
import app.valvivik.PrimaryButtonState
import app.valvivik.SecondaryButtonState
import app.crashlytics.report.ActionButton
import app.crashlytics.report.BannerContent
import app.crashlytics.report.thenIf
import checkout.model.UICheckoutOrderTrolley
import checkout.model.UIOrderDetails
import app.dispatch.CheckoutSlotActions
import app.ui.helpers.OnboardingHeader
import app.shoppinglists.StoreSearchContent
import app.valvivik.PrimaryButton
import app.reflect.StoreItemContent
import app.reflect.checkoutColors
import app.shoppinglist.dao.ActionFooter
import app.shoppinglist.dao.WhatsNewContent
import app.shoppinglist5.ViewState

// One class backing many composable lambdas; `kind` selects which content is rendered.
@Suppress("UNCHECKED_CAST")
class SlotComposable(val model: Any?, val payload: Any?, val flags: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * Stores uiModel as model, fragment as payload and messageRes as flags, and always selects
     * kind 14, which reads flags as the string resource for the message.
     */
    constructor(messageRes: Int, fragment: CheckoutFragment, uiModel: CheckoutUIModel) :
        this(uiModel, fragment, messageRes, 14)

    /**
     * Each branch casts model and payload to the types its kind expects; a mismatched pair throws
     * ClassCastException during composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> BannerContent(model as ViewState, payload as () -> Unit, composer, w_2.E1(flags or 1))

            1 -> {
                // When the changed bits report no new input and the composer is skipping, the
                // whole group is skipped and nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val clearDescription = w_2.v1(R.string.list_item_clear_accessibility, composer)
                val clearIcon = loadPainter(R.drawable.ic_close_circle, composer)
                val tint = AppColors.iconTint
                val text = model as MutableState<*>
                val onClear = payload as () -> Unit
                // Remembered keyed on text and onClear, so the click lambda is rebuilt only when
                // one of them changes and stays stable across other recompositions.
                composer.startReplaceableGroup(511388516)
                val keysChanged = composer.changed(text) or composer.changed(onClear)
                var clearAction = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet, as on first composition.
                if (keysChanged || clearAction == Composer.Empty) {
                    clearAction = StateResetAction(onClear, text, 1)
                    composer.updateRememberedValue(clearAction)
                }
                composer.endReplaceableGroup()
                androidx.compose.material3.y_2.a(
                    clearIcon, clearDescription,
                    Modifier.clickable(onClick = clearAction as () -> Unit), tint, composer, 8, 0
                )
            }

            2 -> androidx.room.migration.bundle.a_2.u0(
                model as ListUiState, payload as Function1<*, *>, composer, w_2.E1(flags or 1)
            )

            3 -> OnboardingHeader(model as String, payload as OnboardingViewModel, composer, w_2.E1(flags or 1))

            4 -> BrateNixContent(
                model as UIOnboardingBrateNix, payload as Function1<*, *>, composer, w_2.E1(flags or 1)
            )

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                AnimatedVisibilityContainer(
                    (model as UIModelStoreSearch).isVisible, null,
                    enterTransition(StoreSearchTransitions.enterSpec),
                    exitTransition(null, StoreSearchTransitions.exitSpec, 1), null,
                    p0_2.C(composer, 359562875, StoreSearchContent(flags, 1, payload as () -> Unit)),
                    composer, 200064, 18
                )
            }

            6 -> StoreItemContent(model as UIModelStoreItem, payload as Function1<*, *>, composer, w_2.E1(flags or 1))

            7 -> WhatsNewContent(model as UIWhatsNewModel, payload as Function2<*, *, *>, composer, w_2.E1(flags or 1))

            8 -> ActionFooter(model as ColumnScope, payload as () -> Unit, composer, w_2.E1(flags or 1))

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val buttonState = model as ButtonState
                // Each button type gets its own replaceable group with a distinct key, so
                // switching between primary and secondary does not reuse the other's slots. The
                // empty else group keeps the group structure balanced for any other ButtonState.
                if (buttonState is PrimaryButtonState) {
                    composer.startReplaceableGroup(-1337794667)
                    // Only the low changed bits of flags (mask 0xe) are forwarded, combined with
                    // fixed bits.
                    ActionButton(
                        payload as Modifier, buttonState.enabled, buttonState.iconRes, null, 4, buttonState.onClick, null,
                        p0_2.C(composer, -1550626962, ButtonContent(buttonState, 0)), composer,
                        (flags and 0xe) or 0xc06000, 72
                    )
                    composer.endReplaceableGroup()
                } else if (buttonState is SecondaryButtonState) {
                    composer.startReplaceableGroup(-1337793749)
                    val enabled = buttonState.enabled
                    val iconRes = buttonState.iconRes
                    val onClick = buttonState.onClick
                    androidx.room.migration.bundle.a_2.O(
                        payload as Modifier, enabled, false, onClick, iconRes, null, 4,
                        p0_2.C(composer, 616511569, ButtonContent(buttonState, 1)), composer,
                        (flags and 0xe) or 0xd80000, 36
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1337792857)
                    composer.endReplaceableGroup()
                }
            }

            10 -> ProductDetailsFragment.Screen(
                model as ProductDetailsFragment, payload as List<*>, composer, w_2.E1(flags or 1)
            )

            11 -> IxbeTorFragment.Screen(
                model as IxbeTorFragment, payload as TrolleyUiState, composer, w_2.E1(flags or 1)
            )

            12 -> ListItem(model as ListItemUiModel, payload as Function1<*, *>, composer, w_2.E1(flags or 1))

            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val horizontalPadding = 8.dp
                // Vertical padding is 12.dp and horizontal padding 8.dp on each side.
                val boxModifier = androidx.compose.foundation.layout.c_2.r(Modifier, 60f, 0f, 2)
                    .padding(vertical = 12.dp)
                    .padding(start = horizontalPadding, end = horizontalPadding)
                // A null iconRes leaves both leading and trailing painters null. Otherwise both
                // load the same drawable.
                val iconRes = model as Int?
                val label = payload as String
                // The Box is emitted inline. Every start call below has a matching end call in
                // reverse order, and a missing or reordered one corrupts the slot table.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.o(boxModifier)
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composer.startReusableNode()
                // On first insert a new layout node is created; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only on insert or when it differs from the
                // remembered one, which avoids a redundant apply on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val iconModifier = androidx.compose.foundation.layout.c_2.l(Modifier, 32f)
                // Each conditional painter load sits in its own group, so a switch between null
                // and non-null does not shift the slots that follow.
                composer.startReplaceableGroup(-1650834744)
                val leadingIcon = if (iconRes == null) null else loadPainter(iconRes, composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1650834670)
                val trailingIcon = if (iconRes != null) loadPainter(iconRes, composer) else null
                composer.endReplaceableGroup()
                w_2.b(
                    label, null, iconModifier, leadingIcon, trailingIcon, null, null, null, null, null, null,
                    0f, null, 0, composer, (flags and 0xe) or 0x91b0, 0, 16352
                )
                // Closing order mirrors the opening: content group, node, then the two outer
                // groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here flags is a string resource id for the body text, not changed bits.
                androidx.room.migration.bundle.a_2.p(
                    null, R.drawable.ic_outline_info, null,
                    w_2.v1(R.string.upfront_slot_no_slots_title, composer),
                    w_2.v1(flags, composer), false, false,
                    p0_2.C(composer, 385970407, CheckoutSlotActions(model as CheckoutUIModel, 8, payload as CheckoutFragment)),
                    composer, 14155776, 37
                )
            }

            15 -> au.com.melmeren.point.net.engine.k1_2.i(
                model as OrderSummaryContent, payload as () -> Unit, composer, w_2.E1(flags or 1)
            )

            16 -> PriceSummary(model as BigDecimal, payload as BigDecimal, composer, w_2.E1(flags or 1))

            17 -> OrderTrolleyCard(model as UICheckoutOrderTrolley, payload as () -> Unit, composer, w_2.E1(flags or 1))

            18 -> androidx.room.migration.bundle.a_2.J(
                model as UIOrderDetails, payload as () -> Unit, composer, w_2.E1(flags or 1)
            )

            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // One Row is emitted per tag. An empty tag list emits nothing.
                for (tag in (model as UICheckoutSlot).tags) {
                    // ALERT tags take the alert background and content pair, and all other types
                    // take the regular pair. Each case has its own group key.
                    val colors = if (tag.type == CheckoutSlotTagType.ALERT) {
                        composer.startReplaceableGroup(-1490572921)
                        val background = checkoutColors(composer).alertTagBackground
                        val content = checkoutColors(composer).alertTagContent
                        val alertColors = Pair(background, content)
                        composer.endReplaceableGroup()
                        alertColors
                    } else {
                        composer.startReplaceableGroup(-1490572785)
                        val background = checkoutColors(composer).tagBackground
                        val content = checkoutColors(composer).tagContent
                        val regularColors = Pair(background, content)
                        composer.endReplaceableGroup()
                        regularColors
                    }
                    val tagBackground = colors.first
                    val tagContent = colors.second
                    // 16 serves both as the corner radius in dp and as the info icon size.
                    val tagSize = 16f
                    // The clip comes before the clickable added below, so the press indication
                    // stays inside the rounded shape.
                    val tagModifier = Modifier
                        .background(tagBackground, RoundedCornerShape(tagSize.dp))
                        .clip(RoundedCornerShape(tagSize.dp))
                    val cta = tag.cta
                    val hasCta = cta != null
                    val onTagClick = payload as Function1<*, *>
                    // The click action is remembered per tag and callback even when the tag has no
                    // cta. It is only attached when hasCta is true.
                    composer.startReplaceableGroup(511388516)
                    val keysChanged = composer.changed(tag) or composer.changed(onTagClick)
                    var clickAction = composer.rememberedValue()
                    if (keysChanged || clickAction == Composer.Empty) {
                        val action = TagClickAction(tag, 15, onTagClick)
                        composer.updateRememberedValue(action)
                        clickAction = action
                    }
                    composer.endReplaceableGroup()
                    // Tags without a cta get no clickable, so they neither react to taps nor show
                    // a ripple.
                    val rowModifier = tagModifier
                        .thenIf(hasCta, Modifier.clickable(onClick = clickAction as () -> Unit))
                        .padding(horizontal = 8.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = androidx.compose.ui.layout.a_2.o(rowModifier)
                    if (composer.applier !is Applier<*>) {
                        kotlin.jvm.internal.j_2.s0()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    kotlin.jvm.internal.j_2.e1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Same rule as above: the key hash is applied only on insert or when it
                    // changes.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    materializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    SlotTagText(0, 26, tagContent, composer, null, null, null, tag.text)
                    composer.startReplaceableGroup(-1490571767)
                    // The info icon appears only for tags with a cta. It is tinted with the tag
                    // content colour and set 4.dp after the text.
                    if (cta != null) {
                        val infoIconModifier = androidx.compose.foundation.layout.c_2.l(Modifier, tagSize)
                            .padding(start = 4.dp)
                        TintedIcon(
                            loadPainter(R.drawable.ic_outline_info, composer), null, infoIconModifier, tagContent,
                            composer, 440, 0
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any kind outside 0–19 renders the slot selection button. The button is absent
                // when isButtonVisible is false.
                val selection = model as UIMelteZaSelection
                if (selection.isButtonVisible) {
                    // Bits 13–15 of flags move down to bits 7–9. For example, flags 0x2000 shr 6
                    // gives 0x80, and masking with 0x380 keeps 0x80.
                    PrimaryButton(
                        w_2.v1(R.string.upfront_slot_selection_primary_button, composer),
                        selection.isButtonEnabled, payload as () -> Unit, composer, (flags shr 6) and 0x380, 0
                    )
                }
            }
        }
    }
}
