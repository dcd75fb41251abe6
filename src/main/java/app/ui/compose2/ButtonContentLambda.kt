/*
 * Composes one of several pieces of button and filter UI, picked by kind when the lambda runs. The
 * three-argument invoke casts its untyped arguments and handles two kinds itself. Kind 0 hands its
 * two functions to contentWithAlpha, with an alpha of 1 when enabled and the passed fraction
 * otherwise. Kind 2 builds the category filter row. Every other kind goes to the RowScope invoke,
 * which builds a remembered ButtonLabel for kind 1 and, for any other kind, a row with a weighted
 * title and an optional caption coloured by enabled. What primaryText and secondaryText hold
 * depends on kind, so the constructor used must match the branch that reads them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import buttons.ButtonLabel
import categories.CategoryLevel
import categories.CategoryType
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import filtering.FilterSortState
import filterrows.FilterRows
import filters.CategoryLabels
import filters.FilterClick
import kotlin.jvm.internal.Lambda
import layoutoutlines.WeightOutlines
import messages.MessageFormats
import outlines.ComposeOutlines
import text.Labels
import theme.AppTheme
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable lambda shared by the button contents and the category filter row; [kind] selects which one runs.
 */
class ButtonContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * The composable-content constructor sets this to 0 and the title/subtitle constructor sets it
     * to 3; only the five-argument constructor accepts any value. Kinds 0 and 2 have their own
     * branches, and every other value ends in the RowScope invoke.
     */
    val kind: Int
    val enabled: Boolean
    /**
     * Holds the content function (kind 0), the label content (kind 1), the FilterSortState (kind
     * 2) or the title String (other kinds). secondaryText pairs with it as the materializer,
     * Modifier, click callback or nullable subtitle. The casts in invoke throw if a value does not
     * match its kind.
     */
    val primaryText: Any?
    val bits: Int
    val secondaryText: Any?

    constructor(bits: Int, title: String, subtitle: String?, enabled: Boolean) : super(3) {
        kind = 3
        this.enabled = enabled
        primaryText = title
        this.bits = bits
        secondaryText = subtitle
    }

    constructor(primaryText: Any?, enabled: Boolean, secondaryText: Any?, bits: Int, kind: Int) : super(3) {
        this.kind = kind
        this.primaryText = primaryText
        this.enabled = enabled
        this.secondaryText = secondaryText
        this.bits = bits
    }

    constructor(
        enabled: Boolean,
        content: Function2<Composer, Int, Unit>,
        materializer: ComposableLambda,
        bits: Int
    ) : super(3) {
        kind = 0
        this.enabled = enabled
        primaryText = content
        secondaryText = materializer
        this.bits = bits
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // When the change flags masked with 0x51 equal 16 and the composer is skipping,
                // the previous output is kept and nothing below runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val labelContent = primaryText as Function3<Any?, Composer, Int, Unit>
                val enabledValue: Any = enabled
                val modifier = secondaryText as Modifier
                composer.startReplaceableGroup(1618982084)
                val contentChanged = composer.changed(labelContent)
                // Uses the non-short-circuit or, so changed() is called on all three inputs on
                // every pass. bits is not among the keys, so a change to bits alone keeps the
                // stored ButtonLabel.
                val invalid = composer.changed(enabledValue) or contentChanged or composer.changed(modifier)
                var label = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered here yet, so the first
                // composition always creates a ButtonLabel.
                if (invalid || label === Composer.Empty) {
                    label = ButtonLabel(labelContent, bits, enabled, modifier)
                    composer.updateRememberedValue(label)
                }
                composer.endReplaceableGroup()
                androidx.compose.ui.layout.a_2.c(null, label as Function2<Composer, Int, Unit>, composer, 0, 1)
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val companion = Modifier.Companion
                val modifier = androidx.compose.foundation.layout.a_2.s(c_2.f(companion), 16f, 0.0f, 2)
                val title = primaryText as String
                val subtitle = secondaryText as String?
                composer.startReplaceableGroup(693286680)
                val measurePolicy = y.b1_2.a(y.j_2.a, w80.a_2.k, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.g_2.b
                val rowContent = androidx.compose.ui.layout.a_2.o(modifier)
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // Creates the node through factory only while the composer is inserting; on
                // recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                // Writes the key hash only when the node is new or the remembered value differs
                // from compositeKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeOutlines.startContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = MessageFormats.withValue("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val element = WeightOutlines.weight(1.0f, true, companion)
                val titleColor: Long
                // Each colour branch opens a group with its own key, so toggling enabled changes
                // which group the composer finds at this spot.
                if (enabled) {
                    composer.startReplaceableGroup(1435725655)
                    titleColor = AppTheme.colors(composer).enabledContent
                } else {
                    composer.startReplaceableGroup(1435725712)
                    titleColor = AppTheme.colors(composer).disabledContent
                }
                composer.endReplaceableGroup()
                // Passes bits shifted right by 3 and masked with 0xe. For example, bits = 48 gives
                // 48 shr 3 = 6, and 6 and 0xe = 6.
                Labels.label(bits shr 3 and 0xe, 8, titleColor, composer, element, null, TextAlign(5), title)
                composer.startReplaceableGroup(-1453146318)
                // A null subtitle leaves only the title in the row. A caption, when present, uses
                // the same enabled or disabled colour as the title.
                if (subtitle != null) {
                    val subtitleColor: Long
                    if (enabled) {
                        composer.startReplaceableGroup(1319319477)
                        subtitleColor = AppTheme.colors(composer).enabledContent
                    } else {
                        composer.startReplaceableGroup(1319319534)
                        subtitleColor = AppTheme.colors(composer).disabledContent
                    }
                    composer.endReplaceableGroup()
                    Labels.caption(0, 10, subtitleColor, composer, null, null, TextAlign(6), subtitle)
                }
                ComposeOutlines.endContent(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val fraction = (p1 as Number).toFloat()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low flag bits (mask 0xe) are zero, the composer is asked whether
                // fraction changed, and 4 or 2 is ORed in. For example, changed = 16 with the same
                // fraction gives dirty = 18, which passes the skip test below on a skipping
                // composer. With a new fraction, dirty = 20, masking gives 16, and the content
                // runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(fraction)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // An enabled item ignores fraction and always uses full alpha 1.0.
                val alpha = if (enabled) 1.0f else fraction
                contentWithAlpha(
                    primaryText as Function2<Composer, Int, Unit>,
                    secondaryText as Function2<Composer, Int, Unit>,
                    alpha,
                    composer,
                    bits shr 9 and 0xe
                )
            }
            1 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val state = primaryText as FilterSortState
                // A null selectedCategory falls back to initialCategory; if both are null, the
                // label ends up as an empty String.
                var category = state.selectedCategory
                val initialCategory = state.initialCategory
                if (category == null) {
                    category = initialCategory
                }
                var label: String?
                if (category != null) {
                    val topLevel = CategoryLevel.L1
                    val isTopLevel: Boolean
                    // isTopLevel is true only for a category at level L1 whose parent is null, or
                    // for which A1 returns false against both SEARCH_TERM and BOUGHT_BEFORE. Any
                    // other level yields false.
                    if (category.level == topLevel) {
                        val parent = category.parent
                        if (!(parent != null && androidx.room.migration.bundle.a_2.A1(parent, CategoryType.SEARCH_TERM))) {
                            val otherParent = category.parent
                            isTopLevel = !(otherParent != null &&
                                androidx.room.migration.bundle.a_2.A1(otherParent, CategoryType.BOUGHT_BEFORE))
                        } else {
                            isTopLevel = false
                        }
                    } else {
                        isTopLevel = false
                    }
                    label = CategoryLabels.categoryLabel(
                        category,
                        isTopLevel,
                        androidx.room.migration.bundle.a_2.A1(category, null),
                        enabled
                    )
                } else {
                    label = null
                }
                if (label == null) {
                    label = ""
                }
                val title = w_2.v1(R.string.product_filter_category, composer)
                val selected = state.selectedCategory
                // Compares ids through safe calls, so a missing category counts as a null id. For
                // example, selected null and initial id 7 give null != 7, so 1, while both null
                // give 0.
                val selectionChanged = if (selected?.id != initialCategory?.id) 1 else 0
                val description = ComposeOutlines.concat(w_2.v1(R.string.product_filter_category, composer), ", ", label)
                val clickLabel = w_2.w1(
                    R.string.accessibility_filter_and_sort_filter_item_tap,
                    arrayOf<Any?>(w_2.v1(R.string.product_filter_category, composer)),
                    composer
                )
                val onClick = secondaryText as Function0<Unit>
                composer.startReplaceableGroup(1157296644)
                val clickChanged = composer.changed(onClick)
                var remembered = composer.rememberedValue()
                // The FilterClick wrapper is keyed only on onClick. It is rebuilt when the
                // callback changes or nothing is remembered yet, and kept otherwise.
                if (clickChanged || remembered === Composer.Empty) {
                    remembered = FilterClick(25, onClick)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                FilterRows.filterItem(
                    null,
                    title,
                    label,
                    selectionChanged,
                    description,
                    clickLabel,
                    remembered as Function0<Unit>,
                    composer,
                    0,
                    1
                )
            }
            else -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
