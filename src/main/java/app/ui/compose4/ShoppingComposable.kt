/*
 * Holds five untyped values and two int masks and, when invoked with a composer and an int,
 * re-runs one of several composables chosen by variant. Each typed constructor fixes variant to a
 * value from 2 to 7 and stores its arguments in the generic fields. The matching branch of invoke
 * casts them back in the same order, so a constructor and its branch must change together.
 * Variants 0 and 1, and any value outside 0 to 7, are reachable only through the first
 * constructor. Variants 6 and 7 build their UI inline, reading and writing composer slots with the
 * remember pattern; every other branch forwards to a single function.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import android.content.res.Configuration
import com.dorredor.android.core_ui.compose.component.c3_2
import com.dorredor.android.core_ui.compose.component.d3_2
import com.dorredor.android.dortatia.R
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import app.ui.compose2.u3_2
import app.dispatch.s2_2
import i0.g
import i0.i
import i0.j
import f2.n
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.core.MutableTransitionState

/**
 * Restart callback shared by several composables; [variant] selects which one is invoked
 * again with the captured arguments.
 */
class ShoppingComposable : kotlin.jvm.internal.l_2, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke; the typed constructors set 2 to 7, and only the first
     * constructor can set any other value, which then falls to the else branch.
     */
    @JvmField val variant: Int
    /**
     * The five Any? fields are slots whose real types depend on variant: state is, for example, a
     * NavHostController for 5, an r2.o_2 for 6 and 7, a Transition for 2 and a two-argument
     * function for the else branch.
     */
    @JvmField val state: Any?
    @JvmField val modifier: Any?
    @JvmField val callback: Any?
    @JvmField val label: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int
    /**
     * flags is forwarded unchanged by every branch that calls out, and is masked with 0x70 for
     * each row in variant 7; variant 6 reads neither flags nor changed.
     */
    @JvmField val flags: Int

    /**
     * General constructor taking variant explicitly; here content must be a Function or null,
     * while the typed constructors also store Strings, MutableStates and other types in that slot.
     */
    constructor(
        state: Any?,
        modifier: Any?,
        callback: Any?,
        label: Any?,
        content: Function<*>?,
        changed: Int,
        flags: Int,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.state = state
        this.modifier = modifier
        this.callback = callback
        this.label = label
        this.content = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 5: the stored order matches the call in invoke (state, label, modifier, content,
     * callback), and content holds a String rather than a function.
     */
    constructor(
        state: androidx.navigation.NavHostController?,
        label: String?,
        modifier: androidx.compose.ui.Modifier?,
        content: String?,
        callback: kotlin.jvm.functions.Function1<Any?, Any?>?,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 5
        this.state = state
        this.label = label
        this.modifier = modifier
        this.content = content
        this.callback = callback
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 4: every slot except modifier holds a one-argument function, stored in the order
     * xg.a_2.d receives them.
     */
    constructor(
        callback: kotlin.jvm.functions.Function1<Any?, Any?>?,
        modifier: androidx.compose.ui.Modifier?,
        state: kotlin.jvm.functions.Function1<Any?, Any?>?,
        label: kotlin.jvm.functions.Function1<Any?, Any?>?,
        content: kotlin.jvm.functions.Function1<Any?, Any?>?,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 4
        this.callback = callback
        this.modifier = modifier
        this.state = state
        this.label = label
        this.content = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 6 takes no changed parameter and stores 0, because its branch reads the composer's
     * changedValue instead; flags is stored but never read there.
     */
    constructor(
        state: r2.o_2?,
        modifier: kotlin.jvm.functions.Function0<Any?>?,
        callback: c3_2?,
        label: kotlin.jvm.functions.Function0<Any?>?,
        content: fi.h_2?,
        flags: Int,
    ) : super(2) {
        this.variant = 6
        this.state = state
        this.modifier = modifier
        this.callback = callback
        this.label = label
        this.content = content
        this.flags = flags
        this.changed = 0
    }

    /**
     * Variant 7: label must be a MutableState holding a Number, compared in the branch against a
     * remembered height. content supplies the list of modes, and callback is handed to every row.
     */
    constructor(
        state: r2.o_2?,
        modifier: kotlin.jvm.functions.Function0<Any?>?,
        label: androidx.compose.runtime.MutableState<Any?>?,
        content: mq.f_2?,
        callback: kotlin.jvm.functions.Function1<Any?, Any?>?,
        flags: Int,
    ) : super(2) {
        this.variant = 7
        this.state = state
        this.modifier = modifier
        this.label = label
        this.content = content
        this.callback = callback
        this.flags = flags
        this.changed = 0
    }

    /**
     * Variant 3: the Boolean transition state goes in state and the MutableState in callback,
     * mirroring the argument order of u3_2.a.
     */
    constructor(
        state: MutableTransitionState<Boolean>?,
        callback: androidx.compose.runtime.MutableState<Any?>?,
        label: s2_2?,
        modifier: androidx.compose.ui.Modifier?,
        content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 3
        this.state = state
        this.callback = callback
        this.label = label
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * Variant 2 stores the t.b0_2 in label and the function in callback. Variant 1 reads those two
     * slots the other way round, callback as t.b0_2 and label as a String.
     */
    constructor(
        state: Transition?,
        modifier: androidx.compose.ui.Modifier?,
        label: t.b0_2?,
        callback: kotlin.jvm.functions.Function1<Any?, Any?>?,
        content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
        changed: Int,
        flags: Int,
    ) : super(2) {
        this.variant = 2
        this.state = state
        this.modifier = modifier
        this.label = label
        this.callback = callback
        this.content = content
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(composer: Any?, changedValue: Any?): Any? {
        // changedValue must be a Number or the cast throws. The result is always Unit,
        // whatever the branch does.
        invoke(composer as androidx.compose.runtime.Composer, (changedValue as Number).toInt())
        return Unit
    }

    /**
     * Branches that forward pass the stored changed with bit 0 set; variants 3, 4 and else also
     * pass that value through w_2.E1 first. Only variants 6 and 7 read changedValue. A slot
     * holding a type other than the one its branch casts to throws ClassCastException, and a null
     * in a non-null cast throws as well.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: androidx.compose.runtime.Composer, changedValue: Int) {
        // Compared by identity with rememberedValue() in each remember block below; a match means
        // the slot has not been filled yet.
        val emptyMarker = o10.i_2.e
        val modifierCompanion = androidx.compose.ui.Modifier
        when (variant) {
            // Variant 0 casts label to a1.c_2 and content to a four-argument function; a stored
            // changed of 6 reaches the call as 7, and 7 stays 7.
            0 -> f0.h1_2.I(
                state,
                modifier as androidx.compose.ui.Modifier?,
                callback as kotlin.jvm.functions.Function1<Any?, Any?>?,
                label as a1.c_2?,
                content as Function4<Any?, Any?, Any?, Any?, Any?>?,
                composer,
                changed or 1,
                flags
            )
            // Variant 1 calls a on the same p0_2 class that variant 2 calls c on, reading callback
            // as a t.b0_2 and label as a String.
            1 -> com.google.android.play.core.oblanex.p0_2.a(
                state,
                modifier as androidx.compose.ui.Modifier?,
                callback as t.b0_2?,
                label as String?,
                content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
                composer,
                changed or 1,
                flags
            )
            // Variant 2 needs state to be a Transition or null; the same slot holds other types in
            // other variants.
            2 -> com.google.android.play.core.oblanex.p0_2.c(
                state as Transition?,
                modifier as androidx.compose.ui.Modifier?,
                label as t.b0_2?,
                callback as kotlin.jvm.functions.Function1<Any?, Any?>?,
                content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
                composer,
                changed or 1,
                flags
            )
            // Example: a stored changed of 4 becomes 5, and u3_2.a receives w_2.E1(5), not 5
            // itself.
            3 -> u3_2.a(
                state as MutableTransitionState<Boolean>?,
                callback as androidx.compose.runtime.MutableState<Any?>?,
                label as s2_2?,
                modifier as androidx.compose.ui.Modifier?,
                content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?,
                composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1),
                flags
            )
            // Arguments follow the constructor order, so state reaches the third position even
            // though it is the first field declared.
            4 -> xg.a_2.d(
                callback as kotlin.jvm.functions.Function1<Any?, Any?>?,
                modifier as androidx.compose.ui.Modifier?,
                state as kotlin.jvm.functions.Function1<Any?, Any?>?,
                label as kotlin.jvm.functions.Function1<Any?, Any?>?,
                content as kotlin.jvm.functions.Function1<Any?, Any?>?,
                composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1),
                flags
            )
            // Variant 5 passes the NavHostController and the two strings to H, following the same
            // changed or 1 rule.
            5 -> androidx.room.migration.bundle.a_2.H(
                state as androidx.navigation.NavHostController?,
                label as String?,
                modifier as androidx.compose.ui.Modifier?,
                content as String?,
                callback as kotlin.jvm.functions.Function1<Any?, Any?>?,
                composer,
                changed or 1,
                flags
            )
            // Variant 6 places four pieces: the collection from l3_2.b, a clickable padded item,
            // the title and a second text. Each is anchored through r2.o_2.a to a value taken from
            // the components of state.
            6 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (((changedValue and 0xb) xor 2) == 0) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // state must be a non-null r2.o_2. topOffset, centerOffset and bottomOffset serve
                // below both as anchors and as remember keys, so they must be read before those
                // blocks run.
                val components = c_2.l(state as r2.o_2)
                val topOffset = components.d()
                val centerOffset = components.i()
                components.l()
                val bottomOffset = components.m()
                // components.b must itself be an r2.o_2. Its result anchors only the second text,
                // while that text's remembered lambda is keyed on the three offsets.
                val centerBarrier = (components.b as r2.o_2).b()
                // callback must be a c3_2 in this variant: its d feeds the collection, b the title
                // and c the second text.
                val stack = callback as c3_2
                val collection = dx.a_2.P0(stack.d, composer)
                val header = x40.i0_2.x1(composer).a
                l3_2.b(
                    collection,
                    null,
                    r2.o_2.a(modifierCompanion, topOffset, fh.f0_2.C),
                    header,
                    composer,
                    56,
                    0
                )
                val bottomModifier = r2.o_2.a(modifierCompanion, bottomOffset, fh.f0_2.D)
                val impl = composer as androidx.compose.runtime.Composer
                // The slot value is used as the interaction source unless it is the empty marker,
                // in which case c_2.s(impl) supplies the source.
                impl.startReplaceableGroup(-492369756)
                val rememberedSource = impl.rememberedValue()
                val interactionSource = if (rememberedSource === emptyMarker) c_2.s(impl) else rememberedSource
                impl.endReplaceableGroup()
                // label must be a kotlin.jvm.functions.Function0<Any?> at this point. The variant 6 constructor is the only one
                // that types it that way.
                val clickableModifier = androidx.compose.foundation.a_2.m(
                    bottomModifier,
                    interactionSource as MutableInteractionSource?,
                    m0.u_2.a(false, 0.0f, h0.l_2.O(impl).j(), impl, 0, 3),
                    false,
                    null,
                    label as kotlin.jvm.functions.Function0<Any?>?,
                    28
                )
                // The same 8f is passed in both padding positions of r.
                val padding = 8f
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(clickableModifier, padding, padding)
                rz.b_2.f(
                    (content as fi.h_2).b(impl),
                    null,
                    paddedModifier,
                    h0.l_2.O(impl).g(),
                    impl,
                    0,
                    2
                )
                val title = com.google.crypto.tink.internal.w_2.v1(stack.b, impl)
                val titleWeight = FontWeight.n
                val titleColor = x40.i0_2.x1(impl).a
                val titleStyle = h0.l_2.Q(impl).i
                // The title lambda is rebuilt only when topOffset or bottomOffset changed or the
                // slot is empty. Boolean or does not short-circuit, so both changed() calls always
                // run and each key is compared.
                impl.startReplaceableGroup(511388516)
                val titleChanged = impl.changed(topOffset) or impl.changed(bottomOffset)
                var titleConstraints = impl.rememberedValue()
                if (titleChanged || titleConstraints === emptyMarker) {
                    titleConstraints = com.dorredor.android.core_ui.compose.component.t1_2(topOffset, 4, bottomOffset)
                    impl.updateRememberedValue(titleConstraints)
                }
                impl.endReplaceableGroup()
                j9_2.c(
                    title,
                    r2.o_2.a(modifierCompanion, centerOffset, titleConstraints as kotlin.jvm.functions.Function1<Any?, Any?>?),
                    titleColor,
                    0L,
                    null,
                    titleWeight,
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
                    titleStyle,
                    impl,
                    196608,
                    0,
                    65496
                )
                val foreground = stack.c
                val newColor = x40.i0_2.x1(impl).b
                val container = h0.l_2.Q(impl).j
                // Same pattern keyed on three offsets: if only centerOffset changed, all three
                // changed() calls still run and a new d3_2 is stored.
                impl.startReplaceableGroup(1618982084)
                val descriptionChanged = impl.changed(topOffset) or impl.changed(bottomOffset) or impl.changed(centerOffset)
                var descriptionConstraints = impl.rememberedValue()
                if (descriptionChanged || descriptionConstraints === emptyMarker) {
                    descriptionConstraints = d3_2(topOffset, bottomOffset, centerOffset, 0)
                    impl.updateRememberedValue(descriptionConstraints)
                }
                impl.endReplaceableGroup()
                // The second text is anchored to centerBarrier rather than centerOffset, and
                // passes null where the title passed titleWeight.
                j9_2.c(
                    foreground,
                    r2.o_2.a(modifierCompanion, centerBarrier, descriptionConstraints as kotlin.jvm.functions.Function1<Any?, Any?>?),
                    newColor,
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
                    container,
                    impl,
                    0,
                    0,
                    65528
                )
            }
            // Variant 7 places a header image from drawable_shopping_method_top, then a column
            // with a title, a description and one row per mode from content. Consecutive elements
            // are separated using the 16f spacing.
            7 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (((changedValue and 0xb) xor 2) == 0) {
                    val skipping = composer as androidx.compose.runtime.Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val headerStack = state as r2.o_2
                headerStack.d()
                val orientationLocal = androidx.compose.ui.platform.o0_2.a
                val impl = composer as androidx.compose.runtime.Composer
                // True only when the Configuration reports ORIENTATION_LANDSCAPE; portrait and
                // undefined both give false.
                val isLandscape =
                    (impl.consume(orientationLocal) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE
                val refs = headerStack.c()
                val topOffset = refs.d()
                val centerOffset = refs.i()
                // The object from dx.a_2.J0(0) is stored once and reused on later passes; the size
                // callback below is keyed on that same object.
                impl.startReplaceableGroup(-492369756)
                var rememberedHeight = impl.rememberedValue()
                if (rememberedHeight === emptyMarker) {
                    rememberedHeight = dx.a_2.J0(0)
                    impl.updateRememberedValue(rememberedHeight)
                }
                impl.endReplaceableGroup()
                val barrier = rememberedHeight as androidx.compose.runtime.MutableState<Any?>
                // The comparison is strict: a remembered 500 against a label value of 400 gives
                // true, and equal values give false. Both values must be Numbers, or the cast
                // throws.
                val isOverflowing =
                    (barrier.value as Number).toInt() > ((label as androidx.compose.runtime.MutableState<Any?>).value as Number).toInt()
                val headerModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 361f),
                    205f
                )
                // The header lambda is rebuilt when either the landscape flag or the overflow flag
                // flips; both Booleans are boxed to Any? for changed().
                impl.startReplaceableGroup(511388516)
                val headerChanged = impl.changed(isLandscape as Any?) or impl.changed(isOverflowing as Any?)
                var headerConstraints = impl.rememberedValue()
                if (headerChanged || headerConstraints === emptyMarker) {
                    headerConstraints = oq.d_2(1, isLandscape, isOverflowing)
                    impl.updateRememberedValue(headerConstraints)
                }
                impl.endReplaceableGroup()
                // The image modifier applies the 361f and 205f calls from headerModifier before
                // anchoring to topOffset.
                val imageModifier = r2.o_2.a(headerModifier, topOffset, headerConstraints as kotlin.jvm.functions.Function1<Any?, Any?>?)
                androidx.compose.foundation.a_2.c(
                    dx.a_2.P0(R.drawable.drawable_shopping_method_top, composer),
                    null,
                    imageModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
                // cardWidth goes to t00.e_2.h1 twice, for the body and for the description, so
                // both receive the same 344f.
                val cardWidth = 344f
                val bodyModifier = r2.o_2.a(
                    androidx.compose.foundation.a_2.t(
                        t00.e_2.h1(modifierCompanion, cardWidth, composer, 0),
                        androidx.compose.foundation.a_2.r(composer)
                    ),
                    centerOffset,
                    fo.e_2.i
                )
                val spacing = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(bodyModifier, spacing)
                // When the barrier object is unchanged and the slot is filled, the stored callback
                // is reused; otherwise j1.k0.v(barrier, 15, impl) supplies one.
                impl.startReplaceableGroup(1157296644)
                val heightChanged = impl.changed(barrier)
                val rememberedSizeCallback = impl.rememberedValue()
                val onSized = if (heightChanged || rememberedSizeCallback === emptyMarker) {
                    j1.k0.v(barrier, 15, impl)
                } else {
                    rememberedSizeCallback
                }
                impl.endReplaceableGroup()
                val columnModifier = androidx.compose.ui.layout.a_2.q(paddedModifier, onSized as kotlin.jvm.functions.Function1<Any?, Any?>?)
                val arrangement = y.j_2.e
                val alignment = w80.a_2.o
                // Opens the groups and the node for the column. The measure policy comes from
                // arrangement and alignment, and the node is created when inserting and reused
                // otherwise.
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(arrangement, alignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val compoundKey = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(columnModifier)
                // impl.applier must be a androidx.compose.runtime.Applier. Anything else ends in a thrown NullPointerException
                // before any node work starts.
                if (impl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // The node must already be current: the measure policy and the local map are
                // passed to j_2.e1 together with u1.g_2.f and u1.g_2.e.
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setCompoundKey = u1.g_2.i
                // The compound key is written when inserting, or when z0_2.g returns false for the
                // remembered value and compoundKey.
                if (impl.inserting || !com.google.android.play.core.oblanex.z0_2.g(impl.rememberedValue(), compoundKey)) {
                    c_2.u(compoundKey, impl, compoundKey, setCompoundKey)
                }
                c_2.z(composer, columnContent, composer, 0)
                impl.startReplaceableGroup(2058660585)
                // Of the four padding values, only the second, 32f, is non-zero.
                val titleModifier =
                    androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 32f, 0.0f, 0.0f, 13)
                rz.b_2.s(
                    com.google.crypto.tink.internal.w_2.v1(R.string.select_shopping_mode_title, composer),
                    titleModifier,
                    0L,
                    TextAlign(3),
                    0,
                    0,
                    composer,
                    48,
                    52
                )
                // The description uses the card width and places 24f and spacing (16f) in the
                // second and fourth padding positions.
                val descriptionModifier = androidx.compose.foundation.layout.a_2.u(
                    t00.e_2.h1(modifierCompanion, cardWidth, composer, 0),
                    0.0f,
                    24f,
                    0.0f,
                    spacing,
                    5
                )
                val description =
                    com.google.crypto.tink.internal.w_2.v1(R.string.select_shopping_mode_description, composer)
                rz.b_2.i(0, 12, 0L, composer, descriptionModifier, null, TextAlign(3), description)
                impl.startReplaceableGroup(1290757206)
                // Each mode, in list order, gets an a_2.d call with the spacing modifier and then
                // a rz.b_2.J row; an empty list adds nothing after the description. flags and 0x70
                // keeps only bits 4 to 6, so 0x7F becomes 0x70.
                for (mode in (content as mq.f_2).a as List<mq.g_2>) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing),
                        composer,
                        6
                    )
                    rz.b_2.J(mode, callback as kotlin.jvm.functions.Function1<Any?, Any?>?, composer, flags and 0x70)
                }
                c_2.C(impl, false, false, true, false)
                impl.endReplaceableGroup()
            }
            else -> nt.g0_2.e(
                state as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
                modifier as String?,
                callback as String?,
                label as ImageBitmap?,
                content as kotlin.jvm.functions.Function0<Any?>?,
                composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1),
                flags
            )
        }
    }
}
