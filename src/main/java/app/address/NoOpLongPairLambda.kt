package app.address

/**
 * Long 对 空回调
 */
object NoOpLongPairLambda : (n2.i_2, e1.c_2) -> Unit {
    /**
     * Ignores both arguments and returns without keeping any state.
     */
    override fun invoke(first: n2.i_2, second: e1.c_2) {
    }
}
