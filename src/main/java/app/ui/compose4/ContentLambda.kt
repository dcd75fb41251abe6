/*
 * Replays a composable call during recomposition. Each instance stores a selector, two integer
 * values and four untyped arguments. invoke uses the selector to pick the target composable and
 * casts the arguments back to the types that composable expects. The constructors differ only in
 * how they order their parameters and whether they fix the selector, so the slot each argument
 * lands in must match the branch that reads it. Every branch forwards the Composer it receives,
 * and most derive a flags value from id with its lowest bit set, passing restoreForward unchanged
 * as the final argument.
 */
package app.ui.compose4

import com.dorredor.android.appmessages.ui.AppMessagesActivity
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorKt
import com.dorredor.android.productdetails.ui.ProductDetailsFragment

import app.ui.compose2.ColorPalette
import app.ui.compose2.ShapeSet
import androidx.compose.material.Typography

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer

import app.ui.animation.AnimationSpec
import app.ui.banners.Banners
import app.ui.chips.Chips
import app.ui.components.Components
import app.ui.drawing.ShapeStyle
import app.ui.graphics.ImagePainter
import app.ui.layout.SubcomposeState
import app.ui.lists.Lists
import androidx.compose.ui.Modifier
import app.ui.options.Option
import app.ui.prompts.Prompts
import app.ui.status.StatusInfo
import app.ui.status.StatusStyle
import app.ui.effects.UiText
import app.ui.theme.Themes
import app.ui.widgets.Widgets
import app.ui.window.DialogOptions
import app.ui.window.PopupOptions
import app.ui.window.Popups
import app.ui.window.PositionProvider

import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that calls one of several composables again, chosen by [kind],
 * with the arguments it captured.
 */
class ContentLambda(val id: Int,
                    val restoreForward: Int,
                    val kind: Int,
                    val productId: Any?,
                    val transaction: Any?,
                    val transactionType: Any?,
                    val action: Any?) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Builds a kind 8 instance. The parameter named transaction is the Modifier and lands in the
     * transaction slot, while the two UiText values go to productId and transactionType, matching
     * what the kind 8 branch casts.
     */
    constructor(id: Int, restoreForward: Int, transaction: Modifier, productId: UiText, transactionType: UiText, action: (Composer, Int) -> Unit) :
            this(id, restoreForward, 8, productId, transaction, transactionType, action)

    /**
     * Takes the selector explicitly as its last parameter and stores the rest untyped. The caller
     * must supply a kind whose branch casts each slot to the type given here, or invoke fails.
     */
    constructor(transaction: Modifier, productId: Any?, transactionType: Any?, action: Any?, id: Int, restoreForward: Int, kind: Int) :
            this(id, restoreForward, kind, productId, transaction, transactionType, action)

    /**
     * Builds a kind 17 instance, storing the fragment in productId, the painter in transactionType
     * and the label in action, which are the slots the kind 17 branch reads back.
     */
    constructor(fragment: ProductDetailsFragment, painter: ImagePainter, label: String, transaction: Modifier, id: Int, restoreForward: Int) :
            this(id, restoreForward, 17, fragment, transaction, painter, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 19, including negative values, falls through to the ChipGroup
        // branch.
        when (kind) {
            // Unlike the later branches, kind 0 passes id or 1 directly without wrapping it in E1.
            // With id 6 the value passed is 7, and an odd id such as 7 stays 7.
            0 -> com.google.android.play.core.oblanex.p0_2.b(productId, transaction as Modifier, transactionType as AnimationSpec,
                action as (Any?, Composer, Int) -> Unit, composer, id or 1,
                restoreForward)

            1 -> androidx.compose.foundation.lazy.layout.v_2.d(productId as () -> Any?, transaction as Modifier,
                transactionType as androidx.compose.foundation.lazy.layout.k0, action as Function2<Any?, Any?, Any?>, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            2 -> Themes.AppTheme(productId as ColorPalette, transaction as Typography, transactionType as ShapeSet,
                action as (Composer, Int) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            3 -> androidx.compose.material3.h_2.a(productId as () -> Unit, transaction as Modifier, transactionType as DialogOptions,
                action as (Composer, Int) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            4 -> androidx.compose.ui.layout.a_2.e(productId as SubcomposeState, transaction as Modifier,
                transactionType as Function2<Any?, Any?, Any?>, action as Function2<Any?, Any?, Any?>, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            5 -> Popups.Popup(productId as PositionProvider, transaction as () -> Unit, transactionType as PopupOptions,
                action as (Composer, Int) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            // Calls a member composable on the captured activity, so the activity instance itself
            // travels in the productId slot.
            6 -> (productId as AppMessagesActivity)
                .MessagesContent(transaction as MutableState<*>, transactionType as () -> Unit, action as (Any?) -> Unit, composer,
                    com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            7 -> androidx.room.migration.bundle.a_2.o0(transaction as Modifier, productId as String, transactionType as (Any?) -> Unit,
                action as (Any?) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            // This composable takes the plain int and gets its flags from restoreForward
            8 -> Components.TextPairItem(transaction as Modifier, id, productId as UiText, transactionType as UiText,
                action as (Composer, Int) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(restoreForward or 1))

            9 -> BrateNixSelectorKt.BrateNixSelector(transaction as Modifier, productId as BrateNixSelectorItem,
                transactionType as UiText, action as () -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            10 -> {
                val modifier = transaction as Modifier
                val title = productId as String
                // Both counts are cast as nullable Int, so a null stored in transactionType or
                // action passes through to NumberedTitle rather than failing the cast.
                Components.NumberedTitle(transactionType as Int?, action as Int?, title, modifier, composer,
                    com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)
            }

            11 -> Components.IconTitle(transaction as Modifier, productId as String, transactionType as ImagePainter,
                action as ImagePainter, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            // Prompt takes no Modifier; its four stored arguments are used as three strings and a
            // callback.
            12 -> Prompts.Prompt(productId as String, transaction as String, transactionType as String, action as () -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            // SelectionList receives the selection callback from productId and two lists from
            // transactionType and action; the casts do not check the list element types.
            13 -> Lists.SelectionList(transaction as Modifier, productId as (Any?) -> Unit, transactionType as List<Any?>,
                action as List<Any?>, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            14 -> Lists.OptionToggle(transaction as Modifier, productId as Option, transactionType as Option,
                action as (Any?) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            15 -> androidx.room.migration.bundle.a_2.j0(transaction as Modifier, productId as String, transactionType as String,
                action as () -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            16 -> Widgets.TextInput(transaction as Modifier, productId as String, transactionType as (Any?) -> Unit,
                action as () -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            17 -> {
                val fragment = productId as ProductDetailsFragment
                val painter = transactionType as ImagePainter
                val label = action as String
                val modifier = transaction as Modifier
                val flags = com.google.crypto.tink.internal.w_2.E1(id or 1)
                // ImageLabel takes the flags and restoreForward before the composer and its
                // content arguments, unlike the other branches, which pass the composer and the
                // integer values last.
                fragment.ImageLabel(flags, restoreForward, composer, modifier, painter, label)
            }

            18 -> Banners.Banner(productId as String, transaction as String, transactionType as String, action as ShapeStyle, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            19 -> Widgets.StatusCard(productId as StatusInfo, transaction as StatusStyle, transactionType as () -> Unit,
                action as () -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)

            else -> Chips.ChipGroup(transaction as Modifier, productId as List<Any?>, transactionType as (Any?) -> Unit,
                action as (Any?) -> Unit, composer,
                com.google.crypto.tink.internal.w_2.E1(id or 1), restoreForward)
        }
    }
}
