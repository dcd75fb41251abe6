package app.ui.compose4

/** Mode 0 tests the input for equality with [value]; every other mode ignores the input and returns [value]. */
class SelectedValueLambda(
    @JvmField val mode: Int,
    @JvmField val value: Any?,
) : kotlin.jvm.internal.l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            // Any mode other than 0, negative ones included, falls to else and returns value.
            0 -> com.google.android.play.core.oblanex.z0_2.g(input, value)
            else -> value
        }
    }
}
