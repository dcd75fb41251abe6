package app.ui.compose4

object BooleanValueLambda2 : kotlin.jvm.internal.l_2(1), q40.k_2 {
    /**
     * The input must be a non-null Boolean, otherwise the cast throws.
     */
    override fun invoke(value: Any?): Any? = value as Boolean
}
