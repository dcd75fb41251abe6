/*
 * Packs several composable bodies into one Function2<Composer, Int, Unit> object. A constructor
 * stores up to six arguments, the caller's changed flags and a kind tag in untyped slots, and
 * invoke switches on kind to cast the slots back and run the matching body. Some kinds only
 * forward the slots to another function with the lowest flag bit set. The others first test the
 * incoming changed mask for skipping and then emit content through the Composer directly. Each
 * slot's type depends on kind, so a slot filled for one kind and read as another fails its cast at
 * runtime.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.i3_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import producttile.ProductTileUiModel
import section.SectionContent
import section.SectionState
import i0.j
import androidx.compose.animation.core.Transition
import androidx.compose.material.Colors

// Several composable lambdas share this class; kind selects which body runs.
class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Fixed to 11, 8, 6, 7 or 0 by the typed constructors; the two generic constructors and the
     * Function-typed one take it from the caller, so kinds 1, 2, 3, 4, 5, 9 and 10 can only come
     * from those. Any value not matched in invoke, including 11, runs the else branch.
     */
    @JvmField val kind: Int
    /**
     * Untyped slots whose meaning is set by kind; invoke casts them back, so filling them with the
     * wrong types only fails when invoke runs, not at construction. changedFlags is the flag word
     * captured when the lambda was built, separate from the changed argument passed to invoke.
     */
    @JvmField val param0: Any?
    @JvmField val param1: Any?
    @JvmField val param2: Any?
    @JvmField val changedFlags: Int
    /**
     * Constructor parameters are matched to fields by name, so a constructor may list param3
     * before param2 and the fields still line up with what invoke reads.
     */
    @JvmField val param3: Any?
    @JvmField val param4: Any?
    @JvmField val param5: Any?

    constructor(
        param0: Modifier, param1: SectionState, param2: Function1<*, *>, changedFlags: Int,
        param3: Function1<*, *>, param4: Function1<*, *>, param5: Function1<*, *>
    ) : super(2) {
        // Kind 11 has no branch of its own and is handled by the else branch in invoke.
        kind = 11
        this.param0 = param0
        this.param1 = param1
        this.param2 = param2
        this.changedFlags = changedFlags
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
    }

    /**
     * Assigns the three strings to param3, param4 and param5 and the callback to param2, which is
     * the order kind 8 reads them back in.
     */
    constructor(
        param0: ProductDetailsFragment, param1: i1.c_2, param3: String, param4: String, param5: String,
        param2: Function1<*, *>, changedFlags: Int
    ) : super(2) {
        kind = 8
        this.param0 = param0
        this.param1 = param1
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
        this.param2 = param2
        this.changedFlags = changedFlags
    }

    /**
     * Generic form with changedFlags second; apart from argument order it stores the same thing as
     * the next constructor.
     */
    constructor(
        param0: Any?, changedFlags: Int, param1: Any?, param2: Any?, param3: Any?, param4: Any?, param5: Any?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.param0 = param0
        this.changedFlags = changedFlags
        this.param1 = param1
        this.param2 = param2
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
    }

    constructor(
        param0: Any?, param1: Any?, param2: Any?, param3: Any?, param4: Any?, param5: Any?, changedFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.param0 = param0
        this.param1 = param1
        this.param2 = param2
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
        this.changedFlags = changedFlags
    }

    /**
     * param5 is typed only as Function here, so invoke's cast for the chosen kind is the first
     * real type check on it.
     */
    constructor(
        param0: Any?, param2: Function1<*, *>, param1: Any?, param3: Any?, param4: Any?, param5: Function<*>,
        changedFlags: Int, kind: Int
    ) : super(2) {
        this.kind = kind
        this.param0 = param0
        this.param2 = param2
        this.param1 = param1
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
        this.changedFlags = changedFlags
    }

    constructor(
        param0: StateFlow<*>, param1: StateFlow<*>, param3: Function2<*, *, *>, param2: Function1<*, *>,
        param4: Function0<*>, param5: Function1<*, *>, changedFlags: Int
    ) : super(2) {
        kind = 6
        this.param0 = param0
        this.param1 = param1
        this.param3 = param3
        this.param2 = param2
        this.param4 = param4
        this.param5 = param5
        this.changedFlags = changedFlags
    }

    constructor(
        param0: androidx.compose.runtime.MutableState<*>, param2: Function1<*, *>, changedFlags: Int, param1: Function0<*>,
        param3: Function0<*>, param4: Function1<*, *>, param5: Function1<*, *>
    ) : super(2) {
        kind = 7
        this.param0 = param0
        this.param2 = param2
        this.changedFlags = changedFlags
        this.param1 = param1
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
    }

    /**
     * Kind 0 also passes param4 and param5 into the inner content built by m_2.
     */
    constructor(
        param0: Transition<*>, param1: Any?, changedFlags: Int, param2: Function1<*, *>, param3: x_2<*>,
        param4: Function4<*, *, *, *, *>, param5: y0.u_2<*>
    ) : super(2) {
        kind = 0
        this.param0 = param0
        this.param1 = param1
        this.changedFlags = changedFlags
        this.param2 = param2
        this.param3 = param3
        this.param4 = param4
        this.param5 = param5
    }

    /**
     * changed is used only for the skip test; every call passed on to another function uses
     * changedFlags from construction, so a recomposition with new flags does not alter what is
     * forwarded.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed masked with 11 equals exactly 2 and the composer reports
                // skipping: changed = 2 gives 2 xor 2 = 0 and may skip, while changed = 3 or 10
                // gives a nonzero result and the body runs.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }

                val transitionSpec = param2 as Function1<Any?, Any?>
                val rootScope = param3 as x_2<*>

                // Keyed remember: the spec is computed by transitionSpec(rootScope) on first
                // composition only, and later passes read the cached value, so a different
                // transitionSpec has no effect after the first run.
                composer.startReplaceableGroup(-492369756)
                var rememberedSpec = composer.rememberedValue()
                if (rememberedSpec === Composer.Empty) {
                    rememberedSpec = transitionSpec(rootScope) as m0_2
                    composer.updateRememberedValue(rememberedSpec)
                }
                composer.endReplaceableGroup()
                val specOnEnter = rememberedSpec as m0_2

                val transition = param0 as Transition<*>
                // Used as the key of the next group: composer.changed returns true when this
                // Boolean differs from the last composition, which forces the exit value to be
                // recomputed.
                val isSegmentTarget = transition.c().c() == param1
                composer.startReplaceableGroup(1157296644)
                val exitKeyChanged = composer.changed(isSegmentTarget as Any?)
                var rememberedExit = composer.rememberedValue()
                if (exitKeyChanged || rememberedExit === Composer.Empty) {
                    // When the target matches param1 the fixed value z0_2.b is used; otherwise
                    // transitionSpec is called again, not read from the cached spec, and its b
                    // field is taken.
                    rememberedExit = if (transition.c().c() == param1) z0_2.b
                    else (transitionSpec(rootScope) as m0_2).b
                    composer.updateRememberedValue(rememberedExit)
                }
                composer.endReplaceableGroup()
                val exit = rememberedExit as z0_2

                composer.startReplaceableGroup(-492369756)
                var rememberedChildData = composer.rememberedValue()
                if (rememberedChildData === Composer.Empty) {
                    // The child data is created once, but its c field is overwritten on every pass
                    // below, so the value given here only matters until the first assignment.
                    rememberedChildData = s_2(param1 == transition.d())
                    composer.updateRememberedValue(rememberedChildData)
                }
                composer.endReplaceableGroup()
                val childData = rememberedChildData as s_2

                val enter = specOnEnter.a
                val layoutModifier = androidx.compose.ui.layout.a_2.l(Modifier, j_2(0, specOnEnter))
                childData.c = param1 == transition.d()
                val contentModifier = layoutModifier.then(childData)
                // (changedFlags and 0xe) keeps only bits 1 to 3 and adds 0x30000: changedFlags =
                // 0x16 is passed on as 0x30006.
                dx.a_2.e(
                    transition,
                    k_2(0, param1),
                    contentModifier,
                    enter,
                    exit,
                    p0_2.C(
                        composer, -1894897681,
                        m_2(rootScope, param1, param4 as Function4<*, *, *, *, *>, changedFlags, param5 as y0.u_2<*>, 0)
                    ),
                    composer,
                    (changedFlags and 0xe) or 0x30000,
                    0
                )
            }
            // Pure forwarding: the slots are cast in a fixed order and the lowest flag bit is set
            // with changedFlags or 1; no skip test is made.
            1 -> dx.a_2.c(
                param0 as Transition<*>,
                param2 as Function1<*, *>,
                param1 as Modifier,
                param3 as y0_2,
                param4 as z0_2,
                param5 as Function3<*, *, *, *>,
                composer,
                changedFlags or 1
            )
            // Unlike kinds 6, 8, 9 and 10, the low bit is ORed onto the result of w_2.E1 rather
            // than onto changedFlags before the call.
            2 -> (param0 as androidx.compose.runtime.internal.ComposableLambda).a(
                param1, param2, param3, param4, param5, composer, w_2.E1(changedFlags) or 1
            )
            3 -> {
                // Same skip test as kind 0.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // The literal false and null arguments replace caller values, so their three-bit
                // slots (0xe000 and 0x70000) are not copied from changedFlags; 0x6000 is set in
                // the first of them, and the other slots are passed through unchanged, following
                // Compose's three-bits-per-argument layout. changedFlags = 0x14 becomes 0x6014.
                xg.a_2.Y(
                    param0 as String,
                    param1 as String,
                    param2 as String,
                    param3 as Int?,
                    false,
                    null,
                    param4 as Function0<*>,
                    param5 as Function0<*>,
                    composer,
                    (changedFlags and 0xe) or 0x6000 or (changedFlags and 0x70) or (changedFlags and 0x380) or
                        (changedFlags and 0x1c00) or (0x380000 and changedFlags) or (changedFlags and 0x1c00000),
                    32
                )
            }
            4 -> {
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // The title comes from the delivery_address_book_title resource, looked up with
                // the current composer on every pass.
                val title = w_2.v1(R.string.delivery_address_book_title, composer)
                val onBack = param0 as Function0<*>
                val iconContent = p0_2.C(composer, -173782441, dc.b_2(changedFlags, 11, onBack))
                val bodyContent = p0_2.C(
                    composer, 1081492609,
                    dl.a_2(
                        param1 as bj.o0_2,
                        param2 as androidx.compose.runtime.MutableState<*>,
                        param3 as androidx.compose.runtime.MutableState<*>,
                        param4 as Function0<*>,
                        param5 as Function0<*>,
                        0
                    )
                )
                // Only the title and the two built content lambdas are passed; the other arguments
                // are literals, with 24960 and 489 as fixed flag words.
                x40.i0_2.A(null, title, iconContent, null, bodyContent, 0L, 0L, 0.0f, false, composer, 24960, 489)
            }
            5 -> {
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // param0 must be an r2.o_2; the three references taken from c_2.l position the
                // image, the optional icon and the toggle.
                val refs = c_2.l(param0 as r2.o_2)
                val iconRef = refs.d()
                val imageRef = refs.i()
                val toggleRef = refs.l()
                // The image modifier applies 100f through c_2.l, then a_2.s with 12f, and attaches
                // the imageRef constraints.
                val imageModifier = r2.o_2.a(
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.c_2.l(Modifier, 100f), 0.0f, 12f, 1
                    ),
                    imageRef,
                    ml.b0_2.C
                )
                val tile = param2 as ProductTileUiModel
                // The same no-products drawable is passed in three argument positions, so all
                // three fall back to one image.
                w_2.b(
                    tile.image, null, imageModifier,
                    dx.a_2.P0(R.drawable.ic_no_products, composer),
                    dx.a_2.P0(R.drawable.ic_no_products, composer),
                    dx.a_2.P0(R.drawable.ic_no_products, composer),
                    null, null, null, null, null, 0.0f, null, 0, composer, 299056, 0, 16320
                )
                // The replaceable group wraps the conditional icon so the slot table keeps the
                // same shape whether iconRes is null or not; without it, toggling iconRes would
                // shift the positions of the groups that follow.
                composer.startReplaceableGroup(-1058386020)
                val iconRes = tile.iconRes
                if (iconRes != null) {
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(
                        r2.o_2.a(
                            androidx.compose.foundation.layout.a_2.u(Modifier, 48f, 6f, 0.0f, 0.0f, 12),
                            iconRef,
                            ml.b0_2.D
                        ),
                        40f
                    )
                    // The icon is drawn with an empty description string.
                    androidx.compose.foundation.a_2.d(r4_2.s0(iconRes, composer), "", iconModifier, null, composer, 48, 120)
                }
                composer.endReplaceableGroup()
                val toggleModifier = r2.o_2.a(
                    androidx.compose.foundation.layout.a_2.u(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
                    toggleRef,
                    ml.b0_2.E
                )
                // The toggle's checked state comes from the tile, and its change callback e_2 is
                // built from param3, param4 and param5 with tag 1.
                i3_2.b(
                    tile.checked,
                    em.e_2(param3 as Function2<*, *, *>, param4 as Product, param5 as LayoutItem, 1),
                    toggleModifier,
                    false,
                    null,
                    p0_2.C(composer, -146620774, em.f_2(tile, 2)),
                    composer,
                    196608,
                    24
                )
            }
            // Forwards the two StateFlows and four callbacks; param3 is passed before param2,
            // matching the order kind 6's constructor received them in.
            6 -> androidx.room.migration.bundle.a_2.w(
                param0 as StateFlow<*>,
                param1 as StateFlow<*>,
                param3 as Function2<*, *, *>,
                param2 as Function1<*, *>,
                param4 as Function0<*>,
                param5 as Function1<*, *>,
                composer,
                w_2.E1(changedFlags or 1)
            )
            7 -> {
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                // The constructor for kind 7 takes a MutableState, which satisfies this State
                // cast.
                val state = param0 as State<*>
                val onSelect = param2 as Function1<*, *>
                // param1 is handed to the action content here, while param3, param4 and param5 go
                // to the body content below.
                val actionContent = p0_2.C(
                    composer, -1764550458,
                    androidx.compose.foundation.lazy.layout.n0_2(changedFlags, 20, state, onSelect, param1 as Function0<*>)
                )
                val bodyContent = p0_2.C(
                    composer, -267863955,
                    m_2(param3 as Function0<*>, param4 as Function1<*, *>, changedFlags, state, param5 as Function1<*, *>, 7)
                )
                // Only the action and body lambdas are supplied; 384, 12582912 and 131067 are
                // fixed flag words for the remaining literal arguments.
                xg.a_2.L(
                    null, null, actionContent, null, null, null, 0, false, null, false, null, 0.0f,
                    0L, 0L, 0L, 0L, 0L, bodyContent, composer, 384, 12582912, 131067
                )
            }
            // Calls the fragment's own screenContent with the strings in the order param3, param4,
            // param5, matching kind 8's constructor.
            8 -> ProductDetailsFragment.screenContent(
                param0 as ProductDetailsFragment,
                param1 as i1.c_2,
                param3 as String,
                param4 as String,
                param5 as String,
                param2 as Function1<*, *>,
                composer,
                w_2.E1(changedFlags or 1)
            )
            9 -> dx.a_2.z(
                param0 as ku.r_2,
                param1 as Function0<*>,
                param2 as Function0<*>,
                param3 as Function0<*>,
                param4 as Function0<*>,
                param5 as Function0<*>,
                composer,
                w_2.E1(changedFlags or 1)
            )
            // param2 is passed before param1 here, so a generic constructor building kind 10 must
            // put the Function1 in param2 and the Function0 in param1.
            10 -> v00.a1_2.r(
                param0 as tu.j_2,
                param2 as Function1<*, *>,
                param1 as Function0<*>,
                param3 as Function1<*, *>,
                param4 as Function1<*, *>,
                param5 as Function0<*>,
                composer,
                w_2.E1(changedFlags or 1)
            )
            else -> {
                // Same skip test as kind 0; the else branch is the one reached by the Modifier and
                // SectionState constructor.
                if (((changed and 11) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd(); return
                }
                val modifier = param0 as Modifier
                val composerImpl = composer as androidx.compose.runtime.Composer
                val backgroundModifier = androidx.compose.foundation.a_2.h(
                    modifier, (composer.consume(i0.a1_2.a) as Colors).j()
                )
                // The same 16f is used as the column's top padding, the title's horizontal padding
                // and the spacer height below.
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.u(backgroundModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val state = param1 as SectionState
                val onHeaderEvent = param2 as Function1<*, *>
                val onItemEvent = param3 as Function1<*, *>
                val onExtraItemEvent = param4 as Function1<*, *>
                val onExtraItemSecondaryEvent = param5 as Function1<*, *>

                // Column layout node
                composer.startReplaceableGroup(-483455358)
                // The measure policy is computed inside the outer group before any node is
                // emitted, so it is in place when the node is set up.
                val measurePolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composer)
                composer.startReplaceableGroup(-1323940314)
                // Key hash, local map and node factory are read before the node starts so they
                // refer to this position in the composition.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val materializedContent = androidx.compose.ui.layout.a_2.o(columnModifier)
                // A composer whose applier is not a androidx.compose.runtime.Applier cannot build this node, and the branch
                // ends by throwing.
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the composition-local map are applied to the node through
                // j_2.e1 on every pass.
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                // The key hash is written when the node is new or when the remembered value
                // differs from keyHash, so an unchanged position does no work.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c_2.v(0, materializedContent, SkippableUpdater(composer), composer, composerImpl, 2058660585)

                // Throws ClassCastException if the SectionState is any other implementation.
                val content = state as SectionContent
                rz.b_2.u(
                    w_2.v1(content.titleRes, composer),
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.u(Modifier, spacing, 0.0f, spacing, 0.0f, 10)
                    ),
                    0L, null, composer, 48, 12
                )
                // onHeaderEvent's slot 0x380 is passed through unchanged, with 0x40 added.
                qz.j_2.q(null, content.header, onHeaderEvent, composer, (changedFlags and 0x380) or 0x40, 1)
                composer.startReplaceableGroup(-2050169619)
                // Items and footer are shown only when items are non-empty; a footer alone on an
                // empty list is not drawn.
                if (!(content.items as Collection<*>).isEmpty()) {
                    // Shifting right by 3 moves onItemEvent's slot 0x1c00 down into the callee's
                    // 0x380 slot: changedFlags = 0xc00 gives 0x180, ORed with 0x40 to 0x1c0.
                    qz.j_2.u(null, content.items, onItemEvent, composer, ((changedFlags shr 3) and 0x380) or 0x40, 1)
                    val footer = content.footer
                    if (footer != null) {
                        qz.j_2.r(null, footer, composer, 0, 1)
                    }
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-2050169309)
                // Three cases: null extra items skip this block, an empty list calls qz.j_2.t, and
                // a non-empty list renders through qz.j_2.v; each rendering call sits in its own
                // keyed group.
                val extraItems = content.extraItems
                val extraItemsShown: Unit?
                if (extraItems == null) {
                    extraItemsShown = null
                } else {
                    if (!(extraItems as Collection<*>).isEmpty()) {
                        composer.startReplaceableGroup(-1365415787)
                        // Shifting by 6 moves the 0xe000 and 0x70000 slots of the two extra-item
                        // callbacks into the callee's 0x380 and 0x1c00 slots.
                        val shiftedFlags = changedFlags shr 6
                        qz.j_2.v(
                            null, extraItems, onExtraItemEvent, onExtraItemSecondaryEvent, composer,
                            (shiftedFlags and 0x380) or 0x40 or (shiftedFlags and 0x1c00), 1
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1365415499)
                        qz.j_2.t(composer, 0)
                        composer.endReplaceableGroup()
                    }
                    extraItemsShown = Unit
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1025836427)
                // The 16f spacer is added only when extra items were null; an empty list does not
                // get it.
                if (extraItemsShown == null) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6
                    )
                }
                // The only explicit end after it pairs with the group keyed -483455358; the
                // -1323940314 group and the reusable node have no explicit end call in this
                // branch.
                c_2.C(composerImpl, false, false, true, false)
                composer.endReplaceableGroup()
            }
        }
    }
}
