/*
 * Stores the arguments of one composable call in a single object and replays them as a (Composer,
 * Int) function. Each constructor packs its arguments into the shared slots modifier, data, extra
 * and callback and fixes kind. invoke casts those slots back and calls the composable that kind
 * selects, passing changedBits with bit 0 set through w_2.E1 and defaultBits unchanged. Kind 7
 * instead lays out a product row inline: an image, a title and a quantity stepper, each positioned
 * against the others through three constraint references.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_ui.compose.component.ComponentConstraintLambda
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import com.google.crypto.tink.internal.w_2
import common.DetailsSection
import common.OptionSection
import common.themeColors
import constraints.ConstraintScope
import filters.FilterOption
import history.HistoryState
import interaction.InteractionHandle
import items.ProductItem
import labels.LabelledOptionRow
import lambdas.ItemConstraintLambda
import layoutsupport.createReferences
import options.OptionItem
import productlayout.ProductConstraints
import purchased.PurchasedItemsState
import quantity.QuantityStepper
import resources.loadPainter
import rows.StyledText
import rows.TextActionRow
import stepper.StepperOptions
import summary.SummaryModel
import text.TextSpec

// Re-invokes one of several composables with the captured arguments; kind selects which one.
class ComposeContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke. Constructors fix kinds 0, 1, 5, 7 and 8. The two constructors
     * that take kind as a parameter serve kinds 2 and 4 (label, item, onChange) and kinds 3 and 6
     * (owner, value, onAction). Kind 8, and any value without its own branch, falls to the else
     * branch.
     */
    val kind: Int
    /**
     * Holds a Modifier for every kind except 7, whose constructor stores a ConstraintScope here
     * instead. invoke casts to match the kind, so pairing a constructor with the wrong kind fails
     * with ClassCastException.
     */
    val modifier: Any?
    val extra: Any?
    val callback: Any?
    val flag: Boolean
    /**
     * data, extra and callback are untyped slots whose meaning depends on the constructor. For
     * kind 3, extra is the text and data the action. For kind 6, extra is the fragment whose
     * PurchasesContent is called and callback is the PurchasedItemsState.
     */
    val data: Any?
    val changedBits: Int
    /**
     * Passed unchanged as the last argument to every callee except in kind 7, where bits 7 to 9 of
     * it are moved into the stepper's flag word.
     */
    val defaultBits: Int

    constructor(
        modifier: Modifier,
        firstText: String,
        secondText: String,
        flag: Boolean,
        onAction: Function0<*>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        kind = 8
        this.modifier = modifier
        extra = firstText
        callback = secondText
        this.flag = flag
        data = onAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        modifier: Modifier,
        label: String,
        flag: Boolean,
        item: Any?,
        onChange: Function<*>,
        changedBits: Int,
        defaultBits: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.modifier = modifier
        data = label
        this.flag = flag
        extra = item
        callback = onChange
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        modifier: Modifier,
        state: HistoryState,
        summary: SummaryModel,
        flag: Boolean,
        onEvent: Function1<*, *>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        kind = 5
        this.modifier = modifier
        data = state
        extra = summary
        this.flag = flag
        callback = onEvent
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        modifier: Modifier,
        flag: Boolean,
        error: DomainException?,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        kind = 1
        this.modifier = modifier
        this.flag = flag
        extra = error
        data = firstAction
        callback = secondAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        owner: Any?,
        modifier: Modifier,
        value: Any?,
        flag: Boolean,
        onAction: Function0<*>,
        changedBits: Int,
        defaultBits: Int,
        kind: Int,
    ) {
        this.kind = kind
        extra = owner
        this.modifier = modifier
        callback = value
        this.flag = flag
        data = onAction
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        flag: Boolean,
        interaction: InteractionHandle,
        content: Function2<*, *, *>,
        changedBits: Int,
        defaultBits: Int,
    ) {
        kind = 0
        data = onClick
        this.modifier = modifier
        this.flag = flag
        extra = interaction
        callback = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    constructor(
        scope: ConstraintScope,
        onAction: Function0<*>,
        item: ProductItem,
        flag: Boolean,
        defaultBits: Int,
        onChange: Function1<*, *>,
    ) {
        kind = 7
        modifier = scope
        data = onAction
        extra = item
        this.flag = flag
        this.defaultBits = defaultBits
        callback = onChange
        // Fixed at 6 for this kind, but the kind 7 branch of invoke never reads it.
        changedBits = 6
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val cb = changedBits
        val db = defaultBits
        when (kind) {
            0 -> ClickableSlot(
                data as Function0<Unit>,
                modifier as Modifier,
                flag,
                extra as InteractionHandle,
                callback as Function2<Composer, Int, Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            1 -> androidx.room.migration.bundle.a_2.m(
                modifier as Modifier,
                flag,
                extra as DomainException?,
                data as Function0<Unit>,
                callback as Function0<Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            2 -> LabelledOptionRow(
                modifier as Modifier,
                data as String,
                flag,
                extra as OptionItem,
                callback as Function1<Any?, Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            3 -> TextActionRow(
                extra as String,
                modifier as Modifier,
                callback as TextSpec,
                flag,
                data as Function0<Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            4 -> OptionSection(
                modifier as Modifier,
                data as String,
                flag,
                extra as FilterOption,
                callback as Function3<Any?, Any?, Any?, Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            5 -> DetailsSection(
                modifier as Modifier,
                data as HistoryState,
                extra as SummaryModel,
                flag,
                callback as Function1<Any?, Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            6 -> (extra as TransactionHistoryDetailsViewPurchasesFragment).PurchasesContent(
                modifier as Modifier,
                callback as PurchasedItemsState,
                flag,
                data as Function0<Unit>,
                composer,
                w_2.E1(cb or 1),
                db,
            )
            7 -> {
                // Kotlin infix operators share one precedence and group left, so this reads
                // ((changed and 0xb) xor 2) == 0, meaning the masked bits equal exactly 2. For
                // example, changed = 6 gives 2, so a skipping composer jumps to the group end,
                // while changed = 3 gives 3 and always composes.
                if ((changed and 0xb xor 2) == 0) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The references come back in order: the first positions the image, the second the
                // title and the third the stepper. The title and stepper blocks below refer to
                // each other's references, so all three must exist before either block is built.
                val refs = createReferences(modifier as ConstraintScope)
                val imageRef = refs.first()
                val titleRef = refs.second()
                val stepperRef = refs.third()
                val item = extra as ProductItem
                val imageUrl = item.imageUrl
                // The same no-products drawable is loaded three times and passed as three separate
                // painter arguments. The modifier built from Modifier and 40f is constrained to
                // imageRef with ProductConstraints.image.
                w_2.b(
                    imageUrl,
                    null,
                    ConstraintScope.constrain(
                        androidx.compose.foundation.layout.c_2.l(Modifier, 40f),
                        imageRef,
                        ProductConstraints.image,
                    ),
                    loadPainter(R.drawable.ic_no_products, composer),
                    loadPainter(R.drawable.ic_no_products, composer),
                    loadPainter(R.drawable.ic_no_products, composer),
                    null, null, null, null, null, 0.0f, null, 0,
                    composer,
                    299056, 0, 16320,
                )
                val title = item.title
                val textColor = themeColors(composer).textColor
                val titleModifier = androidx.compose.foundation.layout.a_2.s(Modifier, 16f, 0.0f, 2)
                val flag = this.flag
                // Boxed so that the Any? overload of changed() is used as remember keys.
                val titleKey: Any = flag
                // Both remember groups below use the same key, so the composer tells them apart
                // only by their position within this call.
                composer.startReplaceableGroup(1618982084)
                // The title block is rebuilt only when flag or either neighbouring reference
                // changes, or on first composition while the slot still holds Composer.Empty. The
                // non-short-circuit or runs every changed() call each time, so each key keeps its
                // own slot.
                val titleInvalid = composer.changed(titleKey) or composer.changed(imageRef) or composer.changed(stepperRef)
                var titleBlock = composer.rememberedValue()
                if (titleInvalid || titleBlock === Composer.Empty) {
                    titleBlock = ComponentConstraintLambda(flag, imageRef, stepperRef, 2)
                    composer.updateRememberedValue(titleBlock)
                }
                composer.endReplaceableGroup()
                StyledText(
                    0,
                    24,
                    textColor,
                    composer,
                    ConstraintScope.constrain(titleModifier, titleRef, titleBlock as Function1<Any?, Unit>),
                    null,
                    null,
                    title,
                )
                val stepperModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.a_2.u(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
                    null,
                    3,
                )
                val stepperKey: Any = flag
                composer.startReplaceableGroup(1618982084)
                // Keys on flag, the title reference and the item itself, so a ProductItem that
                // changed() reports as different rebuilds the stepper block.
                val stepperInvalid = composer.changed(stepperKey) or composer.changed(titleRef) or composer.changed(item)
                var stepperBlock = composer.rememberedValue()
                if (stepperInvalid || stepperBlock === Composer.Empty) {
                    stepperBlock = ItemConstraintLambda(flag, titleRef, item, 5)
                    composer.updateRememberedValue(stepperBlock)
                }
                composer.endReplaceableGroup()
                // Receives item.quantity alongside 0 and item.maxQuantity, plus the callback
                // stored by the kind 7 constructor. The flag word shifts defaultBits up by 15 into
                // the 0x1c00000 mask, so defaultBits 0x80 becomes 0x400000, and OR'd with
                // 0x61b0c30 that gives 0x65b0c30.
                QuantityStepper(
                    ConstraintScope.constrain(stepperModifier, stepperRef, stepperBlock as Function1<Any?, Unit>),
                    true,
                    item.quantity,
                    0,
                    item.maxQuantity,
                    false,
                    true,
                    callback as Function1<Any?, Unit>,
                    StepperOptions.DEFAULT,
                    false,
                    composer,
                    db shl 15 and 0x1c00000 or 0x61b0c30,
                    512,
                )
            }
            else -> {
                // Kind 8 lands here: extra and callback hold firstText and secondText, and data
                // holds the action.
                k1_2.b(
                    modifier as Modifier,
                    extra as String,
                    callback as String,
                    flag,
                    data as Function0<Unit>,
                    composer,
                    w_2.E1(cb or 1),
                    db,
                )
            }
        }
    }
}
