/*
 * Creates a new mutable float state holding 1f each time it is invoked, so each caller gets its
 * own state rather than a shared one.
 */
package ixbetor

class DefaultZoomScaleProvider : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = androidx.compose.runtime.mutableFloatStateOf(1f)
}
