/*
 * Applies one of five constraint layouts to the r2.f_2 scope it receives, chosen by kind, and in
 * every kind enabled changes at least one anchor or margin. firstRef and secondRef are the outside
 * references that anchors point at, and the scope's own fields supply the remaining edges. Kinds
 * 0, 2, 3 and the default all end by passing a2.w_2.D through r2.u_2 to scope.g, while kind 1
 * passes a2.w_2.E.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class ConstraintSetLambda(
    val enabled: Boolean,
    val firstRef: r2.g_2,
    val secondRef: r2.g_2,
    // Selects which set of constraints is applied
    val kind: Int
) : Lambda<Unit>(1), (r2.f_2) -> Unit {

    override fun invoke(scope: r2.f_2) {
        val keepDrawerBtnStart = a2.w_2.D
        // px4 is the last argument of the N0 and O0 calls that carry a margin; every call here
        // that passes 6 instead also passes a 0f margin.
        val px4 = 4

        when (kind) {
            0 -> {
                val startDrawerBtn = scope.e
                val divider1Top = scope.c
                // When enabled, the start anchors to firstRef.e with 8f and the d call spans
                // divider1Top's b to d. When disabled, the start anchors to divider1Top.c and the
                // d call spans firstRef.d to secondRef.b with 10f in two positions.
                if (enabled) {
                    xg.a_2.N0(startDrawerBtn, firstRef.e, 8f, px4)
                    r2.f_2.d(scope, divider1Top.b, divider1Top.d, 0f, 0f, 0f, 0f, 60)
                } else {
                    xg.a_2.N0(startDrawerBtn, divider1Top.c, 0f, 6)
                    r2.f_2.d(scope, firstRef.d, secondRef.b, 10f, 10f, 0f, 0f, 48)
                }
                scope.g(r2.u_2(keepDrawerBtnStart))
            }
            1 -> {
                val divider1Top = scope.c
                // enabled raises the O0 margin from 16f to 48f; for example, enabled = false gives
                // 16f.
                val px48 = if (enabled) 48f else 16f
                xg.a_2.O0(scope.d, divider1Top.b, px48, px4)
                val margin = 16f
                scope.f.b(firstRef.b, margin, margin)
                scope.g(r2.u_2(a2.w_2.E))
                xg.a_2.N0(scope.e, divider1Top.c, 10f, px4)
                xg.a_2.N0(scope.g, secondRef.c, 0f, 6)
            }
            2 -> {
                val startDrawerBtn = scope.e
                val divider1Top = scope.c
                // Both branches anchor the start the same way. Only the d call differs: disabled
                // passes 128f in its fifth argument position.
                if (enabled) {
                    r2.f_2.d(scope, firstRef.d, divider1Top.d, 0f, 0f, 0f, 0f, 124)
                    xg.a_2.N0(startDrawerBtn, divider1Top.c, 0f, 6)
                } else {
                    r2.f_2.d(scope, firstRef.d, secondRef.b, 0f, 0f, 128f, 0f, 92)
                    xg.a_2.N0(startDrawerBtn, divider1Top.c, 0f, 6)
                }
                scope.g(r2.u_2(keepDrawerBtnStart))
            }
            3 -> {
                val divider1Top = scope.c.b
                // Disabled adds a 12f margin and enabled gives 0f. Kind 3 and the default differ
                // only in the scope.e anchor's margin, 16f versus 0f.
                val topMargin = if (!enabled) 12f else 0f
                xg.a_2.O0(scope.d, divider1Top, topMargin, px4)
                xg.a_2.O0(scope.f, firstRef.b, 0f, 6)
                val saversOnlyBtnTop = secondRef.e
                xg.a_2.N0(scope.e, saversOnlyBtnTop, 16f, px4)
                scope.g(r2.u_2(keepDrawerBtnStart))
            }
            else -> {
                val divider1Top = scope.c.b
                val topMargin = if (!enabled) 12f else 0f
                xg.a_2.O0(scope.d, divider1Top, topMargin, px4)
                xg.a_2.O0(scope.f, firstRef.b, 0f, 6)
                xg.a_2.N0(scope.e, secondRef.e, 0f, 6)
                scope.g(r2.u_2(keepDrawerBtnStart))
            }
        }
    }
}
