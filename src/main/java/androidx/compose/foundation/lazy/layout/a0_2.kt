/*
 * Holds the arguments of one of many composable calls and replays that call when invoked with a
 * Composer and a changed-flags value. The int field a selects the branch in invoke, and the other
 * five slots hold that branch's arguments as each constructor assigns them. A caller must
 * therefore use the constructor whose slot order matches the branch it selects. Most branches cast
 * the stored values back to their types and forward them to a function elsewhere, passing the
 * composer and the stored flags with bit 0 set. Branches 9 and 12 emit their UI inline.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.dorredor.android.core_ui.compose.component.ComponentModel
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import i0.a
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Typography
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle

class a0_2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Branch selector for invoke: values 0 through 21 each have their own branch, and any other
     * value falls to the final else.
     */
    @JvmField
    val a: Int

    /**
     * The role of c depends on the branch. Branches 0, 1, 14 and 19 pass c as a plain argument and
     * use d for flags. Branch 12 passes both c and d into its lambdas, and branch 9 uses only d.
     * Every other branch passes c or 1 as flags, with d passed alongside.
     */
    @JvmField
    val c: Int

    @JvmField
    val e: Any?

    @JvmField
    val b: Any?

    @JvmField
    val f: Any?

    @JvmField
    val d: Int

    /**
     * Sets a to 14, so invoke calls t00.e_2.p with count first and the two nullable ints read back
     * from e and b.
     */
    constructor(count: Int, first: Int?, second: Int?, onClick: Function0<*>, changed: Int) : super(2) {
        a = 14
        c = count
        e = first
        b = second
        f = onClick
        d = changed
    }

    /**
     * Sets a to 1; pinnedItemList goes into e and is cast back to h0_2 in branch 1.
     */
    constructor(key: Any?, index: Int, pinnedItemList: h0_2, content: Function2<*, *, *>, changed: Int) : super(2) {
        a = 1
        b = key
        c = index
        e = pinnedItemList
        f = content
        d = changed
    }

    /**
     * The three generic constructors differ only in parameter order: in each one, firstNumber
     * lands in c, secondNumber in d, and id becomes the branch selector.
     */
    constructor(first: Any?, firstNumber: Int, second: Any?, third: Any?, secondNumber: Int, id: Int) : super(2) {
        a = id
        e = first
        b = second
        f = third
        d = secondNumber
        c = firstNumber
    }

    constructor(first: Any?, second: Any?, firstNumber: Int, third: Any?, secondNumber: Int, id: Int) : super(2) {
        a = id
        e = first
        b = second
        c = firstNumber
        f = third
        d = secondNumber
    }

    constructor(first: Any?, second: Any?, third: Any?, firstNumber: Int, secondNumber: Int, id: Int) : super(2) {
        a = id
        e = first
        b = second
        f = third
        c = firstNumber
        d = secondNumber
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Each cast throws ClassCastException if the slot holds another type, so the constructor
        // used must match the branch that a selects.
        when (a) {
            // The expression d or 1 sets bit 0 of the stored flags before w_2.E1 receives them;
            // for d = 6 the value passed in is 7.
            0 -> v_2.h(e as b0_2, b, c, f, composer, w_2.E1(d or 1))
            1 -> v_2.e(b, c, e as h0_2, f as Function2<*, *, *>, composer, w_2.E1(d or 1))
            2 -> i0.i0_2.b(e as Function3<*, *, *, *>, b as Modifier, f as Function3<*, *, *, *>, composer, w_2.E1(c or 1), d)
            3 -> xg.a_2.p(e as i0.c6_2, b as Modifier, f as Function3<*, *, *, *>, composer, w_2.E1(c or 1), d)
            4 -> xg.a_2.Q(e as i0.e6_2, b as Modifier, f as Function3<*, *, *, *>, composer, w_2.E1(c or 1), d)
            5 -> androidx.compose.ui.layout.a_2.a(
                e as Modifier,
                b as Function2<*, *, *>,
                f as MeasurePolicy,
                composer,
                w_2.E1(c or 1),
                d
            )
            6 -> androidx.compose.ui.layout.a_2.d(
                e as s1.i1_2,
                b as Modifier,
                f as Function2<*, *, *>,
                composer,
                w_2.E1(c or 1),
                d
            )
            7 -> xg.a_2.c(e as Function1<*, *>, b as Modifier, f as Function1<*, *>, composer, w_2.E1(c or 1), d)
            8 -> kotlinx.coroutines.e0_2.h(
                e as Function0<*>,
                b as p2.j_2,
                f as Function2<*, *, *>,
                composer,
                w_2.E1(c or 1),
                d
            )
            9 -> {
                // Nothing changed since the last composition: skip the group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Branch 9 reads two references from the r2.o_2 held in e and places an image and
                // a text against them.
                val refs = s.c_2.l(e as r2.o_2)
                val imageRef = refs.d()
                val textRef = refs.i()
                // The image modifier is built by c_2.l with 100 and is then tied to imageRef
                // through r2.o_2.a with pa.k_2.s.
                val imageModifier = r2.o_2.a(androidx.compose.foundation.layout.c_2.l(Modifier, 100), imageRef, pa.k_2.s)
                androidx.compose.foundation.a_2.c(
                    dx.a_2.P0(R.drawable.ic_user_icon_background_big, composer), null, imageModifier,
                    null, null, 0.0f, null, composer, 56, 120
                )
                val textModifier = r2.o_2.a(Modifier, textRef, pa.k_2.t)
                // The text style is field a of the Typography that the composition local i0.m9_2.b
                // provides at this point in the tree.
                val textStyle = (composer.consume(i0.m9_2.b) as Typography).a
                // The flags come from d: shifting right by 3 and masking with 0xe keeps bits 1 to
                // 3 of the shifted value, so d = 24 gives 3, then 3 and 0xe gives 2.
                i0.j9_2.c(
                    f as String, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, (d shr 3) and 0xe, 0, 65532
                )
                return
            }
            10 -> v00.a1_2.z(e as Modifier, b as TextStyle, f as String, composer, w_2.E1(c or 1), d)
            11 -> xg.a_2.O(e as Modifier, b as ComponentModel, f as Function0<*>, composer, w_2.E1(c or 1), d)
            12 -> {
                // Nothing changed since the last composition: skip the group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val firstCallback = e as Function0<*>
                val filterState = b as ll.d_2
                val secondCallback = f as Function0<*>
                // Column layout node built inline, holding the title bar.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.o(Modifier)
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // On first composition a new node is created through factory, and on recomposition
                // the existing node is reused. The setters that follow apply to whichever node is
                // current.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from compoundKeyHash, so an unchanged hash costs no write.
                if (composer.inserting || !z0_2.g(composer.rememberedValue(), compositeKeyHash)) {
                    s.c_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.w(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
                // The title bar receives the screen title string and two composable lambdas, each
                // created under a fixed key. The first lambda is built from c and firstCallback,
                // the second from filterState, secondCallback and d.
                x40.i0_2.A(
                    null, w_2.v1(R.string.filter_and_sort_screen_title, composer),
                    p0_2.C(composer, 1203701738, dc.b_2(c, 14, firstCallback)), null,
                    p0_2.C(composer, -600455020, ml.i_2(filterState, secondCallback, d, 0)),
                    0L, 0L, 0.0f, false, composer, 24960, 489
                )
                s.c_2.C(composer, false, true, false, false)
                return
            }
            13 -> t00.e_2.N(e as y.t_2, b as Modifier, f as Function1<*, *>, composer, w_2.E1(c or 1), d)
            // Here d, not c, carries the flags, matching the first constructor.
            14 -> t00.e_2.p(c, e as Int?, b as Int?, f as Function0<*>, composer, w_2.E1(d or 1))
            15 -> androidx.room.migration.bundle.a_2.Y(
                e as Modifier,
                b as vn.q0_2,
                f as Function0<*>,
                composer,
                w_2.E1(c or 1),
                d
            )
            16 -> {
                val modifier = e as Modifier
                val icon = b as i1.c_2
                val text = f as String
                // Unlike most branches, xn.y0_2.a takes the flags and d before the composer.
                xn.y0_2.a(w_2.E1(c or 1), d, composer, modifier, icon, text)
            }
            17 -> androidx.room.migration.bundle.a_2.r(
                e as Modifier,
                b as Function0<*>,
                f as Function0<*>,
                composer,
                w_2.E1(c or 1),
                d
            )
            18 -> t00.e_2.B(e as Modifier, b as xn.g2_2, f as Function0<*>, composer, w_2.E1(c or 1), d)
            // The LazyListState sits in b, and c is passed as a plain int between the state and
            // the callback.
            19 -> t00.e_2.d0(e as y.z_2, b as LazyListState, c, f as Function1<*, *>, composer, w_2.E1(d or 1))
            20 -> {
                val fragment = e as ProductDetailsFragment
                val modifier = b as Modifier
                val onClick = f as Function0<*>
                // The fragment held in e renders the list itself; as in branch 16, the flags and d
                // come first.
                fragment.renderLazyList(w_2.E1(c or 1), d, composer, modifier, onClick)
            }
            21 -> ov.j_2.g(e as Modifier, b as iu.c_2, f as Function1<*, *>, composer, w_2.E1(c or 1), d)
            else -> dx.a_2.n(e as String, b as Modifier, f as Function3<*, *, *, *>, composer, w_2.E1(c or 1), d)
        }
    }
}
