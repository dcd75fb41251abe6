/*
 * Serves two unrelated callbacks behind one two-argument shape. Kind 0 measures and places a
 * subcomposed layout, and kind 1 composes a padded list of items. In kind 0, three slots are
 * measured against the same constraints. The larger of the first two heights feeds
 * ConditionalContentLambda in the third slot, and that slot's measured size becomes the result. In
 * kind 1, the items, density, reference and content go to ItemListContent, which is drawn inside
 * x40.i0_2.s with 16f padding and 12f spacing.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import lists.ItemListContent
import androidx.compose.ui.unit.Constraints

/**
 * kind is set only by the secondary constructors. Kind 0 reads its arguments as a scope and Constraints
 * constraints and returns a layout result. Kind 1 reads them as a Composer and flags and returns
 * Unit.
 */
class SubcomposeLayoutLambda private constructor(
    val kind: Int,
    val density: Float,
    val enabled: Boolean,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val items: Any?,
    val extra: java.io.Serializable?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Kind 0 constructor: items carries a nullable badge count and extra a nullable label, and
     * invoke reads them back as those types.
     */
    constructor(
        density: Float,
        changed: Int,
        items: Int?,
        extra: String?,
        content: Function3<*, *, *, *>,
        enabled: Boolean
    ) : this(0, density, enabled, content, changed, items, extra)

    /**
     * Kind 1 constructor: items carries the list of lines and extra a u_2 reference, and invoke
     * casts both back.
     */
    constructor(
        items: List<*>,
        density: Float,
        extra: kotlin.jvm.internal.u_2,
        enabled: Boolean,
        content: Function3<*, *, *, *>,
        changed: Int
    ) : this(1, density, enabled, content, changed, items, extra)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Lays out the "actual" slot at the larger of the "progress" and "content" slot heights
                val scope = p1 as s1.j1_2
                val constraints = (p2 as Constraints).a
                // Each slot is subcomposed under its own string key. Its first measurable is
                // measured with the incoming constraints, and the height goes through scope.x0.
                // Indexing [0] fails if a slot yields no measurables.
                val progressHeight = scope.x0((scope.U("progress", PreviewIconContent.progressContent)[0] as s1.j0).e(constraints).b)
                val badgeCount = items as Int?
                val label = extra as String?
                val contentHeight = scope.x0(
                    (scope.U(
                        "content",
                        com.google.android.play.core.oblanex.p0_2.D(
                            -540096779,
                            androidx.compose.foundation.lazy.layout.n0_2(changed, 13, badgeCount, label, content),
                            true
                        )
                    )[0] as s1.j0).e(constraints).b
                )

                // On a tie, contentHeight is kept. For example, progress 56 and content 40 gives
                // 56, while 40 and 40 gives content's 40.
                val maxHeight = if (progressHeight.compareTo(contentHeight) > 0) progressHeight else contentHeight

                // This slot's content depends on maxHeight, so it can only be subcomposed after
                // both earlier slots are measured.
                val placeable = (scope.U(
                    "actual",
                    com.google.android.play.core.oblanex.p0_2.D(
                        -1878631788,
                        ConditionalContentLambda(enabled, maxHeight, badgeCount, label, density, changed, content),
                        true
                    )
                )[0] as s1.j0).e(constraints)
                val measuredW = placeable.a
                val measuredH = placeable.b

                // Kind 0 returns whatever scope.r0 yields for the placeable's own width and
                // height, so the layout is exactly as large as the "actual" slot.
                val result = s.n1_2(15, placeable)
                return scope.r0(measuredW, measuredH, emptyMap<Any?, Any?>(), result)
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val base = androidx.compose.foundation.layout.c_2.f(Modifier)
                    // The same 16f is the one non-zero value passed to a_2.u and is also used on
                    // all four sides of contentPadding.
                    val padding = 16f
                    val margin = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, 0.0f, padding, 7)
                    val spacing = y.j_2.i(12f)
                    val contentPadding = y.u0_2(padding, padding, padding, padding)

                    val lines = items as List<*>
                    val ref = extra as kotlin.jvm.internal.u_2
                    x40.i0_2.s(
                        margin, null, contentPadding, false, spacing, null, null, false,
                        ItemListContent(lines, density, ref, enabled, content, changed), composer,
                        24966, 234
                    )
                }
                // Kind 1 is a composable call and returns Unit whether it skipped or drew.
                return Unit
            }
        }
    }
}
