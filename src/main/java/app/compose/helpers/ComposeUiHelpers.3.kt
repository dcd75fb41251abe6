package app.compose.helpers

import a2.d0_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.o0_2
import androidx.lifecycle.b0_2
import app.comparison.ComparisonRowContent
import app.content.ComposableContent
import app.layout.AlignedRow
import app.layout.HorizontalPlacement
import app.layout.VerticalPlacement
import app.pricing.DefaultToggleAction
import app.pricing.InputFieldRestart
import app.product.sort.SortOptionItem
import app.injection.ServiceFactory
import app.shared.AppUtils
import app.state.UiState
import app.suggestedlist.CardListContent
import app.suggestedlist.CardListRestart
import app.theme.AppTheme
import app.ui.ModifierExtensions
import com.adobe.marketing.mobile.Event
import com.dorredor.android.core_ui.compose.component.IndexedNoOpLambda
import com.google.android.play.core.assetpacks.p0_2
import app.ui.compose2.j9_2
import app.ui.compose2.w0_2
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.h2_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import app.ui.compose3.h3_2
import app.ui.compose3.j1_2
import app.ui.compose3.o2_2
import app.ui.compose4.n0_2
import app.ui.compose6.b1_2

abstract class ComposeUiHelpers : ComposableContent {
    companion object {
        @JvmField
        val defaultFactory = ServiceFactory(14)

        @JvmField
        val gridIndices = intArrayOf(0, 4, 1, 5)

        /**
         * Draws a column with a header row (optional label, the content title and a favourite
         * toggle), a price row, optional helper text and an optional hint link. Each bit of
         * defaults marks one parameter as defaulted. Only modifier (bit 0x1), placeholder (0x200),
         * onTextChange (0x800) and onCountChange (0x1000) are replaced with defaults; the others
         * are used as passed.
         */
        @JvmStatic
        fun drawInputField(
            modifier: a1.m_2?,
            content: String?,
            label: String?,
            count: Double?,
            hint: String?,
            color: f1.r_2?,
            showPrice: Boolean,
            errorText: String?,
            helperText: String?,
            placeholder: String?,
            isActionFocusable: Boolean,
            onTextChange: (() -> Unit)?,
            onCountChange: (() -> Unit)?,
            startRestartGroup: p0.i_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composer = startRestartGroup as p0.y_2
            composer.n0(1265250364)
            // Each parameter owns three bits of changed and dirty, in declaration order, starting
            // at bit 1 (mask 0xe). A slot the caller already filled is kept. Otherwise it becomes
            // 6 when defaulted, or 4 or 2 from the composer's comparison. For count (mask 0x1c00)
            // that gives 3072, 2048 or 1024.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(content)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(label)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(count)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(hint)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(color)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.i(showPrice)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.h(errorText)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.h(helperText)) 67108864 else 33554432)
            }
            val placeholderDefault = defaults and 0x200
            if (placeholderDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.h(placeholder)) 536870912 else 268435456)
            }
            // Ten slots fill the first Int, so the last three parameters go in dirty1, which is
            // built from changed1 the same way.
            var dirty1: Int
            if ((defaults and 0x400) != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                dirty1 = changed1 or (if (composer.i(isActionFocusable)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val onTextChangeDefault = defaults and 0x800
            if (onTextChangeDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.j(onTextChange)) 32 else 16)
            }
            val onCountChangeDefault = defaults and 0x1000
            if (onCountChangeDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.j(onCountChange)) 256 else 128)
            }
            val currentPlaceholder: String?
            val currentOnTextChange: (() -> Unit)?
            val currentOnCountChange: (() -> Unit)?
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composer.K()) {
                composer.g0()
                // On a skip, the passed values are kept as they are, so the restart below re-runs
                // with the same arguments.
                currentPlaceholder = placeholder
                currentOnTextChange = onTextChange
                currentOnCountChange = onCountChange
            } else {
                val modifierCompanion = a1.j_2.c
                if (modifierDefault != 0) {
                    currentModifier = modifierCompanion
                }
                // A defaulted onCountChange becomes null, which keeps the hint further down from
                // being clickable.
                currentPlaceholder = if (placeholderDefault != 0) null else placeholder
                currentOnTextChange = if (onTextChangeDefault != 0) DefaultToggleAction.INSTANCE else onTextChange
                currentOnCountChange = if (onCountChangeDefault != 0) null else onCountChange

                // Outer column
                val spacing = 6f
                // spacing (6) and textPadding (16) are reused by the price row and the helper and
                // hint padding, so changing them moves those parts too.
                val verticalArrangement = y.j_2.i(spacing)
                composer.m0(-483455358)
                val columnAlignment = w80.a_2.n
                val columnPolicy = y.y_2.a(verticalArrangement, columnAlignment, composer)
                composer.m0(-1323940314)
                val columnKeyHash = composer.N
                val columnLocals = composer.q()
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(currentModifier)
                // Kotlin evaluates shl, and and or strictly left to right here. For dirty and 0xe
                // = 4: (4 or 0x30) shl 3 = 0x1a0, and 0x70 = 0x20, shl 9 = 0x4000, and 0x1c00 = 0,
                // or 6 = 6. The shift lands above 0x1c00, so the result is 6 for any dirty.
                val columnFlags = ((((dirty and 0xe) or 0x30) shl 3) and 0x70) shl 9 and 0x1c00 or 6
                // Every node below needs an applier of type p0.d_2. The one check is reused for
                // the row and the text column, and each of those throws before emitting if it
                // fails.
                val hasApplier = composer.a is p0.d_2
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.p0()
                if (composer.M) {
                    composer.p(nodeFactory)
                } else {
                    composer.B0()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                if (composer.M || composer.N() != columnKeyHash) {
                    s.c_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // (6 shr 3) and 0x70 is 0.
                s.c_2.w((columnFlags shr 3) and 0x70, columnContent, o2_2(composer), composer, 2058660585)

                // Header row
                val rowAlignment = w80.a_2.k
                composer.m0(693286680)
                val rowPolicy = b1_2.a(y.j_2.a, rowAlignment, composer)
                composer.m0(-1323940314)
                val rowKeyHash = composer.N
                val rowLocals = composer.q()
                val rowContent = androidx.compose.ui.layout.a_2.o(modifierCompanion)
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.p0()
                if (composer.M) {
                    composer.p(nodeFactory)
                } else {
                    composer.B0()
                }
                kotlin.jvm.internal.j_2.e1(composer, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, rowLocals, setLocals)
                if (composer.M || composer.N() != rowKeyHash) {
                    s.c_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                s.c_2.w(0, rowContent, o2_2(composer), composer, 2058660585)
                // A weight must be greater than zero; the fixed 1.0f always passes.
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight ${1.0f}; must be greater than zero"
                    throw IllegalArgumentException(message)
                }
                // With weight 1 and fill set, the text column takes the width left over after the
                // favourite toggle.
                val weightElement: LayoutWeightElement = j1.k0.b(1.0f, true, modifierCompanion)
                val textPadding = 16f
                val textColumnModifier = androidx.compose.foundation.layout.a_2.u(weightElement, 0.0f, textPadding, 4f, 0.0f, 9)

                // Label and title column
                composer.m0(-483455358)
                val textColumnPolicy = y.y_2.a(y.j_2.c, columnAlignment, composer)
                composer.m0(-1323940314)
                val textColumnKeyHash = composer.N
                val textColumnLocals = composer.q()
                val textColumnContent = androidx.compose.ui.layout.a_2.o(textColumnModifier)
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.p0()
                if (composer.M) {
                    composer.p(nodeFactory)
                } else {
                    composer.B0()
                }
                kotlin.jvm.internal.j_2.e1(composer, textColumnPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, textColumnLocals, setLocals)
                if (composer.M || composer.N() != textColumnKeyHash) {
                    s.c_2.u(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                com.google.android.play.core.assetpacks.a0_2.t(0, textColumnContent, o2_2(composer), composer, 2058660585, 1964533567)
                // The label row is drawn only for a non-null, non-empty label. The title from
                // content is always drawn, even when content is null.
                if (!label.isNullOrEmpty()) {
                    val labelTypography = h0.l_2.Q(composer).j
                    j9_2.c(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        d0_2.b(16777214, AppTheme.colors(composer).textSecondary, 0L, 0L, 0L, null, labelTypography, null, null, null, null, null),
                        composer, (dirty shr 6) and 0xe, 0, 65534,
                    )
                }
                composer.x(false)
                val titleTypography = h0.l_2.Q(composer).j
                val fontWeight = f2.d0_2.n
                val titleStyle = d0_2.b(16777210, AppTheme.colors(composer).textPrimary, 0L, 0L, 0L, null, titleTypography, null, fontWeight, null, null, null)
                j9_2.c(
                    content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, (dirty shr 3) and 0xe, 0, 65534,
                )
                s.c_2.C(composer, false, true, false, false)
                val toggleFlags = dirty1 shl 3
                // Shifting dirty1 left by 3 moves the isActionFocusable slot to bits 3–5 and the
                // onTextChange slot to bits 6–8. Those match FavouriteToggle's second and third
                // parameters.
                FavouriteToggle(null, isActionFocusable, currentOnTextChange, composer, (toggleFlags and 0x70) or (toggleFlags and 0x380), 1)
                s.c_2.C(composer, false, true, false, false)

                // Price row
                AlignedRow.render(
                    androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.c_2.f(modifierCompanion), 0.0f, spacing, textPadding, 0.0f, 9),
                    null, HorizontalPlacement.Start, 0.0f, VerticalPlacement.Center, 0.0f, null,
                    p0_2.C(composer, -611110356, w0_2(showPrice, count, errorText, dirty, currentPlaceholder)),
                    composer, 12607878, 106,
                )
                composer.m0(-940672667)
                // Helper text is drawn only when non-null and non-empty.
                if (!helperText.isNullOrEmpty()) {
                    val helperModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, textPadding, 0.0f, 11)
                    val helperTypography = h0.l_2.Q(composer).j
                    val helperStyle = d0_2.b(16777214, AppTheme.colors(composer).textSecondary, 0L, 0L, 0L, null, helperTypography, null, null, null, null, null)
                    j9_2.c(
                        helperText, helperModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helperStyle,
                        composer, ((dirty shr 24) and 0xe) or 0x30, 0, 65532,
                    )
                }
                composer.x(false)
                composer.m0(2072347371)
                // The hint is drawn only when non-null and non-empty, whether or not it is
                // clickable.
                if (!hint.isNullOrEmpty()) {
                    val hintModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, textPadding, 0.0f, 11)
                    val clickable = currentOnCountChange != null
                    composer.m0(-492369756)
                    val remembered = composer.N()
                    // s.c_2.s is called only when the stored value is o10.i_2.e. Otherwise the
                    // stored interaction source is reused, so it persists across recompositions.
                    val interactionSource = if (remembered === o10.i_2.e) s.c_2.s(composer) else remembered
                    composer.x(false)
                    // The hint only becomes clickable when a count action is provided
                    val linkModifier = ModifierExtensions.thenIf(
                        hintModifier, clickable,
                        androidx.compose.foundation.a_2.m(
                            modifierCompanion, interactionSource as x.m_2,
                            m0.u_2.a(false, 0.0f, h0.l_2.O(composer).j(), composer, 0, 3), false, null,
                            currentOnCountChange ?: IndexedNoOpLambda.NO_OP, 28,
                        ),
                    )
                    val linkTypography = h0.l_2.Q(composer).j
                    val linkStyle = d0_2.b(
                        16777210, if (color != null) color.a else f1.r_2.h, 0L, 0L, 0L, null, linkTypography, null, fontWeight,
                        null, null, null,
                    )
                    j9_2.c(
                        hint, linkModifier, 0L, 0L, null, null, null, 0L,
                        if (currentOnCountChange != null) l2.m_2.c else null, null, 0L, 0, false, 0, 0,
                        null, linkStyle, composer, (dirty shr 12) and 0xe, 0, 65276,
                    )
                }
                s.c_2.C(composer, false, false, true, false)
                composer.x(false)
            }
            // The restart gets the resolved modifier, placeholder and callbacks, plus the original
            // changed and defaults, so a re-run rebuilds the same dirty bits.
            val scope = composer.B()
            if (scope != null) {
                scope.b(
                    InputFieldRestart(
                        currentModifier, content, label, count, hint, color, showPrice, errorText, helperText,
                        currentPlaceholder, isActionFocusable, currentOnTextChange, currentOnCountChange,
                        changed, changed1, defaults,
                    )
                )
            }
        }

        @JvmStatic
        fun drawComparisonRow(
            modifier: a1.m_2?,
            product1: SortOptionItem,
            product2: SortOptionItem,
            onSellerSelected: (SortOptionItem?) -> Unit,
            startRestartGroup: p0.i_2,
            changed: Int,
            defaults: Int,
        ) {
            val composer = startRestartGroup as p0.y_2
            composer.n0(1611097214)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(product1)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(product2)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.j(onSellerSelected)) 2048 else 1024)
            }
            // 1170 is 0x492, meaning 2 in each of the four slots. The body is skipped only when
            // all four read 2 and composer.K() is true.
            if ((dirty and 0x16db) == 1170 && composer.K()) {
                composer.g0()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = a1.j_2.c
                }
                val modifierFlags = dirty and 0xe
                composer.m0(733328855)
                val boxPolicy = y.s_2.c(w80.a_2.b, false, composer)
                composer.m0(-1323940314)
                val keyHash = composer.N
                val locals = composer.q()
                val nodeFactory = u1.g_2.b
                val boxContent = androidx.compose.ui.layout.a_2.o(currentModifier)
                // This uses the same left-to-right evaluation as in drawInputField, so boxFlags is
                // 6 for any modifier slot.
                val boxFlags = ((modifierFlags shl 3) and 0x70) shl 9 and 0x1c00 or 6
                if (composer.a !is p0.d_2) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composer.p0()
                if (composer.M) {
                    composer.p(nodeFactory)
                } else {
                    composer.B0()
                }
                kotlin.jvm.internal.j_2.e1(composer, boxPolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, locals, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composer.M || composer.N() != keyHash) {
                    s.c_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                s.c_2.w((boxFlags shr 3) and 0x70, boxContent, o2_2(composer), composer, 2058660585)
                val optionLabel = com.google.crypto.tink.internal.w_2.v1(AppUtils.labelResId(product1.type), composer)
                // The row counts as selected when both items have the same id, so comparing an
                // item with itself always marks it selected.
                val isSelected = product1.id() == product2.id()
                xg.a_2.U(
                    null, null, 0L, 0L, null, 0.0f,
                    p0_2.C(composer, 1465944512, ComparisonRowContent(isSelected, onSellerSelected, product1, dirty, product2, optionLabel)),
                    composer, 1572864, 63,
                )
                s.c_2.C(composer, false, true, false, false)
            }
            val scope = composer.B()
            if (scope != null) {
                scope.b(n0_2(currentModifier, product1, product2, onSellerSelected, changed, defaults, 14))
            }
        }

        @JvmStatic
        fun drawCardList(
            products: List<*>,
            title: String?,
            subtitle: String?,
            state: UiState?,
            footerText: String?,
            onAddClick: (Any?) -> Unit,
            onRemoveClick: (Any?) -> Unit,
            onQuantityClick: (Any?) -> Unit,
            onDetailsClick: (Any?) -> Unit,
            onItemAction: (Any?, Any?) -> Unit,
            onBackClick: (() -> Unit)?,
            onRetryClick: (() -> Unit)?,
            startRestartGroup: p0.i_2,
            changed: Int,
            changed1: Int,
        ) {
            val composer = startRestartGroup as p0.y_2
            composer.n0(751308353)
            // No skipping check is done here. changed and changed1 go unchanged to both the
            // content and the restart.
            androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.layout.c_2.d(a1.j_2.c), null, false,
                p0_2.C(
                    composer, 532573975,
                    CardListContent(
                        changed, changed1, state, title, subtitle, footerText, products, onBackClick, onRetryClick,
                        onAddClick, onRemoveClick, onQuantityClick, onDetailsClick, onItemAction,
                    ),
                ),
                composer, 3078, 6,
            )
            val scope = composer.B()
            if (scope != null) {
                scope.b(
                    CardListRestart(
                        changed, changed1, state, title, subtitle, footerText, products, onBackClick, onRetryClick,
                        onAddClick, onRemoveClick, onQuantityClick, onDetailsClick, onItemAction,
                    )
                )
            }
        }

        // Appends "key=value" to the current text, separated by "|", when both key and value are present
        @JvmStatic
        fun appendKeyValue(current: String?, key: String?, value: String?): String? {
            // Example: current "a=1", key "b", value "2" gives "a=1|b=2". A blank key or value
            // returns current as it was, which may be null.
            val result: String? = if (isNullOrBlankText(key) || isNullOrBlankText(value)) {
                current
            } else {

                val pair = java.lang.String.format("%s=%s", key, value)
                // When current counts as blank, only the pair is returned, so a leading "|" never
                // appears.
                if (isNullOrBlankText(current)) {
                    pair
                } else {
                    val joined = java.lang.String.format("%s|%s", current, pair)
                    joined
                }
            }
            return result
        }

        @JvmStatic
        fun buildAlternateNamesMap(serialDescriptor: SerialDescriptor): Map<String, Int> {
            val elementsCount = serialDescriptor.elementsCount
            var namesMap: MutableMap<String, Int>? = null
            // Only the first o70.q_2 on each element is read; any further ones are ignored.
            for (i in 0 until elementsCount) {
                val elementAnnotations = serialDescriptor.getElementAnnotations(i)
                val arrayList = ArrayList<o70.q_2>()
                for (next in elementAnnotations) {
                    if (next is o70.q_2) {
                        arrayList.add(next)
                    }
                }
                val jsonNamesAnnotation = arrayList.firstOrNull()
                if (jsonNamesAnnotation != null) {
                    val names = jsonNamesAnnotation.names
                    if (names != null) {
                        for (str in names) {
                            // The map is created lazily and sized to elementsCount. A descriptor
                            // with no alternate names gets emptyMap() and never allocates one.
                            val map = namesMap ?: ConcurrentHashMap<String, Int>(serialDescriptor.elementsCount)
                            namesMap = map

                            // A name used twice throws JsonException naming both properties. This
                            // also applies when one element lists the same name twice; both names
                            // in the message are then the same property.
                            if (map.containsKey(str)) {
                                throw JsonException(
                                    "The suggested name '" + str + "' for property " + serialDescriptor.getElementName(
                                        i
                                    ) + " is already one of the names for property " + serialDescriptor.getElementName(
                                        map.getValue(str)
                                    ) + " in " + serialDescriptor
                                )
                            }
                            // Each alternate name maps to its element index.
                            map.put(str, i)
                        }
                    }
                }
            }

            return namesMap ?: emptyMap()
        }

        @JvmStatic
        fun collectFlowAsState(stateFlow: h2_2<*>, startRestartGroup: p0.i_2): j1_2 {
            val composer = startRestartGroup as p0.y_2
            composer.m0(743249048)
            val lifecycleOwner = composer.n(o0_2.d) as androidx.lifecycle.n0_2
            val lifecycleState = b0_2.STARTED
            val context = i40.j_2.a
            // The state is seeded from stateFlow.value, so it holds the current value before the
            // producer has run.
            val initialValue = stateFlow.value
            val currentLifecycle = lifecycleOwner.lifecycle
            composer.m0(1977777920)
            // The producer is keyed on the flow, the lifecycle, STARTED and the context; a new one
            // is launched when any of the four changes.
            val keys = arrayOf<Any?>(stateFlow, currentLifecycle, lifecycleState, context)
            val producer = i4.c_2(currentLifecycle, lifecycleState, context, stateFlow, null)
            var remembered = s.c_2.e(composer, 490154582, -492369756)
            // The state object is created only on the first pass and then reused, so a restarted
            // producer writes into the same state.
            if (remembered === o10.i_2.e) {
                remembered = dx.a_2.J0(initialValue)
                composer.z0(remembered)
            }
            composer.x(false)
            val state = remembered as j1_2
            com.google.crypto.tink.internal.w_2.l(Arrays.copyOf(keys, 4), h3_2(producer, state, null), composer)
            composer.x(false)
            composer.x(false)
            composer.x(false)
            return state
        }

        @JvmStatic
        fun createDatabaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String,
        ): v4.j0 {
            // A name made only of characters at or below a space (whitespace or control
            // characters) is rejected. In-memory databases need the other builder named in the
            // message.
            if (name.trim { it <= ' ' }.length == 0) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return v4.j0(context, klass, name)
        }

        @JvmStatic
        fun extractEventDetail(event: Event): Map<*, *>? {
            val eventData = event.getEventData()
            // This reads eventData["triggeredconsequence"]["detail"]. Missing event data skips
            // only the first lookup; the second still runs, with null as its source.
            val triggeredConsequence = if (eventData == null) null else com.google.crypto.tink.internal.w_2.n1(
                Any::class.java, eventData,
                "triggeredconsequence", null
            )
            return com.google.crypto.tink.internal.w_2.n1(
                Any::class.java, triggeredConsequence,
                "detail", null
            )
        }
    }
}
