package app.ui.compose4

object IdentityLambda : kotlin.jvm.internal.l_2(1), q40.k_2 {
    /**
     * Returns the input unchanged, including null.
     */
    override fun invoke(value: Any?): Any? = value
}
