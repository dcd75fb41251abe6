package app.address

import d1.s_2

/**
 * 忽略参数的空回调
 */
object ParamCheckLambda : (s_2) -> Unit {
    /**
     * Ignores its argument and has no effect when called.
     */
    override fun invoke(it: s_2) {
    }
}
