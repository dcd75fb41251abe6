/*
 * Renders one of four pieces of transaction-history content chosen by variant, through a Function2
 * entry that unboxes the composer and flags and delegates to the Composer overload. Every branch
 * first runs the same skip test on the changed flags. Variants 0, 1 and the default then build a
 * layout node the same way. They open two replaceable groups, get a measure policy, create or
 * reuse the node, pass the measure policy and local map to j_2.e1, and call s.c_2.u for the
 * compound key hash when needed. They then run s.c_2.A, emit their content and finish with
 * s.c_2.C. Variant 2 emits no node and calls f3_2.a only when enabled.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import app.crashlytics.report.BannerContentKt
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import app.reflect.CoroutineLauncher
import app.shoppinglist.dao.AccessibilityUtils
import app.transactionhistory.details.TransactionDetailsComposableLambda
import app.ui.compose2.f3_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import transactionhistory.TransactionHistorySingletons

/**
 * Composable content for the transaction history screen. [variant] picks the content: the filter and
 * sort apply button (0), a plain button column (1), an optional action button (2) or the list title (other).
 */
class TransactionScreenContent private constructor(
    @JvmField val variant: Int,
    @JvmField val onClick: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val changed: Int,
    @JvmField val enabled: Boolean,
) : Lambda<Any>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * This constructor always yields variant 0. The other takes the variant explicitly, so codes
     * 1, 2 and any other value (the title content) are built through it.
     */
    constructor(onClick: kotlin.jvm.functions.Function0<Any?>, changed: Int, enabled: Boolean) : this(0, onClick, changed, enabled)

    constructor(enabled: Boolean, onClick: kotlin.jvm.functions.Function0<Any?>, changed: Int, variant: Int) :
        this(variant, onClick, changed, enabled)

    /**
     * All four branches unbox the same way and call the Composer overload, which does the real
     * dispatch. p2 must be a Number, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: kotlin.Unit = Unit
        when (variant) {
            0 -> {
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * startAlignment and modifier are shared by the three node-building branches. zero is the
     * value those branches pass to s.c_2.A alongside the group key 2058660585.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        val zero: Int = 0
        val startAlignment: a1.d_2 = w80.a_2.n
        val modifier: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
        val variant = this.variant
        val enabled = this.enabled
        val changed = this.changed
        when (variant) {
            // (changedFlags and 0xb) == 2 holds for flags such as 2 or 6 but not 3 or 10. Only
            // then, and only if the composer reports skipping, is the whole group skipped, and
            // every branch repeats this test.
            0 -> {
                // Skip when nothing changed and the composer can skip
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val onClick = this.onClick
                val isEnabled = this.enabled
                val impl = composer as androidx.compose.runtime.Composer
                // The keys -483455358 and -1323940314 are the same in variants 0, 1 and the
                // default. The composer matches groups by these keys across recompositions, so
                // they must stay constant.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = y.y_2.a(y.j_2.c, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val factory: z0.a_2 = u1.g_2.b
                val skippableUpdate: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.a_2.o(modifier)
                // Any other type of impl.applier ends in a thrown NullPointerException before a node is
                // started.
                if (impl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // The node is started only after the applier check passes, so a failed check
                // throws before anything is started.
                impl.startReusableNode()
                // When impl.inserting is set the node is built from the factory; otherwise B0 is called
                // instead.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(impl, localMap, u1.g_2.e)
                val setCompositeKeyHash: Function2<*, *, *> = u1.g_2.i
                // The composite key hash is written only when impl.inserting is set or the stored value
                // differs from the current one.
                if (impl.inserting || !z0_2.g(impl.rememberedValue(), compositeKeyHash)) {
                    s.c_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.A(impl, skippableUpdate, impl, zero, 2058660585)
                // applyLabel keys the semantics group below and is handed to v.e0_2.i. It reaches
                // the button only through that semantics modifier.
                val applyLabel = com.google.crypto.tink.internal.w_2.v1(R.string.accessibility_filter_and_sort_apply, impl)
                BannerContentKt.Divider(0.0f, 0, 7, 0L, impl, null)
                val buttonModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.a_2.q(modifier, 16)
                )
                // The value f0.m_2(28, onClick) is rebuilt and stored only when onClick changed or
                // the remembered value is identical to o10.i_2.e. Otherwise the stored instance is
                // reused, so the clickable modifier receives the same function object between
                // recompositions.
                impl.startReplaceableGroup(1157296644)
                val onClickChanged = impl.changed(onClick)
                var rememberedClick: Any? = impl.rememberedValue()
                val empty: io.sentry.hints.i_2 = o10.i_2.e
                if (onClickChanged || rememberedClick === empty) {
                    rememberedClick = f0.m_2(28, onClick)
                    impl.updateRememberedValue(rememberedClick)
                }
                impl.endReplaceableGroup()
                val clickableModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.n(
                    buttonModifier, false, null, null, rememberedClick as kotlin.jvm.functions.Function0<Any?>, 7
                )
                // Uses the same group key as the click group. semantics is recomputed from
                // applyLabel under the matching condition and must be a Function1, since y1.m_2.a
                // receives it cast as one.
                impl.startReplaceableGroup(1157296644)
                val labelChanged = impl.changed(applyLabel)
                val rememberedSemantics: Any? = impl.rememberedValue()
                val semantics: Any? =
                    if (labelChanged || rememberedSemantics === empty) v.e0_2.i(applyLabel, 7, impl) else rememberedSemantics
                impl.endReplaceableGroup()
                // The flags keep bits 4 to 6 and 7 to 9 of changed and add 0xc00. For example,
                // changed 0x1B0 gives 0x30, 0x180 and 0xc00, together 0xDB0. isEnabled and onClick
                // go straight to the button, while the clickable modifier carries the remembered
                // function.
                AccessibilityUtils.ActionButton(
                    y1.m_2.a(clickableModifier, semantics as kotlin.jvm.functions.Function1<Any?, Any?>), isEnabled, onClick,
                    FilterSortSingletons.applyButtonContent, impl, changed and 0x70 or 0xc00 or (changed and 0x380), 0
                )
                s.c_2.C(impl, false, true, false, false)
                return
            }
            1 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val isEnabled = this.enabled
                val onClick = this.onClick
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = y.y_2.a(y.j_2.c, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val factory: z0.a_2 = u1.g_2.b
                val skippableUpdate: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.a_2.o(modifier)
                if (impl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(impl, localMap, u1.g_2.e)
                val setCompositeKeyHash: Function2<*, *, *> = u1.g_2.i
                if (impl.inserting || !z0_2.g(impl.rememberedValue(), compositeKeyHash)) {
                    s.c_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.A(impl, skippableUpdate, impl, zero, 2058660585)
                BannerContentKt.Divider(0.0f, 0, 7, 0L, impl, null)
                // Same layout as variant 0 but without remembered click or semantics. The flags
                // add 0xc06 instead of 0xc00, so bits 1 and 2 are set too; for example, changed 0
                // yields 0xc06.
                AccessibilityUtils.ActionButton(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.q(modifier, 16)),
                    isEnabled, onClick, TransactionSingletons.buttonContent, impl,
                    changed and 0x70 or 0xc06 or (changed and 0x380), 0
                )
                s.c_2.C(impl, false, true, false, false)
                return
            }
            2 -> {
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // When enabled is false nothing is emitted. The flags move bits 19 to 21 of
                // changed to bits 4 to 6 and add 0xc06; for example, changed 0x100000 shifts to
                // 0x20, giving 0xc26.
                if (enabled) {
                    f3_2.a(
                        TransactionHistorySingletons.primaryContent, this.onClick, null,
                        TransactionHistorySingletons.secondaryContent, null, null, 0L, 0L, null, composer,
                        changed shr 15 and 0x70 or 0xc06, 500
                    )
                }
                return
            }
            else -> {
                // Serves every code other than 0, 1 and 2, each of which can only come through the
                // four-argument constructor.
                if ((changedFlags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceableGroup(-483455358)
                val measurePolicy: MeasurePolicy = y.y_2.a(y.j_2.c, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                val factory: z0.a_2 = u1.g_2.b
                val skippableUpdate: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.a_2.o(modifier)
                if (impl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(impl, localMap, u1.g_2.e)
                val setCompositeKeyHash: Function2<*, *, *> = u1.g_2.i
                if (impl.inserting || !z0_2.g(impl.rememberedValue(), compositeKeyHash)) {
                    s.c_2.u(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.A(impl, skippableUpdate, impl, zero, 2058660585)
                // The title only gets its actions when enabled
                if (enabled) {
                    // The enabled and disabled title bars open different group keys, 136375325 and
                    // 136375671, so the composer keeps them as separate groups. The enabled one
                    // passes a TransactionDetailsComposableLambda built from changed, code 2 and
                    // onClick, with trailing arguments 384 and 505. The disabled one passes null
                    // with 0 and 509.
                    impl.startReplaceableGroup(136375325)
                    CoroutineLauncher.TitleBar(
                        null,
                        com.google.crypto.tink.internal.w_2.v1(R.string.title_transaction_history_list, impl),
                        p0_2.C(impl, -1936881153, TransactionDetailsComposableLambda(changed, 2, this.onClick)),
                        null, null, 0L, 0L, 0.0f, false, impl, 384, 505
                    )
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(136375671)
                    CoroutineLauncher.TitleBar(
                        null,
                        com.google.crypto.tink.internal.w_2.v1(R.string.title_transaction_history_list, impl),
                        null, null, null, 0L, 0L, 0.0f, false, impl, 0, 509
                    )
                    impl.endReplaceableGroup()
                }
                // All three node-building branches end with this same s.c_2.C call after their
                // content.
                s.c_2.C(impl, false, true, false, false)
                return
            }
        }
    }
}
